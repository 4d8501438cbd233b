package core;

/**
 * A menu whose entries a popup lists.
 */
public class MenuModel {
}
