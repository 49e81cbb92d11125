package uni.UNI9B1BC45.presenter;

/**
 * 粉丝界面的 Presenter。
 */
public class FansPresenter extends BasePresenter {

}
