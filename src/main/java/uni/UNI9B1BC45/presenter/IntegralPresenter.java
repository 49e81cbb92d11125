/*
 * Adds nothing to BasePresenter; it has no members of its own.
 */
package uni.UNI9B1BC45.presenter;

public class IntegralPresenter extends BasePresenter {
}
