package app.core;

import android.os.IInterface;

/**
 * Adds nothing to IInterface, so asBinder is the only method implementers provide.
 */
public interface RemoteService extends IInterface {
}
