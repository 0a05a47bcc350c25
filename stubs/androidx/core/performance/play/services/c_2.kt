// Stand-in for the minified core-performance-play-services name c_2: PlayServicesDevicePerformance,
// which is not served here. e is its lazily computed media performance class. Without Play
// services' device performance API the library falls back to the platform value, which this does:
// Build.VERSION.MEDIA_PERFORMANCE_CLASS on API 31 and later, 0 (unknown) before.
package androidx.core.performance.play.services

import android.content.Context
import android.os.Build

class c_2(@Suppress("UNUSED_PARAMETER") context: Context) {

    @JvmField
    val e: Lazy<Int> = lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Build.VERSION.MEDIA_PERFORMANCE_CLASS else 0
    }
}
