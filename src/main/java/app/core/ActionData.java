package app.core;

/**
 * The action a click on an action item performs.
 */
public class ActionData {
}
