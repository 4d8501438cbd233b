/*
 * Responds to every change notification for the observed content, delivered on the given handler.
 * It rebuilds a value from the owner's context, entry and hoverDelegate and passes it to
 * owner.apply, whatever selfChange is.
 */
package app.core;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingObserver extends ContentObserver
{
    public final SettingsRefresher owner;
    public final ContentResolver resolver;
    public final Uri uri;

    public SettingObserver(
            SettingsRefresher owner,
            Handler handler,
            ContentResolver resolver,
            Uri uri
    )
    {
        super( handler );
        this.owner = owner;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void onChange( boolean selfChange )
    {
        final SettingsRefresher owner = this.owner;
        owner.apply( ProcessMoniker.build( owner.context, owner.entry, owner.hoverDelegate ) );
    }
}
