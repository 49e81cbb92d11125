/*
 * Holds no members of its own; all its behaviour comes from BasePresenter.
 */
package uni.UNI9B1BC45.presenter;

public class SettingPresenter extends BasePresenter{
}
