/*
 * Forwards each broadcast to its owner according to kind. The owner's type must match the kind,
 * because it is cast on every receive.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A broadcast receiver that hands each broadcast to its owner; kind 1: a MenuWrapperBase, which
 * rebuilds.
 */
public final class DelegateReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public DelegateReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any kind other than 1 ignores the broadcast. The context and intent are not read for any
        // kind.
        switch (this.kind) {
            case 1:
                ((MenuWrapperBase) this.owner).rebuild();
                break;
        }
    }
}
