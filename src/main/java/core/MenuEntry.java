/*
 * An entry that holds a final reference to the menu it belongs to.
 */
package core;

/**
 * One entry of a menu, knowing the menu it belongs to.
 */
public class MenuEntry {
    public final MenuModel menu;

    public MenuEntry(MenuModel menu) {
        this.menu = menu;
    }
}
