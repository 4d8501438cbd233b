/*
 * Click item that accepts only a config whose click type is "quickSearch", checked in the
 * constructor after the base constructor has run. On click, if the config's plain label equals the
 * item's label, the base click handling runs at once. Otherwise a QuickSearchClickBlock is
 * launched in the given coroutine scope with the action data, view, state and this item.
 * callSuperOnClick exposes the private superOnClick as a static entry so the base handling can be
 * reached from outside the class.
 */
package app.core;

import android.content.Context;
import android.view.View;

import kotlinx.coroutines.CoroutineScope;

public final class ConfiguredClickItem extends BaseActionItem {
    public ConfiguredClickItem(ItemData data, ClickConfig config, Context context, ClickHandler handler, CoroutineScope scope) {
        super(context, config, 1, 1);
        this.itemData = data;
        this.clickConfig = config;
        this.handler = handler;
        this.viewScope = scope;
        // Any other type makes construction fail with IllegalArgumentException.
        if (!ObjectEquality.areEqual(config.clickInfo.type, "quickSearch")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    // Lets the launched block run the base click handling.
    public static final void callSuperOnClick(ConfiguredClickItem item, ActionData actionData, ActionState state, View view) {
        item.superOnClick(actionData, state, view);
    }

    @Override
    public final void onClick(ActionData actionData, ActionState state, View view) {
        // A matching label skips the coroutine entirely.
        if (ObjectEquality.areEqual(this.clickConfig.clickInfo.plainLabel, this.itemData.label)) {
            super.onClick(actionData, state, view);
        } else {
            EstimatesRunner.launch(this.viewScope, null, new QuickSearchClickBlock(actionData, view, this, state, null), 3);
        }
    }

    private void superOnClick(ActionData actionData, ActionState state, View view) {
        super.onClick(actionData, state, view);
    }

    public final ItemData itemData;
    public final ClickHandler handler;
    public final CoroutineScope viewScope;
    public final ClickConfig clickConfig;
}
