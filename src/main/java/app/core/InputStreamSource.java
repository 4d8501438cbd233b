package app.core;

/**
 * Where an accessor reads its input from.
 */
public class InputStreamSource {
}
