/*
 * Gathers static one-line wrappers, each forwarding to a single Android or java.util call. They
 * cover notification listener binding and ranking, wallpaper, quiet mode, network callbacks,
 * locales, job content triggers, HDR display data, animator duration and streams. None keeps
 * state, so they can be called in any order, and results and exceptions come straight from the
 * wrapped call.
 */
package app.core;

import android.animation.Animator;
import android.app.WallpaperManager;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.LocaleList;
import android.os.UserHandle;
import android.os.UserManager;
import android.service.notification.NotificationListenerService;
import android.text.TextPaint;
import android.view.Display;

import dralalio.launcher.notification.NotificationListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public abstract class SystemApis
{
    public static void unbindListener( NotificationListener svc )
    {
        svc.requestUnbind();
    }

    public static void requestRebind( ComponentName name )
    {
        // This static call asks the system to rebind a listener component by name, unlike
        // unbindListener, which acts on a running service instance.
        NotificationListenerService.requestRebind( name );
    }

    public static boolean isWallpaperSetAllowed( WallpaperManager manager)
    {
        return manager.isSetWallpaperAllowed();
    }

    public static int setWallpaperStream( WallpaperManager manager, InputStream inputStream, int which ) throws IOException
    {
        // The null crop hint sets the whole image, true allows backup, and which selects the
        // system and/or lock wallpaper flags.
        return manager.setStream( inputStream, null, true, which );
    }

    public static boolean isQuietModeEnabled( UserManager manager, UserHandle userHandle )
    {
        return manager.isQuietModeEnabled( userHandle );
    }

    public static void registerDefaultNetworkCallback( ConnectivityManager manager, ConnectivityManager.NetworkCallback callback )
    {
        manager.registerDefaultNetworkCallback( callback );
    }

    public static LocaleList asLocaleList( Object configurationLocales )
    {
        // Unchecked cast: anything other than a LocaleList throws ClassCastException.
        return (LocaleList) configurationLocales;
    }

    public static LocaleList getTextLocales( TextPaint paint )
    {
        return paint.getTextLocales();
    }

    public static LocaleList getDefaultLocales()
    {
        return LocaleList.getDefault();
    }

    public static int getRankingImportance( NotificationListenerService.Ranking ranking )
    {
        return ranking.getImportance();
    }

    public static CharSequence getImportanceExplanation( NotificationListenerService.Ranking ranking )
    {
        return ranking.getImportanceExplanation();
    }

    public static int getSuppressedVisualEffects( NotificationListenerService.Ranking ranking )
    {
        return ranking.getSuppressedVisualEffects();
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri( Uri uri, int flags )
    {
        return new JobInfo.TriggerContentUri( uri, flags );
    }

    public static void addTriggerContentUri( JobInfo.Builder b, JobInfo.TriggerContentUri triggerContentUri )
    {
        b.addTriggerContentUri( triggerContentUri );
    }

    /**
     * Both delays are in milliseconds. The update delay waits for content changes to settle, and
     * the max delay caps how long further changes can hold the job back.
     */
    public static void setContentUpdateDelay( JobInfo.Builder b, long durationMs )
    {
        b.setTriggerContentUpdateDelay( durationMs );
    }


    public static void setContentMaxDelay( JobInfo.Builder b, long durationMs )
    {
        b.setTriggerContentMaxDelay( durationMs );
    }

    public static Display.HdrCapabilities getHdrCapabilities( Display o )
    {
        return o.getHdrCapabilities();
    }

    public static int[] getSupportedHdrTypes( Display.HdrCapabilities c )
    {
        return c.getSupportedHdrTypes();
    }

    public static long getAnimatorTotalDuration( Animator a )
    {
        // An infinitely repeating animation reports DURATION_INFINITE.
        return a.getTotalDuration();
    }

    public static Object computeForUser(
            ConcurrentHashMap cha,
            UserHandle key,
            Remapper remappingFunction
    )
    {
        // compute runs the remapper atomically for this user key, and a null result removes the
        // entry.
        return cha.compute( key, remappingFunction );
    }

    public static IntStream rangeFrom1( int upperBound )
    {
        // The upper bound is exclusive: 4 yields 1, 2, 3, and a bound of 1 or less yields an empty
        // stream.
        return IntStream.range( 1, upperBound );
    }

    public static Stream mapToObjects( IntStream receiver, IndexMapper mapper )
    {
        return receiver.mapToObj( mapper );
    }

    public static IntStream codePointsStream( CharSequence receiver  )
    {
        // Code points merge surrogate pairs, so a character outside the Basic Multilingual Plane
        // counts once here but twice in charsStream.
        return receiver.codePoints();
    }

    public static IntStream charsStream( CharSequence receiver )
    {
        return receiver.chars();
    }

    public static int localeHash( LocaleList locales )
    {
        return locales.hashCode();
    }

    public static Locale getLocaleAt(LocaleList locales, int index) {
        return locales.get(index);
    }

    public static void forEachItemAlt(Stream receiver, Action action) {
        // forEach is terminal, so the stream cannot be reused afterwards, and the same holds for
        // toArray.
        receiver.forEach( action );
    }

    public static void forEachItem(Stream receiver, Action action) {
        receiver.forEach( action );
    }

    public static Object[] toArray(Stream receiver) {
        return receiver.toArray();
    }

    public static void doNothing() {
    }
}
