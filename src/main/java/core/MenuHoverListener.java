/*
 * Two callbacks, each given the entry and its menu, for when a hover enters and when it exits.
 */
package core;

/**
 * Told when the pointer comes onto a menu entry of a drop-down list and when it leaves it.
 */
public interface MenuHoverListener {
    void onHoverEnter(MenuModel menu, MenuEntry item);

    void onHoverExit(MenuModel menu, MenuEntry item);
}
