package app.core;

public interface HolderRef {
}
