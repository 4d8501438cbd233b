/*
 * Forwards calls to framework APIs in several areas: render nodes, the home role, codec
 * capabilities, TLS application protocols, package queries with typed flags, back-navigation
 * callbacks, audio routing and typed parcelable lookups in Bundle and Intent. The class has no
 * fields, so it holds no state between calls, and callers get the framework result without change.
 * The render-node helpers are meant to be used in order: create a node, set its position and
 * alpha, begin recording, draw into the returned canvas, end recording, then draw the node onto a
 * canvas. The cast helpers let code that holds these types as Object get the typed value back.
 */
package app.core;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.VideoCapabilities;
import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.os.UserHandle;
import android.os.VibrationEffect;
import android.provider.MediaStore;
import android.service.notification.NotificationListenerService.Ranking;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RemoteViews;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * Static wrappers around newer framework APIs, one call per method.
 */
public abstract class PlatformCompat {

    /**
     * Each call returns a new node; the string is the node's debug name and does not change what
     * is drawn.
     */
    public static RenderNode createOffscreenLayer() {
        return new RenderNode("OffscreenLayer.main");
    }

    /**
     * The returned canvas records into the node until endRecording; width and height set the
     * recording area.
     */
    public static RecordingCanvas beginRecording(RenderNode node, int width, int height) {
        return node.beginRecording(width, height);
    }

    public static View createView(LayoutInflater inflater,
                                  Context context,
                                  String name,
                                  AttributeSet attributes)
            throws ClassNotFoundException {
        // The null argument is the prefix, so name must be a fully qualified view class;
        // ClassNotFoundException reaches the caller.
        return inflater.createView(context, name, null, attributes);
    }

    public static void noOp() {
        // Intentionally no operation.
    }

    /**
     * True when the user has changed this channel's importance in system settings.
     */
    public static boolean isImportanceUserSet(NotificationChannel channel) {
        return channel.hasUserSetImportance();
    }

    /**
     * Content URI of the Downloads collection on the primary external volume.
     */
    public static Uri getDownloadsUri() {
        return MediaStore.Downloads.EXTERNAL_CONTENT_URI;
    }

    /**
     * Tells whether the device supports the home role, while isHomeRoleHeld tells whether this app
     * holds it now.
     */
    public static boolean isHomeRoleAvailable(RoleManager roleManager) {
        return roleManager.isRoleAvailable(RoleManager.ROLE_HOME);
    }

    public static boolean isHomeRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld(RoleManager.ROLE_HOME);
    }

    public static Intent createRequestHomeRoleIntent(RoleManager roleManager) {
        // Start this intent for a result to ask the user to grant the home role.
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME);
    }

    public static void setNodePosition(RenderNode node,
                                       int left,
                                       int top,
                                       int right,
                                       int bottom) {
        // right and bottom are exclusive, so 0, 0, 200, 100 gives a 200 by 100 node.
        node.setPosition(left, top, right, bottom);
    }

    public static void setNodeAlpha(RenderNode node, float alpha) {
        // Alpha ranges from 0 to 1 and applies when the node is drawn.
        node.setAlpha(alpha);
    }

    public static void enableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }

    public static void endRecording(RenderNode node) {
        // Ends the recording begun by beginRecording; the node's content is fixed until the next
        // recording.
        node.endRecording();
    }

    /**
     * effectId must be one of the VibrationEffect predefined effect constants.
     */
    public static VibrationEffect createPredefinedVibration(int effectId) {
        return VibrationEffect.createPredefined(effectId);
    }

    public static void drawRenderNode(Canvas canvas, RenderNode node) {
        canvas.drawRenderNode(node);
    }

    public static boolean isVendor(MediaCodecInfo codecInfo) {
        return codecInfo.isVendor();
    }

    public static boolean isSoftwareOnly(MediaCodecInfo codecInfo) {
        return codecInfo.isSoftwareOnly();
    }

    public static boolean isAlias(MediaCodecInfo codecInfo) {
        return codecInfo.isAlias();
    }

    public static boolean isHardwareAccelerated(MediaCodecInfo codecInfo) {
        return codecInfo.isHardwareAccelerated();
    }

    /**
     * Returns the protocol that ALPN negotiated on this socket, or null if the handshake has not
     * settled one yet.
     */
    public static String getApplicationProtocol(SSLSocket sslSocket) {
        return sslSocket.getApplicationProtocol();
    }

    public static void setProtocols(SSLParameters sslParameters,
                                    String[] protocols) {
        // The order of the array is the order of preference offered during ALPN.
        sslParameters.setApplicationProtocols(protocols);
    }

    public static List getSmartReplies(Ranking ranking) {
        return ranking.getSmartReplies();
    }

    public static List getSmartActions(Ranking ranking) {
        return ranking.getSmartActions();
    }

    public static boolean covers(PerformancePoint first, PerformancePoint second) {
        // True when first can carry second's workload in width, height and frame rate.
        return first.covers(second);
    }

    public static RenderNode createOffscreenShadowLayer() {
        // A second named node, kept apart from the main node so the two can be recorded
        // independently.
        return new RenderNode("OffscreenLayer.shadow");
    }

    public static List getSupportedPerformancePoints(VideoCapabilities videoCapabilities) {
        // May return null when the codec publishes no performance points.
        return videoCapabilities.getSupportedPerformancePoints();
    }

    public static PerformancePoint createDefaultPerformancePoint() {
        // A 1280 by 720 point at 60 frames per second, the same as createPerformancePoint(1280,
        // 720, 60).
        return new PerformancePoint(1280, 720, 60);
    }

    public static PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new PerformancePoint(width, height, frameRate);
    }

    public static RoleManager asRoleManager(Object obj) {
        // Unchecked cast: an object of the wrong type throws ClassCastException, as do the other
        // cast helpers.
        return (RoleManager) obj;
    }

    public static PerformancePoint asPerformancePoint(Object obj) {
        return (PerformancePoint) obj;
    }

    public static String getPreviewRelease() {
        // The release version, or the preview codename on preview builds.
        return Build.VERSION.RELEASE_OR_PREVIEW_DISPLAY;
    }

    public static PackageManager.ApplicationInfoFlags applicationInfoFlags(long flags) {
        // Wraps the long bit mask in the typed flags object that the newer PackageManager
        // overloads need.
        return PackageManager.ApplicationInfoFlags.of(flags);
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlags(long flags) {
        return PackageManager.ResolveInfoFlags.of(flags);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        // Overlay priority gets back events before default-priority callbacks.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static Object getLargeIcon(Bundle bundle) {
        // Typed lookup returns null when the key is absent or the stored value is not of the given
        // class; the other Bundle getters below behave the same.
        return bundle.getParcelable("android.largeIcon.big", Parcelable.class);
    }

    public static OnBackInvokedDispatcher getWindowBackDispatcher(WindowOwner windowOwner) {
        return windowOwner.getOnBackInvokedDispatcher();
    }

    public static ApplicationInfo getApplicationInfo(PackageManager packageManager, String packageName, PackageManager.ApplicationInfoFlags applicationInfoFlags) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the package is not installed or not visible to this
        // app.
        return packageManager.getApplicationInfo(packageName, applicationInfoFlags);
    }

    public static OnBackInvokedCallback castBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static List getAudioDevices(AudioManager audioManager, AudioAttributes audioAttributes) {
        // Lists the output devices that audio with these attributes would be routed to.
        return audioManager.getAudioDevicesForAttributes(audioAttributes);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getShowTextSuggestionsAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags(long flags) {
        return PackageManager.PackageInfoFlags.of(flags);
    }

    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, packageInfoFlags);
    }

    public static float getAnimatorDurationScale() {
        // Animator durations are multiplied by this scale, so 0.5 halves them and 0 means
        // animations are off.
        return ValueAnimator.getDurationScale();
    }

    public static void unregisterBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Should be given the same callback instance that was registered with
        // registerBackCallback.
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }

    public static List getDirectProfiles(AudioManager audioManager, AudioAttributes audioAttributes) {
        return audioManager.getDirectProfilesForAttributes(audioAttributes);
    }

    public static Object getSenderPerson(Bundle bundle, Class cls) {
        // cls lets the caller choose the expected class; a mismatch gives null.
        return bundle.getParcelable("sender_person", cls);
    }

    public static List queryActivities(PackageManager packageManager, Intent intent, PackageManager.ResolveInfoFlags resolveInfoFlags) {
        // Returns an empty list when no activity matches the intent.
        return packageManager.queryIntentActivities(intent, resolveInfoFlags);
    }

    public static Object getApplicationInfoExtra(String key, Bundle bundle) {
        // Unlike the other getters here, the caller supplies the key.
        return bundle.getParcelable(key, ApplicationInfo.class);
    }

    public static Object getMessagingUser(Bundle bundle, Class cls) {
        return bundle.getParcelable("android.messagingUser", cls);
    }

    public static Object getPinItemRequest(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.content.pm.extra.PIN_ITEM_REQUEST", cls);
    }

    public static void registerDurationScaleListener(DurationScaleListener durationScaleListener) {
        // The listener is called when the system animation duration scale changes, which is the
        // value getAnimatorDurationScale reads.
        ValueAnimator.registerDurationScaleChangeListener(durationScaleListener);
    }

    public static OnBackInvokedDispatcher getActivityBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static ResolveInfo resolveActivity(PackageManager packageManager, Intent intent, PackageManager.ResolveInfoFlags resolveInfoFlags) {
        // Returns null when no activity can handle the intent.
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
        // Reads the media session token stored in a notification's extras bundle.
        return bundle.getParcelable("android.mediaSession", MediaSession.Token.class);
    }
}
