package np;

/**
 * Stand-in for the NPFog resource-id obfuscator. The real one hides the app's resource ids behind
 * an encoding; this one decodes nothing and hands each id back unchanged.
 */
public final class NPFog {
    public static int d(int id) {
        return id;
    }
}
