/*
 * A view holder that takes its title TextView and sets the typeface from the FontProvider resolved
 * from the app container's root Koin scope. Bit 0x4 of the typeface argument goes to
 * BaseViewHolder as a boolean, and bit 0x8 chooses between the bold and regular fonts.
 */
package app.core;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import kotlin.reflect.KClass;

import np.NPFog;

import org.koin.core.error.ClosedScopeException;
import org.koin.core.error.InstanceCreationException;
import org.koin.core.error.NoDefinitionFoundException;

/*
 * View holder that applies one of the font provider's typefaces to its title view.
 */
public final class TypefaceApplier extends BaseViewHolder {
    public final TextView textView;

    public TypefaceApplier(AdapterHost host, View itemView, int typeface)
            throws InstanceCreationException, NoDefinitionFoundException, ClosedScopeException {
        super(host, itemView, (typeface & 0x4) != 0);
        // The check is inverted: bold applies when bit 0x8 is clear. Example: typeface 0 gives
        // bold and typeface 0x8 gives regular.
        boolean boldTypeface = (typeface & 0x8) == 0;
        textView = (TextView) itemView.findViewById(NPFog.d(2096678005));
        Scope scope = AppContainer.getComponent().rootScope.root;
        KClass providerType = Keys.keyOf(FontProvider.class);
        // Throws the declared Koin exceptions when no FontProvider definition exists or the scope
        // is closed.
        FontProvider provider = (FontProvider) scope.get(providerType, null, null);
        // The cast assumes the FontProviderImpl implementation; any other provider throws
        // ClassCastException here.
        FontSet fonts = ((FontProviderImpl) provider).fonts;
        final Typeface loaded = boldTypeface ? fonts.boldFont.typeface : fonts.regularFont.typeface;
        textView.setTypeface(loaded);
    }
}
