// Stand-in for the minified Coil name coil.util.h_2: Coil's internal utilities (c = isAssetUri: a file URI under
// /android_asset/).
package coil.util

import android.net.Uri

object h_2 {
    /** True for file:///android_asset/... URIs, which Coil reads from the app's assets. */
    @JvmStatic
    fun c(uri: Uri): Boolean = uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
