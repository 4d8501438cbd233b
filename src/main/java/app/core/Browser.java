package app.core;

public final class Browser {
}
