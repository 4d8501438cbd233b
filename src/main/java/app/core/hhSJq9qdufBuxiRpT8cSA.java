package app.core;

/**
 * A class that reaches the app's container.
 */
public interface hhSJq9qdufBuxiRpT8cSA {
    DependencyContainer getKoin();
}
