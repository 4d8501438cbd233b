/*
 * Client-side Binder proxy that sends request parcels to a remote object and returns the reply
 * parcel.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements RemoteService, IInterface {

   public final IBinder remote;

   public RemoteServiceProxy(IBinder binder) {
      this.remote = binder;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   /**
    * Transacts synchronously with flags 0 and rethrows any exception the remote side wrote. The
    * request parcel is always recycled, so callers must not reuse it, and on success the caller
    * owns the reply and must recycle it.
    */
   public final Parcel transact(Parcel parcel, int code) throws RemoteException {
      Parcel reply = Parcel.obtain();
      try {
         this.remote.transact(code, parcel, reply, 0);
         reply.readException();
         return reply;
      } catch (RuntimeException | RemoteException e) {
         reply.recycle();
         throw e;
      } finally {
         parcel.recycle();
      }
   }
}
