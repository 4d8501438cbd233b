package app.core;

/**
 * What a PathFactory makes for a layer to draw; declares no methods.
 */
public interface PathContent {
}
