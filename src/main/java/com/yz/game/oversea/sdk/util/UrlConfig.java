/*
 * Holds the SDK's server endpoints as static strings that setHost builds from a single host, so
 * every endpoint except latestApkUrl stays null until setHost or useDefaultHost has run.
 */
package com.yz.game.oversea.sdk.util;

public class UrlConfig {

    public static String hostUrl;

    //三方登录接口
    public static String trilateralLoginUrl;
    //游客登录接口
    public static String touristLoginUrl;
    //人脸上传接口
    public static String faceUploadUrl;
    //统计日志接口
    public static String statLogUrl;
    //更新uid接口
    public static String updateUidUrl;
    //广告展示接口
    public static String advDisplayUrl;
    //游戏更新接口
    public static String gameUpdateUrl;
    //google支付回调
    public static String googlePayNotifyUrl;
    //商品支付回调
    public static String commodityPayNotifyUrl;
    //google支付下单
    public static String generateOrderUrl;
    //最新安装包下载
    public static String latestApkUrl = "https://qd.myapp.com/myapp/qqteam/AndroidQQ/mobileqq_android.apk";

    public static void useDefaultHost(){
        setHost("192.168.1.240:8081");
    }

    public static void setHost(String host){
        String baseUrl = "https://" + host;
        trilateralLoginUrl = baseUrl + "/opensdk/trilateral/login";
        touristLoginUrl = baseUrl + "/tourist/login";
        faceUploadUrl = baseUrl + "/user/face/upload";
        statLogUrl = baseUrl + "/regstat/log";
        updateUidUrl = baseUrl + "/regstat/updateuid";
        advDisplayUrl = baseUrl + "/adv/display";
        gameUpdateUrl = baseUrl + "/game/update";
        googlePayNotifyUrl = baseUrl + "/pay/notify/google";
        commodityPayNotifyUrl = baseUrl + "/pay/notify/commdity";
        generateOrderUrl = baseUrl + "/pay/google/generateorder";
    }
}
