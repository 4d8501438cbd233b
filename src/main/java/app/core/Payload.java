package app.core;

public final class Payload {
}
