package y4;

import java.util.AbstractList;

/**
 * Subclasses supply only the count and removal; the final overrides keep size() and remove(int)
 * routed through them.
 */
public abstract class c<E> extends AbstractList<E> implements kotlin.jvm.internal.markers.KMutableList {
    protected c() {
    }

    // Element count; backs size().
    public abstract int a();

    // Removes and returns the element at the index; backs remove(int).
    public abstract E b(int index);

    @Override
    public final E remove(int index) {
        return b(index);
    }

    @Override
    public final int size() {
        return a();
    }
}
