/*
 * Holds process-wide settings as static fields: fixed map landmarks, a map tile URL template,
 * feature switches and service endpoints. All fields except mapTileUrl are mutable statics, so a
 * write anywhere in the process is seen by every later reader. mapTileUrl is final and built once
 * when the class initializes. Its scl value is 1 when MapSettings.highResolution is true and 2
 * otherwise, and it does not follow later changes to that setting.
 */
package config;

import com.mapbox.geojson.Point;

import settings.MapSettings;

public class AppConfig {

    public static String wechatAppId = "YOUR_WECHAT_APP_ID";

    public static class Landmarks {

        /**
         * Point.fromLngLat takes longitude first, so this point sits at longitude 123.476808 and
         * latitude 25.740042; swapping the arguments would move it.
         */
        public static Point pointOne =
            Point.fromLngLat(123.476808, 25.740042);

        public static Point pointTwo =
            Point.fromLngLat(124.562134, 25.919092);

        public static Point pointThree =
            Point.fromLngLat(123.687103, 25.920837);
    }

//--------------------------------------------地图链接-----------------------------------------------

    public static final String mapTileUrl =
        "https://wprd03.is.autonavi.com/appmaptile?x={x}&y={y}&z={z}&lang=zh_cn&size=2&style=8&scl="
            + (MapSettings.highResolution ? "1" : "2");

    public static int tileIndex = 0;

//--------------------------------------------开关-----------------------------------------------

    /** Local trial mode: feature counts are kept on the device instead of the server. */
    public static boolean verify = false;

    public static boolean isOverseas = false;

    /** Contour and measure buttons start closed. */
    public static boolean limitedMode = false;

//--------------------------------------------服务地址-----------------------------------------------

    public static String apiBaseUrl = "https://app.example/api/";

    public static String videoUploadUrl = "https://upload.example/api/root/qiniu/upload";

    public static String avatarUploadUrl = "https://api.example/api/root/local/upload";

    public static String coordConvertUrl = "https://api.map.baidu.com/geoconv/v1/";

    public static String streetViewUrl = "http://203.0.113.80/";
}
