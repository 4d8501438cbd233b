package app.core;

/**
 * The app's one container, as the Application started it.
 */
public abstract class lacqAnL6VY0 {
    public static DependencyContainer container;

    public static DependencyContainer clb0JQInSHj4e8WnOrtBlcaxyuEbp() {
        return container;
    }
}
