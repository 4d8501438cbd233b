/*
 * Its one field starts null, and BaseActionItem.onClick overwrites it on each click.
 */
package app.core;

/**
 * The state of an action list: the action its last click performed.
 */
public final class ActionState {
    public ActionData performed;
}
