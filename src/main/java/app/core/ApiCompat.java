/*
 * Gathers thin static wrappers around Android framework and RecyclerView calls so the rest of the
 * app reaches them through one place. Each method takes the target object as its first parameter
 * and forwards straight to the matching framework call, with no version check, null check or error
 * handling of its own. A few wrappers fix arguments that callers never supply, such as a zero
 * start offset, zero extra line spacing or a fixed package name. The StaticLayout.Builder setters
 * change the builder from obtainStaticLayoutBuilder in place, so they take effect only if called
 * before build.
 */
package app.core;

import android.app.ActivityOptions;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.InsetDrawable;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaCryptoException;
import android.media.MediaDrmResetException;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.PowerManager;
import android.os.StrictMode;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Declared abstract and holding only static members, so it is used without an instance.
 */
public abstract class ApiCompat {

   /**
    * Passing null removes whatever listener setOnScrollChangeListener installed on the view.
    */
   public static void clearOnScrollChangeListener(RecyclerView recyclerView) {
      recyclerView.setOnScrollChangeListener(null);
   }

   public static StaticLayout build(StaticLayout.Builder builder) {
      return builder.build();
   }

   public static void detectCleartextNetwork(StrictMode.VmPolicy.Builder builder) {
      builder.detectCleartextNetwork();
   }

   public static Icon getActionIcon(Notification.Action action) {
      return action.getIcon();
   }

   public static Network getActiveNetwork(ConnectivityManager connectivityManager) {
      return connectivityManager.getActiveNetwork();
   }

   public static int getColor(Context context, int id) {
      return context.getColor(id);
   }

   public static int getErrorCode(MediaCodec.CodecException codecException) {
      return codecException.getErrorCode();
   }

   public static Drawable getForeground(View view) {
      return view.getForeground();
   }

   public static String[] getMessages(Notification.CarExtender.UnreadConversation unreadConversation) {
      return unreadConversation.getMessages();
   }

   /**
    * Looks the service up by class but returns it as Object, so callers must cast it to
    * NotificationManager, and the result may be null if the system offers no such service.
    */
   public static Object getNotificationManager(Context context) {
      return context.getSystemService(NotificationManager.class);
   }

   public static String[] getParticipants(Notification.CarExtender.UnreadConversation unreadConversation) {
      return unreadConversation.getParticipants();
   }

   /**
    * Takes a raw Class, so the returned service is untyped and the cast is left to the caller.
    */
   public static Object getSystemServiceByClass(Context context, Class cls) {
      return context.getSystemService(cls);
   }

   /**
    * An instanceof test, so a null parcelable yields false rather than an exception.
    */
   public static boolean isIconParcelable(Parcelable parcelable) {
      return parcelable instanceof Icon;
   }

   public static boolean isIgnoringBatteryOptimizations(PowerManager powerManager) {
      // The package name is fixed, so this reports on that one package whichever caller asks.
      return powerManager.isIgnoringBatteryOptimizations("dralalio.launcher");
   }

   /**
    * As with isIconParcelable, a null throwable simply yields false.
    */
   public static boolean isMediaDrmResetException(Throwable th) {
      return th instanceof MediaDrmResetException;
   }

   public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence source, int end, TextPaint textPaint, int width) {
      // The text range always starts at index 0, so end is both the exclusive end and the number
      // of characters laid out; for example, end 5 on "Hello world" lays out only "Hello".
      return StaticLayout.Builder.obtain(source, 0, end, textPaint, width);
   }

   public static void sendPendingIntent(PendingIntent pendingIntent, Context context, Intent intent, Bundle bundle) throws PendingIntent.CanceledException {
      // Sends the intent with request code 0 and no completion callback, handler or required
      // permission, and the bundle carries the send options. A cancelled PendingIntent reaches the
      // caller as CanceledException.
      pendingIntent.send(context, 0, intent, null, null, null, bundle);
   }

   public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
      builder.setAlignment(alignment);
   }

   public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
      builder.setEllipsize(truncateAt);
   }

   public static void setHyphenationFrequency(StaticLayout.Builder builder, int hyphenationFrequency) {
      builder.setHyphenationFrequency(hyphenationFrequency);
   }

   public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
      builder.setIncludePad(includePad);
   }

   public static void setInsetDrawable(InsetDrawable insetDrawable, Drawable drawable) {
      insetDrawable.setDrawable(drawable);
   }

   public static void setLineSpacing(StaticLayout.Builder builder, float spacingMult) {
      // Only the multiplier can be set, because the additive spacing is fixed at 0; for example,
      // spacingMult 1.5 on a 20 px line gives lines about 30 px apart.
      builder.setLineSpacing(0.0f, spacingMult);
   }

   public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
      builder.setMaxLines(maxLines);
   }

   public static void setMediaDrmSession(MediaCrypto mediaCrypto, byte[] sessionId) throws MediaCryptoException {
      mediaCrypto.setMediaDrmSession(sessionId);
   }

   /**
    * The listener runs on the given handler's thread for frames the codec renders to its output
    * surface.
    */
   public static void setOnFrameRenderedListener(MediaCodec mediaCodec, FrameRenderListener frameRenderListener, Handler handler) {
      mediaCodec.setOnFrameRenderedListener(frameRenderListener, handler);
   }

   public static void setOnScrollChangeListener(RecyclerView recyclerView, ScrollChangeListener scrollChangeListener) {
      recyclerView.setOnScrollChangeListener(scrollChangeListener);
   }

   public static void setTextAppearance(TextView textView, int resId) {
      textView.setTextAppearance(resId);
   }

   /**
    * Asks the app's own PermissionHost rather than an Activity, so the answer depends on how that
    * host implements the check.
    */
   public static boolean shouldShowRequestPermissionRationale(PermissionHost permissionRequesterHost, String permission) {
      return permissionRequesterHost.shouldShowRequestPermissionRationale(permission);
   }

   public static ActivityOptions makeBasicActivityOptions() {
      return ActivityOptions.makeBasic();
   }
}
