package app.core;

public final class IconLoader {
}
