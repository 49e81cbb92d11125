package y4;

import java.util.AbstractList;

/**
 * Subclasses supply only the count and removal; the final overrides keep size() and remove(int)
 * routed through them.
 */
public abstract class AbstractMutableList<E> extends AbstractList<E> implements kotlin.jvm.internal.markers.KMutableList {
    protected AbstractMutableList() {
    }

    // Element count; backs size().
    public abstract int getSize();

    // Removes and returns the element at the index; backs remove(int).
    public abstract E removeAt(int index);

    /**
     * AbstractList's iterator remove and removeRange call remove(int). Keeping it final means
     * every removal path ends in removeAt.
     */
    @Override
    public final E remove(int index) {
        return removeAt(index);
    }

    /**
     * AbstractList's bounds checks and iteration read size(), so getSize() must drop by one after
     * each removeAt.
     */
    @Override
    public final int size() {
        return getSize();
    }
}
