/*
 * An immutable set of five boxed preference values, one per type. Boxing lets null stand for an
 * absent key, which primitive fields could not express. All fields are set once in the constructor
 * and never change afterward.
 */
package app.core;

/**
 * The target's preferences as last read; a field is null when its key is absent.
 */
public final class PreferenceSnapshot {
    public final Boolean booleanValue;
    public final Double doubleValue;
    public final Integer intValue;
    public final Integer secondIntValue;
    public final Long longValue;

    public PreferenceSnapshot(Boolean booleanValue, Double doubleValue, Integer intValue, Integer secondIntValue,
            Long longValue) {
        this.booleanValue = booleanValue;
        this.doubleValue = doubleValue;
        this.intValue = intValue;
        this.secondIntValue = secondIntValue;
        this.longValue = longValue;
    }
}
