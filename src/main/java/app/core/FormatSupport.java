/*
 * One shared instance, created at class load, with no fields or methods.
 */
package app.core;

/**
 * A renderer's format support setting; DEFAULT is the one every renderer starts with.
 */
public final class FormatSupport {
    public static final FormatSupport DEFAULT = new FormatSupport();
}
