package app.core;

public interface Task {
    void run();
}
