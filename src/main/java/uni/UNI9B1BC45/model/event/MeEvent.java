/*
 * Mutable event carrying an interest switch, its status code and a finish flag, which readers get
 * through the getters.
 */
package uni.UNI9B1BC45.model.event;

public final class MeEvent {

    /**
     * Stays -1 until setSwitchInterestStatus stores a status.
     */
    private int switchInterestStatus = -1;
    /**
     * Defaults to true, unlike the other flags in these event classes.
     */
    private boolean switchInterest = true;
    private boolean isFinish;

    public final boolean getSwitchInterest() {
        return switchInterest;
    }

    public final int getSwitchInterestStatus() {
        return switchInterestStatus;
    }

    public final boolean isFinish() {
        return isFinish;
    }

    public final void setFinish(boolean finish) {
        isFinish = finish;
    }

    public final void setSwitchInterest(boolean switchInterest) {
        this.switchInterest = switchInterest;
    }

    public final void setSwitchInterestStatus(int switchInterestStatus) {
        this.switchInterestStatus = switchInterestStatus;
    }
}
