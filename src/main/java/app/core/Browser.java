/*
 * Opens a web address by starting an ACTION_VIEW intent for the parsed URI.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class Browser {
    /**
     * Opens the address in the user's browser; from outside an activity it starts a new task.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an activity throws unless
        // FLAG_ACTIVITY_NEW_TASK is set. If no app handles the address, ActivityNotFoundException
        // reaches the caller.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
