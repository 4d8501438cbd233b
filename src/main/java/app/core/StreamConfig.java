package app.core;

/**
 * The settings of an accessor's stream.
 */
public class StreamConfig {
}
