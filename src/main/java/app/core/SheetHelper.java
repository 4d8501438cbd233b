/*
 * Static helpers that append to launcher.items, each part in its own shape: a message as itself,
 * an option as a fixed three-element list, and a primary action as a Pair of text and action. Code
 * that reads items can tell the parts apart by these shapes.
 */
package app.core;

import android.graphics.drawable.Drawable;

import java.util.Arrays;

import kotlin.Pair;

/**
 * Adds the default-launcher sheet's parts. The last argument says which of the others were left
 * at their defaults.
 */
public abstract class SheetHelper {
    public static void addMessage(Launcher launcher, CharSequence message, int defaults) {
        launcher.items.add(message);
    }

    /**
     * An option shows as its title, description and icon.
     */
    public static void addOption(Launcher launcher, Object key, CharSequence title, CharSequence description,
            Drawable icon, Object action, boolean selected, int defaults) {
        launcher.items.add(Arrays.asList(title, description, icon));
    }

    public static void addPrimaryAction(Launcher launcher, CharSequence text, Object action, int defaults) {
        launcher.items.add(new Pair(text, action));
    }
}
