package app.core;

import java.util.function.Consumer;

/**
 * The action that PlatformCompat3's forEach wrappers run on each stream element.
 */
public interface ElementConsumer extends Consumer {
}
