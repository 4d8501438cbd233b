package app.core;

/**
 * The result that a ResultCallback receives; it declares no members.
 */
public interface ResultData {
}
