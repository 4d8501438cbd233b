/*
 * Wraps one untyped delegate object and implements many single-purpose callback interfaces over
 * it. Every interface method casts the delegate to the one type it expects, so an instance only
 * supports the methods that match whatever its constructor stored; calling any other method fails
 * with ClassCastException. Constructors decide the delegate: a ReferrerSource's value, an
 * arbitrary object, a character lookup from ofSingleChar, or a HoverDelegate for
 * SurveyQuestionType.
 */
package app.core;

import android.content.pm.PackageManager;
import android.location.Location;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import dralalio.launcher.usage.survey.SurveyQuestionType;

import java.io.IOException;
import java.nio.channels.FileChannel;

import ninja.sesame.lib.bridge.v1.SearchResults;
import ninja.sesame.lib.bridge.v1.SuggestOnComplete;

public final class PlayReferrerAdapter implements Binder, SuggestOnComplete, Loader, Resolver, Callback, Observer, Listener, Provider, ServiceLocator, Handler {
    public final Object delegate;

    public PlayReferrerAdapter(ReferrerSource referrerSource) {
        this.delegate = referrerSource.value;
    }

    public static PlayReferrerAdapter ofSingleChar(String text) {
        CharLookup lookup;
        // A null, empty or multi-character string falls back to UNINITIALIZED; for example "a"
        // uses forChar('a') while "ab" does not.
        if (TextUtils.isEmpty(text) || text.length() > 1) {
            lookup = CharLookup.UNINITIALIZED;
        } else {
            lookup = CharLookupFactory.forChar(text.charAt(0));
        }
        return new PlayReferrerAdapter(lookup);
    }

    @Override
    public void startLoad() {
        ViewHolderData holderData = (ViewHolderData) this.delegate;
        SummaryText summary = (SummaryText) holderData.summaryView;
        // Starts loading the summary view with a LoadCallback bound to the same holder data.
        EstimatesRunner.launch(summary, null, new LoadCallback(holderData, null), 3);
    }

    public PlayReferrerAdapter(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bind(BindParams bindParams) {
        IconSource iconSource = bindParams.context;
        ViewHolderData holderData = (ViewHolderData) this.delegate;
        // The icon is resolved with the icon view's own Resources, and the result is handed to the
        // same launcher as startLoad.
        ViewBinding binding = new ViewBinding((TextRef) holderData.title, IconLoader.getIcon(iconSource, holderData.iconView.getResources()), holderData, null);
        SummaryText summary = (SummaryText) holderData.summaryView;
        EstimatesRunner.launch(summary, null, binding, 3);
    }

    @Override
    public boolean canHandle(PreferenceViewHolder preferenceViewHolder) {
        ((HandlerState) this.delegate).state.getClass();
        // Reading state.getClass() above throws NullPointerException when state is null; otherwise
        // the answer is always false.
        return false;
    }

    @Override
    public Object create(Function function, ContinuationBase continuation) {
        // Ignores both arguments and returns the delegate itself.
        return (ColorPalette) this.delegate;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast only succeeds for null, so any non-null result throws ClassCastException before
        // the handler is notified.
        Void unused = (Void) result;
        ((ResultHandler) this.delegate).onSuccess();
    }

    @Override
    public Object onLocation(LocationResult locationResult) {
        LocationCallback callback = (LocationCallback) this.delegate;
        // Failure and success both return null; the outcome reaches the caller only through the
        // LocationCallback.
        if (!locationResult.isSuccess()) {
            Exception e = locationResult.getException();
            // Forces a NullPointerException if a failed result carries no exception, before
            // onFailure is reached.
            e.getClass();
            callback.onFailure(e);
            return null;
        }
        callback.onLocation((Location) locationResult.getLocation());
        return null;
    }

    @Override
    public void onComplete(SearchResults searchResults) {
        ((SearchResultsReceiver) this.delegate).onResults(searchResults);
    }

    @Override
    public Object get() {
        return ((ContextHolder) this.delegate).context;
    }

    @Override
    public boolean hasService(Class cls) {
        // The delegate must be an array of at least two ServiceLocator entries; only indices 0 and
        // 1 are checked.
        for (int i = 0; i < 2; i++) {
            if (((ServiceLocator[]) this.delegate)[i].hasService(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public SurveyRecordInfo findService(Class cls) {
        // The first locator that reports support wins, so index 0 takes priority over index 1 for
        // types both can serve.
        for (int i = 0; i < 2; i++) {
            ServiceLocator locator = ((ServiceLocator[]) this.delegate)[i];
            if (locator.hasService(cls)) {
                return locator.findService(cls);
            }
        }
        // Reached only when neither locator supports the class; the message names the requested
        // class.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }

    /**
     * Returns false instead of throwing when the PackageManager is missing or the Play Store
     * package lookup fails, and logs each case.
     */
    public boolean isPlayStoreCompatible() {
        ReferrerClient client = (ReferrerClient) this.delegate;
        int versionCode;
        try {
            PackageManagerCompat packageManager = PackageInfoHelper.getPackageManager(client.delegate);
            if (packageManager == null) {
                HolderRef holder = client.holder;
                ReferrerClient.logPackageManagerMissing(holder);
                holder.log.warn("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            // getPackageInfo throws if the Play Store package is not installed, which the catch
            // below turns into false.
            versionCode = packageManager.getPackageInfo("com.android.vending", PackageManager.GET_META_DATA).versionCode;
        } catch (Exception e) {
            HolderRef holder = client.holder;
            ReferrerClient.logPackageManagerMissing(holder);
            holder.log.error("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
        // Compatible when the installed Play Store is at least this version
        return versionCode >= 80837300;
    }

    @Override
    public FileChannel getFileChannel() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.delegate;
        // A stat size of -1 means the descriptor is not a regular file. It is closed before
        // throwing so it is not leaked.
        if (parcelFileDescriptor.getStatSize() == -1L) {
            parcelFileDescriptor.close();
            throw new IllegalArgumentException("Not a file: " + parcelFileDescriptor);
        }
        // The AutoCloseInputStream takes ownership of the descriptor, so closing the returned
        // channel's stream also closes it.
        return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
    }

    public PlayReferrerAdapter() {
        this.delegate = new HoverDelegate(SurveyQuestionType.class);
    }
}
