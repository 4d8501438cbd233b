package app.core;

/**
 * Declares no members; implementing it adds nothing but the type.
 */
public interface Marker
{
}
