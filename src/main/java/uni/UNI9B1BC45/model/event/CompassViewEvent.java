/*
 * Mutable event holding a compass rotation and a lock flag; rotate reads -1 until setRotate
 * assigns a value.
 */
package uni.UNI9B1BC45.model.event;

public final class CompassViewEvent {

    private float rotate = -1;
    private boolean isLock;

    public final float getRotate() {
        return rotate;
    }

    public final boolean isLock() {
        return isLock;
    }

    public final void setLock(boolean lock) {
        isLock = lock;
    }

    public final void setRotate(float rotate) {
        this.rotate = rotate;
    }
}
