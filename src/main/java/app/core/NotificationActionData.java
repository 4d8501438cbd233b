/*
 * Groups one notification action with the pending intent it fires, its optional remote input and a
 * list of choices, together with the receiver and payload that handle it. All fields are final and
 * set once in the constructor.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;

import java.util.List;

public final class NotificationActionData {
    public final ActionReceiver receiver;
    public final ActionPayload payload;
    public final Notification.Action action;
    public final PendingIntent pendingIntent;
    public final RemoteInput remoteInput;
    public final List choices;

    public NotificationActionData(ActionReceiver receiver, ActionPayload payload, Notification.Action action, PendingIntent pendingIntent, RemoteInput remoteInput, List choices) {
        this.receiver = receiver;
        this.payload = payload;
        this.action = action;
        this.pendingIntent = pendingIntent;
        this.remoteInput = remoteInput;
        // The list is stored by reference, so later changes the caller makes to it show through
        // this holder.
        this.choices = choices;
    }
}
