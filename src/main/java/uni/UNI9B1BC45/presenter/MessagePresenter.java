/*
 * Declares a presenter with no members of its own, extending the raw BasePresenter type without a
 * view type argument.
 */
package uni.UNI9B1BC45.presenter;

public class MessagePresenter extends BasePresenter {
}
