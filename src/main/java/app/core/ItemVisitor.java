/*
 * Single-query interface: implementations report through isBlank.
 */
package app.core;

public interface ItemVisitor {
    boolean isBlank();
}
