package app.di

import android.app.ActivityManager
import android.app.Application

/**
 * Both values are read once at construction, and equals and hashCode use only androidApplication
 * because the other properties are declared in the body.
 */
data class DevicePerformanceClass(val androidApplication: Application) {

    val totalMemory: Long

    val mediaPerformanceClass: Int

    init {
        val memoryInfo = ActivityManager.MemoryInfo()
        androidApplication.getSystemService(ActivityManager::class.java)!!.getMemoryInfo(memoryInfo)
        totalMemory = memoryInfo.totalMem
        mediaPerformanceClass = (androidx.core.performance.play.services.c_2(androidApplication).e.value as Number).toInt()
    }

    /** True when the media performance class is at least 31 or the device has at least 5 GiB of memory. */
    fun isHighPerformance(): Boolean {
        // 5368709120 bytes is 5 × 1024³.
        return mediaPerformanceClass >= 31 || totalMemory >= 5368709120L
    }
}
