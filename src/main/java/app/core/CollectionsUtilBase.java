package app.core;

/**
 * Base of the static collection helpers; it adds no members.
 */
public abstract class CollectionsUtilBase {
}
