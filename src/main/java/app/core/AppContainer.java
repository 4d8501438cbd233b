/*
 * Holds the app's container in one static field. getComponent returns it, or null before anything
 * assigns it.
 */
package app.core;

/**
 * The app's one container, as the Application started it.
 */
public abstract class AppContainer {
    public static DependencyContainer container;

    public static DependencyContainer getComponent() {
        return container;
    }
}
