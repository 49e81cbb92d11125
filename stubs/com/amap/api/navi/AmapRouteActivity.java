/*
 * Stand-in for the AMap navigation SDK's AmapRouteActivity, the route page: with no navigation
 * engine or map here, it shows the route parameters it was started with as text.
 */
package com.amap.api.navi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.model.Poi;

public class AmapRouteActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AmapNaviParams params = (AmapNaviParams) getIntent().getSerializableExtra(AmapNaviPage.EXTRA_PARAMS);
        TextView text = new TextView(this);
        if (params != null) {
            text.setText("起点: " + describe(params.getStart()) + "\n终点: " + describe(params.getEnd())
                    + "\n" + params.getNaviType() + (params.isUseInnerVoice() ? ", 语音播报" : ""));
        }
        setContentView(text);
    }

    private static String describe(Poi poi) {
        if (poi == null) return "未选择";
        return poi.getName() + " (" + poi.getCoordinate().latitude + ", " + poi.getCoordinate().longitude + ")";
    }
}
