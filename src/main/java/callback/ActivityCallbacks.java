/*
 * Presenters hand request results to pages through this interface. Each method is a default no-op,
 * so calling a callback that a page hasn't overridden does nothing, and adding a method here
 * breaks no implementer.
 */
package callback;

import java.util.List;

import uni.UNI9B1BC45.model.LimitData;
import uni.UNI9B1BC45.model.SearchMapModel;
import uni.UNI9B1BC45.model.SearchVRModel;
import uni.UNI9B1BC45.model.Str;
import uni.UNI9B1BC45.model.UserInfoModel;
import uni.UNI9B1BC45.model.VRTypeListModel;
import uni.UNI9B1BC45.model.VideoPointList;
import uni.UNI9B1BC45.model.me.CheckVersionModel;
import uni.UNI9B1BC45.model.me.NearbyListModel;
import uni.UNI9B1BC45.model.me.ServiceReplyModel;
import uni.UNI9B1BC45.model.me.VRPointList;

/**
 * 页面回调：Presenter 通过它把请求结果交给页面。页面只重写自己用到的回调，其余为空实现。
 */
public interface ActivityCallbacks {

    // 搜索页
    default void showSearchResult(SearchMapModel requestData) {
    }

    // 我的
    default void bindUserInfo(UserInfoModel it) {
    }

    default void openAnchorRecruit(String url) {
    }

    default void refreshUserInfo() {
    }

    // 账号注销
    default void onLogoutResult(String result) {
    }

    // 智能客服
    default void showServiceReply(ServiceReplyModel model) {
    }

    // 地球页
    default void onSearchCleared(String query) {
    }

    default void onSearchVrLoaded(SearchVRModel model) {
    }

    default void onLimitLoaded(LimitData limitData) {
    }

    /**
     * Each call delivers the whole list of point lists at once.
     */
    default void onVrPointsLoaded(List<VRPointList> pointLists) {
    }

    default void onVideoPointsLoaded(List<VideoPointList> pointLists) {
    }

    default void onNearbyLoaded(NearbyListModel model) {
    }

    default void onVrTypesLoaded(VRTypeListModel model) {
    }

    /**
     * A single Str carries the GeoJSON address, the map key and the auto reply, so one callback
     * delivers all three settings.
     */
    default void onMapConfigLoaded(Str str) {
    }

    /**
     * Receives the whole envelope, so the handler can check code before it reads data.
     */
    default void versionCheck(CheckVersionModel data) {
    }
}
