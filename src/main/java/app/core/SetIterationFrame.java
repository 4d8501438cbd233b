/*
 * Keeps the locals of LauncherDatabase.iterateSources (current source, iterator, element set,
 * result) alive across suspension, so the loop over sources can continue where it stopped.
 */
package app.core;

import java.util.Iterator;
import java.util.Set;

import kotlin.coroutines.Continuation;

public final class SetIterationFrame extends ContinuationBase {
    public final LauncherDatabase source;
    public LauncherDatabase currentSource;
    public Iterator iterator;
    public Set elements;
    public int index;
    public Object result;

    public SetIterationFrame(LauncherDatabase source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of index, then re-enters iterateSources with null arguments and this
        // frame, which carries the saved state.
        this.index = index | (1 << 31);
        return LauncherDatabase.iterateSources(source, null, null, this);
    }
}
