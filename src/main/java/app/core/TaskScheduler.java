/*
 * No fields or methods are declared; the class is just a type.
 */
package app.core;

public final class TaskScheduler {
}
