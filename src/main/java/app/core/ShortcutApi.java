/*
 * Static pass-throughs to the LauncherApps shortcut API, the ShortcutInfo getters and EditorInfo
 * content MIME types; none of them holds state. A query is built with newShortcutQuery and the
 * setters, then run by getShortcuts for one user. Each returned element can be cast with
 * castToShortcutInfo and read with the getters, while pinShortcuts and startShortcut act on
 * shortcuts by package and id.
 */
package app.core;

import android.content.ComponentName;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class ShortcutApi {
    /**
     * LauncherApps replaces this caller's pinned set for packageName with shortcutIds, so any ids
     * left out are unpinned by this caller.
     */
    public static void pinShortcuts(LauncherApps launcherApps, String packageName, ArrayList shortcutIds, UserHandle userHandle) {
        launcherApps.pinShortcuts(packageName, shortcutIds, userHandle);
    }

    public static void verifyShortcutInfo(Object obj) {
        // Throws ClassCastException if obj is not a ShortcutInfo
        ShortcutInfo shortcutInfo = (ShortcutInfo) obj;
    }

    public static int getRank(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getRank();
    }

    /**
     * LauncherApps throws SecurityException here when the caller lacks shortcut host permission;
     * hasHostPermission reports that ahead of time.
     */
    public static List getShortcuts(LauncherApps launcherApps, LauncherApps.ShortcutQuery shortcutQuery, UserHandle userHandle) {
        return launcherApps.getShortcuts(shortcutQuery, userHandle);
    }

    /**
     * Overwrites any flags set earlier on the query rather than adding to them.
     */
    public static void setQueryFlags(LauncherApps.ShortcutQuery shortcutQuery, int flags) {
        shortcutQuery.setQueryFlags(flags);
    }

    public static void setPackage(LauncherApps.ShortcutQuery shortcutQuery, String packageName) {
        shortcutQuery.setPackage(packageName);
    }

    public static void setActivity(LauncherApps.ShortcutQuery shortcutQuery, ComponentName componentName) {
        shortcutQuery.setActivity(componentName);
    }

    public static void setShortcutIds(LauncherApps.ShortcutQuery shortcutQuery, List shortcutIds) {
        shortcutQuery.setShortcutIds(shortcutIds);
    }

    /**
     * Passing null removes the activity filter, so the query covers the whole package.
     */
    public static void clearActivity(LauncherApps.ShortcutQuery shortcutQuery) {
        shortcutQuery.setActivity(null);
    }

    /**
     * A null obj passes the cast and comes back as null; any other non-ShortcutInfo value throws
     * ClassCastException.
     */
    public static ShortcutInfo castToShortcutInfo(Object obj) {
        return (ShortcutInfo) obj;
    }

    public static String getId(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getId();
    }

    public static String getPackage(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getPackage();
    }

    public static void startShortcut(LauncherApps launcherApps, String packageName, String shortcutId, Rect rect, Bundle bundle, UserHandle userHandle) {
        launcherApps.startShortcut(packageName, shortcutId, rect, bundle, userHandle);
    }

    public static ComponentName getActivity(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getActivity();
    }

    /**
     * Milliseconds since the epoch, as LauncherApps reports it.
     */
    public static long getLastChanged(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getLastChangedTimestamp();
    }

    public static CharSequence getShortLabel(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getShortLabel();
    }

    public static CharSequence getLongLabel(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getLongLabel();
    }

    public static CharSequence getDisabledMessage(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getDisabledMessage();
    }

    public static UserHandle getUserHandle(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getUserHandle();
    }

    public static Set getCategories(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getCategories();
    }

    public static LauncherApps.ShortcutQuery newShortcutQuery() {
        return new LauncherApps.ShortcutQuery();
    }

    /**
     * density is a display density value; LauncherApps picks the icon image that suits it.
     */
    public static Drawable getShortcutIconDrawable(LauncherApps launcherApps, ShortcutInfo shortcutInfo, int density) {
        return launcherApps.getShortcutIconDrawable(shortcutInfo, density);
    }

    public static boolean isDynamic(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isDynamic();
    }

    public static boolean isPinned(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isPinned();
    }

    public static boolean isDeclaredInManifest(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isDeclaredInManifest();
    }

    public static boolean isEnabled(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isEnabled();
    }

    /**
     * Returns the EditorInfo's own array, which is null when no types were set, so writes to it
     * change the editor info.
     */
    public static String[] getContentMimeTypes(EditorInfo editorInfo) {
        return editorInfo.contentMimeTypes;
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }

    /**
     * Sets the fixed value 11, replacing whatever setQueryFlags stored before.
     */
    public static void setDefaultQueryFlags(LauncherApps.ShortcutQuery shortcutQuery) {
        shortcutQuery.setQueryFlags(11);
    }

    /**
     * True when this app may query and launch other apps' shortcuts through LauncherApps.
     */
    public static boolean hasHostPermission(LauncherApps launcherApps) {
        return launcherApps.hasShortcutHostPermission();
    }
}
