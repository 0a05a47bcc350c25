/*
 * Adds a constant SDK level of zero beside the inherited sdkInt.
 */
package app.buildinfo;

public final class LegacyBuildInfo extends BuildInfo {

    public static final int unsetSdkLevel;

    static {
        unsetSdkLevel = 0;
    }
}
