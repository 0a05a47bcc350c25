package com.bumptech.glide

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.unit.Constraints
import androidx.room.util.appendPlaceholders
import com.evberio.heycalendar.library.database.entity.DbCalendarColor
import com.evberio.heycalendar.library.models.models.CalendarColor
import kotlin.reflect.KClass

/**
 * Helpers that the minified build gathered under this name: calendar colors, class lookups,
 * argument checks and a few Compose geometry and constraint functions that R8 moved here.
 */
object c_2 {

    /** The "Filled.MoreVert" vector, built by its first user and kept for the others. */
    @JvmField
    var b: f_2? = null

    /** The "Filled.Videocam" vector, built by its first user and kept for the others. */
    @JvmField
    var c: f_2? = null

    /** The calendar color of a stored calendar color. */
    @JvmStatic
    fun d0(color: DbCalendarColor): CalendarColor = color.toCalendarColor()

    /** Appends [count] comma-separated "?" placeholders to the SQL in [builder] (Room's StringUtil). */
    @JvmStatic
    fun m(count: Int, builder: StringBuilder) = appendPlaceholders(builder, count)

    /** The Java class of [any]. */
    @JvmStatic
    fun J(any: Any): Class<*> = any.javaClass

    /** The Kotlin class of [type]. */
    @JvmStatic
    fun <T : Any> M(type: Class<T>): KClass<T> = type.kotlin

    /** [value] itself; a null value throws NullPointerException with [message]. */
    @JvmStatic
    fun <T> a0(value: T?, message: String): T = value ?: throw NullPointerException(message)

    /**
     * The largest size that Constraints can hold on the other axis when one axis is [size]
     * (Compose's maxAllowedForSize): the more bits a size needs, the fewer remain.
     */
    @JvmStatic
    fun k(size: Int): Int = when {
        size < 8191 -> 262142
        size < 32767 -> 65534
        size < 65535 -> 32766
        size < 262143 -> 8190
        else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
    }

    private val unboxConstraints = Constraints::class.java.getMethod("unbox-impl")

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), as its packed value. */
    @JvmStatic
    fun b(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        val constraints: Any = Constraints(minWidth, maxWidth, minHeight, maxHeight)
        return unboxConstraints.invoke(constraints) as Long
    }

    /** Size(width, height), as its packed value (width in the high 32 bits). */
    @JvmStatic
    fun h(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The center of the packed Size [size]. */
    @JvmStatic
    fun C(size: Long): Offset {
        val width = Float.fromBits((size ushr 32).toInt())
        val height = Float.fromBits(size.toInt())
        return Offset(width / 2f, height / 2f)
    }
}
