/*
 * Exposes the running device's SDK level, read once from Build.VERSION.SDK_INT when the class
 * loads.
 */
package app.buildinfo;

import android.os.Build;

public abstract class BuildInfo {

    public static final int sdkInt = Build.VERSION.SDK_INT;
}
