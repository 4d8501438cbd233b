/*
 * Declares an empty final class with no state or behaviour.
 */
package app.core;

public final class LoginForm {
}
