/*
 * Three flags fixed in the constructor, taken in the order pro, featureEnabled, legacy; nothing
 * can change them afterwards.
 */
package app.core;

public final class SessionFlags {
    public final boolean pro;
    // Bit 17 of the token's flg claim.
    public final boolean featureEnabled;
    public final boolean legacy;

    public SessionFlags(boolean pro, boolean featureEnabled, boolean legacy) {
        this.pro = pro;
        this.featureEnabled = featureEnabled;
        this.legacy = legacy;
    }
}
