package app.core;

import java.util.function.Consumer;

/**
 * Run on each item of a stream by SystemApis' forEach wrappers.
 */
public interface Action extends Consumer {
}
