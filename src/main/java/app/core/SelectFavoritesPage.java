/*
 * Setup page for choosing favorite apps from the full app list, built on AppSelectionPage with the
 * model's favorites and all installed apps. The constructor assembles a fixed header and info
 * rows. Once the view exists, the page either waits for the apps to load or goes straight to
 * addToFavorites. With a SetupHost present the page cannot be skipped, and addToFavorites
 * registers a binding, records analytics and preference flags for an unconfigured host, then
 * launches a job to save the favorites.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import np.NPFog;

public final class SelectFavoritesPage extends AppSelectionPage {
    public final ArrayList items;
    public final SetupHost host;
    public final InfoItem favoritesItem;

    public SelectFavoritesPage(SetupHost host, PageArgs request, PageScope scope, PageOptions options) {
        super(((AppModel) request.model).favorites, ((AppModel) request.model).allApps, request, scope, options, 28);
        this.host = host;
        favoritesItem = ItemFactory.create(itemFactory, R.string.favorites_description, null, 4, 0, null, R.drawable.ic_ip_act_star, null, null, true, null, 0L, null, 7610);
        String string = context.getString(NPFog.d(2095105717));
        StringConfig defaults = StringDefaults.instance;
        char[] sentenceEnds = {'.', '\u3002', '\u1362', '\u06d4', '\ua4ff', '\u0964', '\u0965', '\u0964', '\u166e', '\u3002'};
        // Trim trailing sentence-ending punctuation.
        CharSequence subSequence = "";
        // Scans backwards and keeps everything up to the last character that is not
        // sentence-ending punctuation, so "Ready。" becomes "Ready"; if the string is empty or all
        // punctuation, the empty default stays.
        for (int i = string.length() - 1; i >= 0; i--) {
            char c = string.charAt(i);
            int index = -1;
            for (int j = 0; j < sentenceEnds.length; j++) {
                if (c == sentenceEnds[j]) {
                    index = j;
                    break;
                }
            }
            if (index < 0) {
                subSequence = string.subSequence(0, i + 1);
                break;
            }
        }
        InfoItem selectedItem = ItemFactory.create(itemFactory, 0, subSequence.toString(), 4, 0, null, R.drawable.ic_ip_act_check_circle, null, null, true, null, 0L, null, 7609);
        HeaderItem selectItem = new HeaderItem(context, R.string.pref_select_favorites, 0, null, null, 60);
        // The favorites description row is included only when the default locale's language is
        // English.
        items = Lists.arrayListOf(new ListEntry[]{selectItem, "en".equals(Locale.getDefault().getLanguage()) ? favoritesItem : null, selectedItem});
    }

    @Override
    public final List getItems() {
        return items;
    }

    @Override
    public final PageSummary getSummary() {
        int size = selectedApps.size();
        // Joins the pluralized count of selected apps with the short recommendation text through
        // the concatenation_dot format.
        String string = context.getString(R.string.concatenation_dot, context.getResources().getQuantityString(R.plurals.select_apps, size, Integer.valueOf(size)), context.getText(R.string.eight_favorites_recommended_short));
        return new PageSummary(string, 1, false, null, 26);
    }

    @Override
    public final boolean isSkippable() {
        return host != null ? false : super.isSkippable();
    }

    @Override
    public final void onViewCreated(View view) {
        super.onViewCreated(view);
        // With no selection yet, defer until appsLoaded fires once; otherwise proceed immediately.
        if (selectedApps.size() == 0) {
            Observers.observeOnce(appsLoaded, new PageCallback(10, this));
        } else {
            addToFavorites();
        }
    }

    public final void addToFavorites() {
        // Marked dirty even when there is no host to save through.
        dirty = true;
        final SetupHost host = this.host;
        if (host == null) {
            return;
        }
            FavoritesBinding binding = host.bindingFactory.create();
            host.bindings.add(binding);

            // Analytics and the preference writes happen only for a host not already configured;
            // the save job below runs either way.
            if (!host.alreadyConfigured) {
                int size = ((AppModel) host.model).favorites.apps.size();
                // Log custom event.
                Bundle bundle = new Bundle();
                bundle.putInt("value", size);
                AnalyticsLogger owner = (AnalyticsLogger) host.analytics;
                owner.logEvent("added_to_favorites", bundle);

                if ("en".equals(Locale.getDefault().getLanguage())) {
                    owner.logEvent("added_to_favorites_english", bundle);
                }

                SharedPreferences.Editor editor = host.prefs.edit();
                editor.putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 1309);
                editor.putInt("dralalio.launcher.key.BOOT_STATE", 1);
                // apply writes the preferences asynchronously, without blocking this thread.
                editor.apply();
            }
            EstimatesRunner.launch(host.scope, null, new SaveFavoritesJob(host, null), 3);
    }
}
