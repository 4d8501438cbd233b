/*
 * Base iterator whose remove always throws UnsupportedOperationException; subclasses supply
 * hasNext and next.
 */
package app.core;

import java.util.Iterator;

public abstract class UnsupportedRemoveIterator implements Iterator {
    public final int type;

    public UnsupportedRemoveIterator(int type) {
        this.type = type;
    }

    @Override
    public final void remove() {
        // All three branches throw the same exception, so type never changes the outcome here.
        switch (this.type) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
