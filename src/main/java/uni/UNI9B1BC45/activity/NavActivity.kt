package uni.UNI9B1BC45.activity

import com.amap.api.navi.AmapRouteActivity

/**
 * The navigation route page NaviButton opens through AmapNaviPage.showRouteActivity.
 */
class NavActivity : AmapRouteActivity()
