/*
 * An immutable pair of attempt number and input; RetryingTask makes a new one for each try rather
 * than changing the old one.
 */
package app.core;

/**
 * One try of a retrying task: its number, counted from 1, and its input.
 */
public final class RetryAttempt {
    public final int number;
    public final Object input;

    public RetryAttempt(int number, Object input) {
        this.number = number;
        this.input = input;
    }
}
