/*
 * Groups one static nested bean per message kind. Each bean has a static factory that copies
 * values from a source (UserManager, SkuDetails, PendingRoomInvite or a plain string) into private
 * fields. There are no getters or setters, so the fields are read only by a reflective serializer
 * such as Gson, which uses field names as keys; renaming a field renames its key.
 */
package com.yz.game.oversea.sdk.bean;

import com.yz.game.oversea.sdk.data.UserManager;
import com.yz.game.oversea.sdk.session.PendingRoomInvite;
import com.yz.game.oversea.sdk.util.billing.SkuDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Payloads of the messages the SDK sends to Unity; written with Gson.
 */
public class AndroidMsgBean {

    public static class LoginBean {
        private String uid;
        private String ssid;
        private int plat;
        private String name;
        private int gender;
        private String avatarUrl;

        /**
         * Copies the user's values at call time, so later changes to the user do not show in the
         * returned bean.
         */
        public static LoginBean loginBean(UserManager user) {
            LoginBean bean = new LoginBean();
            bean.uid = user.getUid();
            bean.ssid = user.getSsid();
            // plat and gender are copied as the ints UserManager returns; they are not mapped to
            // names here.
            bean.plat = user.getPlatform();
            bean.name = user.getName();
            bean.gender = user.getGender();
            bean.avatarUrl = user.getAvatarUrl();
            return bean;
        }
    }

    public static class InviteBean {
        private String inviteCode;

        /**
         * Wraps the code exactly as given, including null.
         */
        public static InviteBean inviteCodeBean(String inviteCode) {
            InviteBean bean = new InviteBean();
            bean.inviteCode = inviteCode;
            return bean;
        }
    }

    public static class ChangeHeadBean {
        private String headInfo;

        public static ChangeHeadBean changeHeadBean(String headInfo) {
            ChangeHeadBean bean = new ChangeHeadBean();
            bean.headInfo = headInfo;
            return bean;
        }
    }

    /**
     * The Google Play goods held in GoogleGoods.
     */
    public static class AndroidGoodsBean {
        /**
         * Starts as an empty list, so serialization gives an empty array rather than null when
         * there are no goods.
         */
        private List<GoodsItem> goods = new ArrayList<GoodsItem>();

        /**
         * The list is empty while GoogleGoods holds no sku details.
         */
        public static AndroidGoodsBean goodsBean() {
            AndroidGoodsBean bean = new AndroidGoodsBean();
            List<SkuDetails> skus = GoogleGoods.getInfo().getSkuDetailses();
            // A null sku list is skipped in the same way as an empty one.
            if (skus != null) {
                for (SkuDetails sku : skus) {
                    bean.goods.add(GoodsItem.goodsItem(sku));
                }
            }
            return bean;
        }
    }

    public static class GoodsItem {
        private String productId;
        private String title;
        private String price;
        private String priceCurrency;
        private String description;

        /**
         * Package-private; only goodsBean builds items, one per SkuDetails, in list order.
         */
        static GoodsItem goodsItem(SkuDetails sku) {
            GoodsItem item = new GoodsItem();
            item.productId = sku.getProductId();
            item.title = sku.getTitle();
            // price is copied as the string SkuDetails returns, and priceCurrency is kept
            // alongside it.
            item.price = sku.getPrice();
            item.priceCurrency = sku.getPriceCurrency();
            item.description = sku.getDescription();
            return item;
        }
    }

    public static class RoomInviteBean {
        private String roomUid;
        private boolean addFriend;
        private int roomType;

        /**
         * A null invite leaves every field at its default.
         */
        public static RoomInviteBean roomBean(PendingRoomInvite invite) {
            RoomInviteBean bean = new RoomInviteBean();
            if (invite != null) {
                bean.roomUid = invite.getRoomUid();
                bean.addFriend = invite.isAddFriend();
                bean.roomType = invite.getRoomType();
            }
            return bean;
        }
    }
}
