/*
 * One method that returns the app's dependency container.
 */
package app.core;

/**
 * A class that reaches the app's container.
 */
public interface ContainerComponent {
    DependencyContainer getKoin();
}
