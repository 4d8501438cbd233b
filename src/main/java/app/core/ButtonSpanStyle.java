package app.core;

/**
 * The look of a button span; ButtonSpan only keeps it.
 */
public class ButtonSpanStyle {
}
