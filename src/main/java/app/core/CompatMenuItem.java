package app.core;

import android.view.MenuItem;

/**
 * A support-library menu item; MenuWrapperBase wraps each in a framework MenuItem.
 */
public interface CompatMenuItem extends MenuItem {
}
