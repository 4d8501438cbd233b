package app.core;

public final class SuspendCall {
}
