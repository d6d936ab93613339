/*
 * Groups the payload shapes of the Unity messages as static nested classes, one per message type;
 * a Bean's msgContent text is parsed into the class that matches its msgType. Every field is
 * private with only a getter, so the parser fills the fields by reflection. With Gson's default
 * naming, the JSON keys must match these field names exactly. A key that is absent leaves its
 * field at the Java default: null, false or 0.
 */
package com.yz.game.oversea.sdk.bean;

/**
 * Payloads of the messages Unity sends, one class per message type; read with Gson.
 */
public class UnityMsgBean {

    /**
     * Names the Unity object that receives the SDK's messages.
     */
    public static class ReadyType {
        private String receiver;

        public String getReceiver() {
            return receiver;
        }
    }

    /**
     * The loginType value is a plain int, and it reads as 0 when the key is missing, so 0 cannot
     * be told apart from an absent key.
     */
    public static class LoginType {
        private int loginType;

        public int getLoginType() {
            return loginType;
        }
    }

    /**
     * Share request: a target platform number, the path of an image, a title and the text to
     * share.
     */
    public static class ShareType {
        private int platType;
        private String imagePath;
        private String title;
        private String shareContent;

        public int getPlatType() {
            return platType;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getTitle() {
            return title;
        }

        public String getShareContent() {
            return shareContent;
        }
    }

    public static class ChangeHeadType {
        private String picAction;

        public String getPicAction() {
            return picAction;
        }
    }

    public static class InviteType {
        private String link;
        private String contentUrl;
        private String title;

        public String getLink() {
            return link;
        }

        public String getContentUrl() {
            return contentUrl;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Holds the text that goes into a QR code; it is null if the message left the key out.
     */
    public static class QRCodeType {
        private String qrCodeText;

        public String getQrCodeText() {
            return qrCodeText;
        }
    }

    public static class CopyType {
        private String copyText;

        public String getCopyText() {
            return copyText;
        }
    }

    /**
     * Its three fields line up with the constructor arguments of PendingRoomInvite: roomUid,
     * addFriend, and roomInviteType as roomType.
     */
    public static class RoomInviteType {
        private String roomUid;
        private boolean addFriend;
        private int roomInviteType;

        public String getRoomUid() {
            return roomUid;
        }

        public boolean isAddFriend() {
            return addFriend;
        }

        public int getRoomInviteType() {
            return roomInviteType;
        }
    }

    public static class WebType {
        private String webUrl;

        public String getWebUrl() {
            return webUrl;
        }
    }

    /**
     * Purchase request. The order id and product name travel with it, and oneTimeProduct reads
     * false when the key is missing.
     */
    public static class PayType {
        private boolean oneTimeProduct;
        private String orderId;
        private String productName;

        public boolean isOneTimeProduct() {
            return oneTimeProduct;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getProductName() {
            return productName;
        }
    }
}
