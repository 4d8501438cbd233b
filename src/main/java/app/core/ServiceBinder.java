package app.core;

import android.os.IInterface;

/**
 * The interface of a bound service.
 */
public interface ServiceBinder extends IInterface {
}
