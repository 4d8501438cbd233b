package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ExceptionFactory {
    /**
     * The failure for values still left when their registry should be empty; it names them all.
     */
    public static IllegalStateException create(Iterator remaining) {
        ArrayList values = new ArrayList();
        while (remaining.hasNext()) {
            values.add(remaining.next());
        }
        return new IllegalStateException("Properties left after close: " + values);
    }
}
