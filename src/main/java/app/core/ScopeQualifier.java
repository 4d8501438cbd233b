/*
 * Wraps one fixed string that names a scope, such as _root_.
 */
package app.core;

public final class ScopeQualifier {
    public final String value;

    public ScopeQualifier(String value) {
        this.value = value;
    }
}
