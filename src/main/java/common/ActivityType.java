/*
 * Two constants naming the home screen and the add-item screen.
 */
package common;

/**
 * Which of the launcher's screens an activity is.
 */
public enum ActivityType {
    HOME,
    ADD_ITEM
}
