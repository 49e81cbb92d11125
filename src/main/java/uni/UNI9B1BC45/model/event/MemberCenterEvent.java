/*
 * Mutable event reporting a payment type and separate WeChat success and failure flags; both flags
 * start false.
 */
package uni.UNI9B1BC45.model.event;

public final class MemberCenterEvent {

    /**
     * Stays -1 until setPayType stores a value.
     */
    private int payType = -1;
    private boolean wechatSuccess;
    private boolean wechatFail;

    public final int getPayType() {
        return payType;
    }

    public final boolean getWechatFail() {
        return wechatFail;
    }

    public final boolean getWechatSuccess() {
        return wechatSuccess;
    }

    public final void setPayType(int i) {
        payType = i;
    }

    public final void setWechatFail(boolean b) {
        wechatFail = b;
    }

    public final void setWechatSuccess(boolean b) {
        wechatSuccess = b;
    }
}
