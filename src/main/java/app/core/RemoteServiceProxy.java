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

   public final Parcel transact(Parcel parcel, int index) throws RemoteException {
      Parcel obtain = Parcel.obtain();
      try {
         this.remote.transact(index, parcel, obtain, 0);
         obtain.readException();
         return obtain;
      } catch (RuntimeException | RemoteException e) {
         obtain.recycle();
         throw e;
      } finally {
         parcel.recycle();
      }
   }
}
