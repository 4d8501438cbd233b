package app.core;

public interface Function {
    Object apply(Object input);
}
