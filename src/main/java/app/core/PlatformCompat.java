package app.core;

import android.app.NotificationChannel;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.VideoCapabilities;
import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint;
import android.net.Uri;
import android.os.VibrationEffect;
import android.provider.MediaStore;
import android.service.notification.NotificationListenerService.Ranking;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * Static wrappers around newer framework APIs, one call per method.
 */
public abstract class PlatformCompat {

    /**
     * Every method in this class calls APIs added in Android 10 (API 29), so callers must check
     * the SDK level first. Each call returns a new node, and the name is only a debug label.
     */
    public static RenderNode createOffscreenLayer() {
        return new RenderNode("OffscreenLayer.main");
    }

    /**
     * Must be paired with endRecording on the same node before the node is drawn. Width and height
     * set the bounds of the recorded content.
     */
    public static RecordingCanvas beginRecording(RenderNode node, int width, int height) {
        return node.beginRecording(width, height);
    }

    public static View createView(LayoutInflater inflater,
                                  Context context,
                                  String name,
                                  AttributeSet attributes)
            throws ClassNotFoundException {
        // The prefix is null, so the name must be a fully qualified class name. A missing class
        // surfaces as ClassNotFoundException.
        return inflater.createView(context, name, null, attributes);
    }

    public static void noOp() {
        // Intentionally no operation.
    }

    public static boolean isImportanceUserSet(NotificationChannel channel) {
        return channel.hasUserSetImportance();
    }

    public static Uri getDownloadsUri() {
        return MediaStore.Downloads.EXTERNAL_CONTENT_URI;
    }

    public static boolean isHomeRoleAvailable(RoleManager roleManager) {
        return roleManager.isRoleAvailable(RoleManager.ROLE_HOME);
    }

    public static boolean isHomeRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld(RoleManager.ROLE_HOME);
    }

    public static Intent createRequestHomeRoleIntent(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME);
    }

    public static void setNodePosition(RenderNode node,
                                       int left,
                                       int top,
                                       int right,
                                       int bottom) {
        node.setPosition(left, top, right, bottom);
    }

    public static void setNodeAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static void enableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }

    public static void endRecording(RenderNode node) {
        node.endRecording();
    }

    public static VibrationEffect createPredefinedVibration(int effectId) {
        // The effectId should be one of the VibrationEffect.EFFECT_ constants.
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
     * Returns null until the handshake has settled the protocol.
     */
    public static String getApplicationProtocol(SSLSocket sslSocket) {
        return sslSocket.getApplicationProtocol();
    }

    public static void setProtocols(SSLParameters sslParameters,
                                    String[] protocols) {
        // The order of the array is the order of preference offered to the peer.
        sslParameters.setApplicationProtocols(protocols);
    }

    public static List getSmartReplies(Ranking ranking) {
        return ranking.getSmartReplies();
    }

    public static List getSmartActions(Ranking ranking) {
        return ranking.getSmartActions();
    }

    /**
     * The argument order matters: this tests whether the first point can handle the second point's
     * size and frame rate, not the reverse.
     */
    public static boolean covers(PerformancePoint first, PerformancePoint second) {
        return first.covers(second);
    }

    /**
     * Uses a separate debug name from createOffscreenLayer, so the two nodes can be told apart in
     * rendering traces.
     */
    public static RenderNode createOffscreenShadowLayer() {
        return new RenderNode("OffscreenLayer.shadow");
    }

    public static List getSupportedPerformancePoints(VideoCapabilities videoCapabilities) {
        return videoCapabilities.getSupportedPerformancePoints();
    }

    public static PerformancePoint createDefaultPerformancePoint() {
        // The default is 1280x720 at 60 fps, which is 921,600 pixels per frame, 60 times a second.
        return new PerformancePoint(1280, 720, 60);
    }

    public static PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new PerformancePoint(width, height, frameRate);
    }

    /**
     * Throws ClassCastException if the object is of another type. A null argument is returned as
     * null.
     */
    public static RoleManager asRoleManager(Object obj) {
        return (RoleManager) obj;
    }

    public static PerformancePoint asPerformancePoint(Object obj) {
        return (PerformancePoint) obj;
    }
}
