/*
 * A single entry point through which a renderer takes a message together with an int type.
 */
package app.core;

/**
 * What a player drives to play one track; messages for it arrive by type.
 */
public interface Renderer {
    void handleMessage(int messageType, Object message);
}
