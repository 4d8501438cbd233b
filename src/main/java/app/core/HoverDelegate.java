package app.core;

public final class HoverDelegate {
    public final int kind;
    public final TypeRegistryBuilder registry;

    public HoverDelegate(int kind, TypeRegistryBuilder registry) {
        this.kind = kind;
        this.registry = registry;
    }
}
