package app.core;

import android.content.Context;

public final class ExtraKey {
    public final Context context;

    public ExtraKey(Context context) {
        this.context = context;
    }
}
