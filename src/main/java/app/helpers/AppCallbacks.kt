/*
 * Holds static helpers in a companion object. One maps a signed input through a piecewise-linear
 * curve given as parallel x/y tables and mirrors it for negative inputs. One builds a navigation
 * back-stack entry with a fresh random id. Two turn a string or File into an okio Path through a
 * Buffer.
 */
package app.helpers

import okio.Buffer
import okio.Path

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.Editable
import android.text.Selection
import android.util.Log

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.navigation.o_2
import androidx.navigation.u_2

import java.io.File
import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

open class AppCallbacks(val type: Int) {
    companion object {
        /**
         * Requires emphasizedX sorted ascending and emphasizedY of the same length. Only |val| is
         * looked up, and the input's sign is reapplied, so the curve is odd-symmetric. A zero
         * input yields 0 on every path except an exact hit on a stored x of 0, which returns
         * sign(0) times that y, also 0.
         */
        @JvmStatic
        fun lookupInterpolated(`val`: Float, emphasizedX: FloatArray, emphasizedY: FloatArray): Float {
            val xAbs = abs(`val`)
            val sign = kotlin.math.sign(`val`)
            val index = emphasizedX.binarySearch(xAbs)
            return if (index >= 0) {
                sign * emphasizedY[index]
            } else {
                // binarySearch returns -(insertionPoint)-1 on a miss, so this is the index of the
                // last x below xAbs. For x=[0.5,1] and xAbs=0.75 it returns -2, giving 0.
                val tIndex = -(index + 1) - 1
                // Beyond the last point, extrapolates along the line from the origin through the
                // last point. With x=[0.5,1], y=[0.2,1] and val=2, the result is 1/1*2=2. val is
                // already signed, so no sign factor is applied.
                if (tIndex >= emphasizedX.size - 1) {
                    val x = emphasizedX[emphasizedX.size-1]
                    val y = emphasizedY[emphasizedX.size-1]
                    // A last x of 0 would divide by zero, so 0 is returned instead.
                    if (x != 0f) {
                        y / x * `val`
                    } else {
                        0f
                    }
                } else {
                    var leftX: Float
                    var leftY: Float
                    var rightX: Float
                    var rightY: Float
                    when (tIndex) {
                        -1 -> {
                            leftX = 0f
                            leftY = 0f
                            rightX = emphasizedX[0]
                            rightY = emphasizedY[0]
                        }

                        else -> {
                            leftX = emphasizedX[tIndex]
                            leftY = emphasizedY[tIndex]
                            rightX = emphasizedX[tIndex + 1]
                            rightY = emphasizedY[tIndex + 1]
                        }
                    }
                    // Map x value onto the appropriate line segment.
                    var segmentT = if (leftX == rightX) {
                        // Duplicate x values give a zero-width segment, so the left point's y is
                        // taken.
                        0f
                    } else {
                        (xAbs - leftX) / (rightX - leftX)
                    }
                    // Make sure to clamp interpolation in between segment values.
                    segmentT = segmentT.coerceIn(0f, 1f)
                    // Lerp to compute the result along the appropriate segment.
                    sign * ((rightY - leftY) * segmentT + leftY)
                }
            }
        }

        @JvmStatic
        fun createNavBackStackEntry(
            context: Context?,
            destination: u_2,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModel: o_2?
        ): androidx.navigation.k_2 {
            // A random UUID gives each created entry its own id, even for identical destination
            // and arguments.
            val id = UUID.randomUUID().toString()
            return androidx.navigation.k_2(
                context,
                destination,
                arguments,
                hostLifecycleState,
                viewModel,
                id,
                null
            )
        }

        /**
         * Writes the string into a buffer and converts the buffer into a path.
         */
        @JvmStatic
        fun encodeStringSource(string: String, normalize: Boolean): Path {
            val buffer = Buffer()
            buffer.writeUtf8(string)
            return okio.internal.c_2.d(buffer, normalize)
        }

        /**
         * Passes the File's string form with normalize set to false.
         */
        @JvmStatic
        fun fileSource(file: File): Path {
            return encodeStringSource(file.toString(), false)
        }
    }
}
