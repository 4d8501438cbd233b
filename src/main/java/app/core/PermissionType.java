/*
 * An enum holding YEARLY_USAGE_STATS as the only constant defined here.
 */
package app.core;

/**
 * The permission and data that a card or list of the insights screen stands for.
 */
public enum PermissionType {
    YEARLY_USAGE_STATS
}
