/*
 * Sends SDK data to the Unity side through UnityPlayer.UnitySendMessage, by default to method
 * receiveSDKData of a fixed GameObject name. getInstance creates the singleton lazily with the
 * default name, and init replaces it with one for another target. The typed send methods go
 * through buildMessage. It builds a bean for the type, serializes it, and wraps the result with
 * the type code in a Bean that is serialized a second time. sendData and sendMessage pass raw
 * strings.
 */
package com.yz.game.oversea.sdk.unity;

import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;
import com.yz.game.oversea.sdk.bean.AndroidMsgBean;
import com.yz.game.oversea.sdk.bean.Bean;
import com.yz.game.oversea.sdk.data.LoginState;
import com.yz.game.oversea.sdk.data.UserManager;
import com.yz.game.oversea.sdk.util.DebugLog;

public class UnityBridge {

    /**
     * 用户登录信息
     */
    public static final int LOGIN_TYPE = 100;
    /**
     * Account, pay, order and room-info types have no case in buildMessage, so they are sent with
     * the empty payload.
     */
    public static final int ACCOUNT_TYPE = 200;
    /**
     * 头像信息
     */
    public static final int CHANGE_HEAD_TYPE = 400;
    public static final int PAY_TYPE = 700;
    public static final int ORDER_TYPE = 800;

    /**
     * 邀请朋友
     */
    public static final int INVITE_TYPE = 1000;
    /**
     * 房间邀请
     */
    public static final int ROOM_INVITE_TYPE = 1100;

    public static final int ROOM_INFO_TYPE = 1200;

    /**
     * 商品信息
     */
    public static final int GOODS_TYPE = 1300;

    private static UnityBridge instance;

    private String unityObjectName;
    private static final String UNITY_OBJECT_NAME = "gg";
    private static final String RECEIVE_METHOD_NAME = "receiveSDKData";

    private UnityBridge(String unityObjectName) {
        this.unityObjectName = unityObjectName;
    }

    public static UnityBridge getInstance() {
        if (instance == null) {
            instance = new UnityBridge(UNITY_OBJECT_NAME);
        }
        return instance;
    }

    /*按消息类型生成发给Unity的json*/
    private String buildMessage(int msgType) {
        Gson gson = new Gson();
        Object msgBeanObj = null;

        // The type is recorded in LoginState before the switch, including for types that fall to
        // default.
        LoginState.getInstance().setMsgType(msgType);
        switch (msgType) {
            case LOGIN_TYPE:
                msgBeanObj = AndroidMsgBean.LoginBean.loginBean(UserManager.getInstance());
                break;
            case INVITE_TYPE:
                msgBeanObj = AndroidMsgBean.InviteBean.inviteCodeBean(UserManager.getInstance().getInviteCode());
                break;
            case CHANGE_HEAD_TYPE:
                msgBeanObj = AndroidMsgBean.ChangeHeadBean.changeHeadBean(UserManager.getInstance().getHeadInfo());
                break;
            case GOODS_TYPE:
                msgBeanObj = AndroidMsgBean.AndroidGoodsBean.goodsBean();
                break;

            case ROOM_INVITE_TYPE:
                msgBeanObj = AndroidMsgBean.RoomInviteBean.roomBean(LoginState.getInstance().getRoomInfo());

                break;
            default:
                DebugLog.log("nothing to do?????? exm???????????");
        }

        // Without a bean the payload is {} wrapped in double quotes, a JSON string rather than an
        // object; e.g. ROOM_INFO_TYPE gives a Bean with code 1200 and that payload.
        String payload = (msgBeanObj == null) ? "\"{}\"" : gson.toJson(msgBeanObj);

        Bean bean = new Bean(msgType, payload);
        return gson.toJson(bean);
    }

    public static void init(String targetName) {
        // Replaces the singleton outright; later getInstance calls use the new target, while
        // references taken earlier keep the old one.
        instance = new UnityBridge(targetName);
    }

    private void send(String message) {

        UnityPlayer.UnitySendMessage(
                unityObjectName, RECEIVE_METHOD_NAME, message);
        // Logged after the send at error level, so every outgoing message shows in the error log.
        DebugLog.logError("Call Unity JSON= " + message);
    }

    /**
     * Unlike send, this targets any object and method and adds no envelope.
     */
    public void sendMessage(String objName, String methodName, String message) {
        UnityPlayer.UnitySendMessage(objName, methodName, message);
        DebugLog.log("UnitySendMessage = " + message);
    }

    /**
     * Empty lifecycle hook; calling it has no effect.
     */
    public void onPause() {

    }

    public void sendData(String msg) {
        send(msg);
    }

    public void onResume() {

    }

    public void sendLoginInfo() {
        send(buildMessage(LOGIN_TYPE));
    }

    public void sendAccountInfo() {
        send(buildMessage(ACCOUNT_TYPE));
    }

    public void sendInviteInfo() {
        send(buildMessage(INVITE_TYPE));
    }

    public void sendRoomInfo() {
        send(buildMessage(ROOM_INFO_TYPE));
    }

    public void sendPayInfo() {
        send(buildMessage(PAY_TYPE));
    }

    public void sendOrderInfo() {
        send(buildMessage(ORDER_TYPE));
    }

    public void sendRoomState() {
        send(buildMessage(ROOM_INFO_TYPE));
    }

    public void sendGoodsInfo() {
        send(buildMessage(GOODS_TYPE));
    }

}
