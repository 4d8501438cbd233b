package app.core;

public abstract class Defaults {
    public static final DefaultValue value = new DefaultValue();
}
