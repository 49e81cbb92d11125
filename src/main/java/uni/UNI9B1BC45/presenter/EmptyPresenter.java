package uni.UNI9B1BC45.presenter;

/**
 * 空的 Presenter，什么都不做。
 */
public class EmptyPresenter extends BasePresenter {

}
