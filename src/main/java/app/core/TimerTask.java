/*
 * Declares no fields or methods; instances carry nothing but their type.
 */
package app.core;

public final class TimerTask {
}
