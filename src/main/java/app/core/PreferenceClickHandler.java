/*
 * Handles a preference click in one of two ways, chosen by variant. 0 launches a ClickCoroutine in
 * the owner's scope. Any other value opens a help article in the browser and reports
 * "pref_press_kit". Both paths return false.
 */
package app.core;

public final class PreferenceClickHandler implements PreferenceClickListener
{
    public final int variant;
    public final ClickOwner owner;

    public PreferenceClickHandler( ClickOwner owner, int variant )
    {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final boolean onPreferenceClick( PreferenceViewHolder vh )
    {
        switch( this.variant )
        {
            case 0:
            {
                final ClickOwner owner = this.owner;
                EstimatesRunner.launch( owner.scope, null, new ClickCoroutine( owner, null ), 3 );
                return false;
            }
            default:
            {
                final OwnerBase owner = this.owner;
                Browser.openUrl( owner.context, "https://help.product.example/article/83-press-kit" );
                PreferenceEvents.report( owner.eventTracker, "pref_press_kit" );
                return false;
            }
        }
    }
}
