package app.core;

public interface AnchorHolder {
    void invalidate();
}
