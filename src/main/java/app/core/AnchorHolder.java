/*
 * A single-method callback, which AccessorData keeps as its late-set anchor.
 */
package app.core;

/**
 * What the accessor's views hang on; invalidating it redraws them all.
 */
public interface AnchorHolder {
    void invalidateAll();
}
