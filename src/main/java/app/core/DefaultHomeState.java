package app.core;

/**
 * Only two states exist; neither stands for an unknown default.
 */
public enum DefaultHomeState

{
    /**
     * This app is the default home app.
     */
    NIAGARA_IS_DEFAULT,

    /**
     * Another app is the default home app.
     */
    OTHER_IS_DEFAULT;

}
