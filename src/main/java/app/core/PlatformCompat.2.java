package app.core;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.os.UserHandle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RemoteViews;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.List;

/**
 * These calls exist only on newer Android releases (API 33 for most), so callers must check the
 * SDK level before using them.
 */
public abstract class PlatformCompat {
    public static String getPreviewRelease() {
        return Build.VERSION.RELEASE_OR_PREVIEW_DISPLAY;
    }

    public static PackageManager.ApplicationInfoFlags applicationInfoFlags(long flags) {
        return PackageManager.ApplicationInfoFlags.of(flags);
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlags(long flags) {
        return PackageManager.ResolveInfoFlags.of(flags);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        // 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback gets back events
        // before default-priority ones.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Object getLargeIcon(Bundle bundle) {
        // The typed getParcelable returns null if the key is missing, holds null, or holds another
        // class. The other bundle getters here behave the same.
        return bundle.getParcelable("android.largeIcon.big", Parcelable.class);
    }

    public static OnBackInvokedDispatcher getWindowBackDispatcher(WindowOwner windowOwner) {
        return windowOwner.getOnBackInvokedDispatcher();
    }

    /**
     * Throws NameNotFoundException if the package is not installed or not visible to this app.
     */
    public static ApplicationInfo getApplicationInfo(PackageManager packageManager, String str, PackageManager.ApplicationInfoFlags applicationInfoFlags) throws PackageManager.NameNotFoundException {
        return packageManager.getApplicationInfo(str, applicationInfoFlags);
    }

    /**
     * Throws ClassCastException if obj is not an OnBackInvokedCallback.
     */
    public static OnBackInvokedCallback castBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static List getAudioDevices(AudioManager audioManager, AudioAttributes audioAttributes) {
        return audioManager.getAudioDevicesForAttributes(audioAttributes);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getShowTextSuggestionsAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags(long flags) {
        return PackageManager.PackageInfoFlags.of(flags);
    }

    public static PackageInfo getPackageInfo(PackageManager packageManager, String str, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, packageInfoFlags);
    }

    public static float getAnimatorDurationScale() {
        // Returns 0 when animations are turned off in settings, so callers that scale durations
        // get zero.
        return ValueAnimator.getDurationScale();
    }

    public static void unregisterBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }

    public static List getDirectProfiles(AudioManager audioManager, AudioAttributes audioAttributes) {
        return audioManager.getDirectProfilesForAttributes(audioAttributes);
    }

    public static Object getSenderPerson(Bundle bundle, Class cls) {
        return bundle.getParcelable("sender_person", cls);
    }

    public static List queryActivities(PackageManager packageManager, Intent intent, PackageManager.ResolveInfoFlags resolveInfoFlags) {
        // Returns an empty list, not null, when nothing matches.
        return packageManager.queryIntentActivities(intent, resolveInfoFlags);
    }

    public static Object getApplicationInfoExtra(String str, Bundle bundle) {
        return bundle.getParcelable(str, ApplicationInfo.class);
    }

    public static Object getMessagingUser(Bundle bundle, Class cls) {
        return bundle.getParcelable("android.messagingUser", cls);
    }

    public static Object getPinItemRequest(Intent intent, Class cls) {
        // Returns null if the extra is missing or is not of class cls.
        return intent.getParcelableExtra("android.content.pm.extra.PIN_ITEM_REQUEST", cls);
    }

    public static void registerDurationScaleListener(DurationScaleListener durationScaleListener) {
        ValueAnimator.registerDurationScaleChangeListener(durationScaleListener);
    }

    public static OnBackInvokedDispatcher getActivityBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * Returns null when no activity matches the intent.
     */
    public static ResolveInfo resolveActivity(PackageManager packageManager, Intent intent, PackageManager.ResolveInfoFlags resolveInfoFlags) {
        return packageManager.resolveActivity(intent, resolveInfoFlags);
    }

    public static Object getRemoteCallback(Bundle bundle) {
        return bundle.getParcelable("android.intent.extra.REMOTE_CALLBACK", Message.class);
    }

    public static Object getComponentName(Bundle bundle) {
        return bundle.getParcelable("android.intent.extra.COMPONENT_NAME", ComponentName.class);
    }

    public static OnBackInvokedDispatcher castBackDispatcher(Object obj) {
        return (OnBackInvokedDispatcher) obj;
    }

    public static Object getUser(Bundle bundle) {
        return bundle.getParcelable("android.intent.extra.USER", UserHandle.class);
    }

    public static Object getWidgetPreview(Bundle bundle) {
        return bundle.getParcelable("appWidgetPreview", RemoteViews.class);
    }

    public static Object getPicture(Bundle bundle) {
        return bundle.getParcelable("android.picture", Bitmap.class);
    }

    public static Object getMediaSessionToken(Bundle bundle) {
        return bundle.getParcelable("android.mediaSession", MediaSession.Token.class);
    }
}
