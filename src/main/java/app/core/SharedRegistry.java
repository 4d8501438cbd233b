/*
 * Process-wide registration state: a lock, a raw list, and a volatile array.
 */
package app.core;

import java.util.ArrayList;

public abstract class SharedRegistry {
    public static final Lock lock = new Lock();
    public static final ArrayList registrations = new ArrayList();
    public static volatile Registration[] items = new Registration[0];
}
