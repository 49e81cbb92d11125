package callback

import uni.UNI9B1BC45.model.LimitData
import uni.UNI9B1BC45.model.SearchMapModel
import uni.UNI9B1BC45.model.SearchVRModel
import uni.UNI9B1BC45.model.Str
import uni.UNI9B1BC45.model.UserInfoModel
import uni.UNI9B1BC45.model.VRTypeListModel
import uni.UNI9B1BC45.model.VideoPointList
import uni.UNI9B1BC45.model.me.CheckVersionModel
import uni.UNI9B1BC45.model.me.NearbyListModel
import uni.UNI9B1BC45.model.me.ServiceReplyModel
import uni.UNI9B1BC45.model.me.VRPointList

/**
 * 页面回调：Presenter 通过它把请求结果交给页面。页面只重写自己用到的回调，其余为空实现。
 */
interface ActivityCallbacks {

    // 搜索页
    fun showSearchResult(requestData: SearchMapModel?) {}

    // 我的
    fun bindUserInfo(it: UserInfoModel?) {}
    fun openAnchorRecruit(url: String) {}
    fun refreshUserInfo() {}

    // 账号注销
    fun onLogoutResult(result: String?) {}

    // 智能客服
    fun showServiceReply(model: ServiceReplyModel?) {}

    // 地球页
    fun onSearchCleared(query: String?) {}
    fun onSearchVrLoaded(model: SearchVRModel?) {}
    fun onLimitLoaded(limitData: LimitData?) {}
    fun onVrPointsLoaded(pointLists: MutableList<VRPointList>?) {}
    fun onVideoPointsLoaded(pointLists: MutableList<VideoPointList>?) {}
    fun onNearbyLoaded(model: NearbyListModel?) {}
    fun onVrTypesLoaded(model: VRTypeListModel?) {}
    fun onMapConfigLoaded(str: Str?) {}
    fun versionCheck(data: CheckVersionModel?) {}
}
