/*
 * Stand-in for the AMap navigation SDK's AmapNaviPage: opens the route page, the activity class it
 * is given, with the route parameters as the extra EXTRA_PARAMS. Like the SDK, it refuses until
 * the privacy flags in NaviSetting are set.
 */
package com.amap.api.navi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AmapNaviPage {

    public static final String EXTRA_PARAMS = "AmapNaviParams";

    private static final AmapNaviPage instance = new AmapNaviPage();

    public static AmapNaviPage getInstance() {
        return instance;
    }

    /**
     * The callback is never called in this stub; the SDK reports navigation events to it.
     */
    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback,
                                  Class<? extends AmapRouteActivity> routeActivity) {
        if (!NaviSetting.isPrivacyAgreed()) {
            Log.w("AmapNaviPage", "privacy not shown and agreed: the route page does not open");
            return;
        }
        Intent intent = new Intent(context, routeActivity);
        intent.putExtra(EXTRA_PARAMS, params);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
