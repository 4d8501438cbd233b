/*
 * Supplies a ResolvedValue on demand through one method.
 */
package app.core;

public interface Getter {
    ResolvedValue get();
}
