/*
 * Base screen that mirrors the platform's activity callbacks into its own LifecycleRegistry, so
 * Jetpack lifecycle observers and lifecycleScope follow the Activity. onCreate adds the subclass's
 * window flags and then raises ON_CREATE. Start and resume raise their events after the platform
 * call; pause and stop raise theirs before it. It also turns startActivityForResult into a suspend
 * call: startForResult parks a continuation, and onActivityResult resumes it with the result code.
 */
package dralalio.launcher.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import common.ActivityType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.koin.java.KoinJavaComponent;

/**
 * The launcher's screens: each is a LifecycleOwner, so that lifecycleScope runs, and says which
 * screen it is and which window flags it needs.
 */
public abstract class BaseActivity extends Activity implements LifecycleOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    // A coroutine of this screen waiting for the result of an activity it started.
    private Continuation<Object> pendingResult;
    /**
     * Only a result carrying this code resumes pendingResult; results for other requests pass
     * through untouched.
     */
    private int pendingRequestCode;

    public abstract ActivityType getActivityType();

    /**
     * Added to the window when the screen is created.
     */
    public int getWindowFlags() {
        return 0;
    }

    public ThemeSettings getThemeSettings() {
        return KoinJavaComponent.get(ThemeSettings.class);
    }

    /**
     * The handle of this screen's lifecycle. The screen ends it by disposing it in onDestroy,
     * which cancels its lifecycleScope.
     */
    public final LifecycleRegistry getLifecycleHandle() {
        return lifecycleRegistry;
    }

    /**
     * Closes the screen once its work is done.
     */
    public void dismiss() {
        finish();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Starts the intent and suspends the caller until its result code comes back. A screen waits
     * for one result at a time.
     */
    public final Object startForResult(Intent intent, int requestCode, Continuation<Object> continuation) {
        pendingResult = continuation;
        pendingRequestCode = requestCode;
        startActivityForResult(intent, requestCode);
        // Returning the suspended marker tells the Kotlin caller to wait; the value it finally
        // receives is the Integer resultCode passed to resumeWith.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Continuation<Object> continuation = pendingResult;
        if (continuation != null && requestCode == pendingRequestCode) {
            // Cleared before resuming, so if the resumed caller starts another request straight
            // away, its new continuation is not wiped.
            pendingResult = null;
            continuation.resumeWith(resultCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the default of 0 this adds no flags.
        getWindow().addFlags(getWindowFlags());
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // Down events are raised before super, mirroring the up events raised after it, so
        // observers wind down before the platform does.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }
}
