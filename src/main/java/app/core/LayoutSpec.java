package app.core;

public interface LayoutSpec {
}
