/*
 * Runnable whose work is picked by kind when it runs, not when it is built; kind 7 returns at
 * once.
 */
package app.core;

/**
 * Small tasks chosen by kind.
 */
public final class IndexedTask implements Runnable {
    public final int kind;

    public IndexedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                // The widget providers changed. The launcher asks AppWidgetManager for them each
                // time it lists them, so no copy is left to drop.
                return;
            default:
                // Any other kind fails only here, at run time: kind 3, for example, throws with a
                // message naming 3.
                throw new IllegalStateException("No task of kind " + this.kind);
        }
    }
}
