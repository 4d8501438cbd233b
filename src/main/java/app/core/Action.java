package app.core;

import java.util.function.Consumer;

/**
 * Work done on each value given to it: each item of a stream in SystemApis' forEach wrappers, the
 * payload of a job that LifecycleJobLauncher starts.
 */
public interface Action extends Consumer {
}
