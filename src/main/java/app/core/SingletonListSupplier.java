/*
 * Provider whose get returns a new one-element list of item for every variant value.
 */
package app.core;

import java.util.Collections;

/**
 * Supplies a singleton list holding the given item.
 */

public final class SingletonListSupplier implements Provider
{
    public final int variant;
    public final Element item;

    public SingletonListSupplier( Element item, int variant )
    {
        this.variant = variant;
        this.item = item;
    }

    @Override
    public final Object get()
    {
        switch( this.variant )
        {
            case 0:
                // Collections.singletonList gives an immutable list: add or remove throw
                // UnsupportedOperationException.
                return Collections.singletonList( this.item );
            default:
                return Collections.singletonList( this.item );
        }
    }
}
