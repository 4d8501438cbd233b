/*
 * Open class with one mutable ReferrerLog field, null until assigned.
 */
package app.core;

public class HolderRef {
    // Made on first use by ReferrerClient.logPackageManagerMissing.
    public ReferrerLog log;
}
