package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * A row's summary, whose scope the row's work is launched in.
 */
public interface SummaryText extends CoroutineScope {
}
