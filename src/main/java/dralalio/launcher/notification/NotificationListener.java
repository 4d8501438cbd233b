package dralalio.launcher.notification;

import android.service.notification.NotificationListenerService;

/**
 * The launcher's notification listener; the wrappers snooze, list and unbind through it.
 */
public class NotificationListener extends NotificationListenerService {
}
