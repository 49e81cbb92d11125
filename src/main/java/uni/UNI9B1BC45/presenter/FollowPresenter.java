package uni.UNI9B1BC45.presenter;

/**
 * 关注界面的 Presenter。
 */
public class FollowPresenter extends BasePresenter {

}
