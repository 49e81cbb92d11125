/*
 * Stand-in for the AMap navigation SDK's NaviSetting: the privacy flags the SDK needs set (shown,
 * contained, agreed) before its route page opens.
 */
package com.amap.api.navi;

import android.content.Context;

public class NaviSetting {

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    static boolean isPrivacyAgreed() {
        return privacyShown && privacyAgreed;
    }
}
