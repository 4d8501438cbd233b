/*
 * Abstract base that is both a GroupItem and a GroupListener and declares no members of its own.
 */
package app.core;

public abstract class AbstractGroupHolder implements GroupItem, GroupListener {
}
