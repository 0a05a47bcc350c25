package app.helpers

import input.InputConnectionDelegate

import chat.AgentChatItem

import pooling.PooledObject

import bitmaps.BitmapPool

import digest.DigestContainer

import decode.ByteBufferMediaDataSource
import decode.DecodeCallbacks
import decode.MediaInitializer

import profiling.DiagnosticsCallback

import settings.HighlightWebViewsSettingRepository

import callbacks.EventCallback

import notifications.ChatNotification

import storage.Buffer
import storage.Path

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

import app.widget.WidgetCallback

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

import spans.InlineSpan

open class AppCallbacks(val type: Int) : AgentChatItem, EventCallback, BitmapPool, DecodeCallbacks, MediaInitializer, DiagnosticsCallback, WidgetCallback, HighlightWebViewsSettingRepository, MenuPresenter.Callback, androidx.customview.widget.c_2 {
    /**
     * Type 6 yields a PooledObject. Every other type gets a new DigestContainer with its own
     * SHA-256 digest; a missing algorithm is rethrown unchecked.
     */
    override fun create(): Any = when (type) {
        6 -> PooledObject()
        else -> DigestContainer(
            try {
                MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(
                    e
                )
            }
        )
    }

    override fun onProgress(iterationsDone: Int) {}
    /**
     * Codes with no name, such as 9, are logged with an empty name.
     */
    override fun onResultReceived(resultCode: Int, throwable: Serializable?) {
        val resultName = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        when (resultCode) {
            // Only these codes are logged as errors with the cause. For them, throwable must be a
            // Throwable or null, or the cast throws. All other codes go to the debug log.
            6, 7, 8 -> {
                ChatNotification.logError(
                    "ProfileInstaller",
                    resultName,
                    throwable as Throwable?
                )
            }

            else -> {
                Log.d("ProfileInstaller", resultName)
            }
        }
    }

    override fun updateDigest(key: ByteArray, t: Any?, messageDigest: MessageDigest) {}
    override fun onDecodeComplete(soFar: BitmapPool, bitmap: Bitmap) {}
    /**
     * No pooling: each call allocates a fresh bitmap, and put recycles it, so a bitmap must not be
     * used after it is put back.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onScrollChange(v: NestedScrollView) {}

    @Throws(IOException::class)
    override fun initializeExtractor(retriever: MediaExtractor, dataType: Any?) {
        // Type 11 expects a ByteBuffer. Every other type needs a non-null ParcelFileDescriptor,
        // and null throws at the non-null assertion.
        when (type) {
            11 -> retriever.setDataSource(ByteBufferMediaDataSource(dataType as ByteBuffer?))
            else -> retriever.setDataSource((dataType as ParcelFileDescriptor?)!!.fileDescriptor)
        }
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    override fun clearMemory() {}
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        return false
    }

    override fun initializeRetriever(retriever: MediaMetadataRetriever, dataType: Any?) {
        when (type) {
            11 -> retriever.setDataSource(ByteBufferMediaDataSource(dataType as ByteBuffer?))
            else -> retriever.setDataSource((dataType as ParcelFileDescriptor?)!!.fileDescriptor)
        }
    }

    override fun onBoundsObtained() {}
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {}

    companion object {
        @JvmStatic
        fun lookupInterpolated(`val`: Float, emphasizedX: FloatArray, emphasizedY: FloatArray): Float {
            val xAbs = abs(`val`)
            val sign = kotlin.math.sign(`val`)
            val index = emphasizedX.binarySearch(xAbs)
            return if (index >= 0) {
                sign * emphasizedY[index]
            } else {
                // binarySearch returns -(insertion point) - 1, so tIndex is the index of the
                // nearest point to the left. -1 means xAbs lies below the first point.
                val tIndex = -(index + 1) - 1
                // Past the last point the value is extrapolated along the line through the origin
                // and that point. With a last point (1, 1), an input of 2 gives 2.
                if (tIndex >= emphasizedX.size - 1) {
                    val x = emphasizedX[emphasizedX.size-1]
                    val y = emphasizedY[emphasizedX.size-1]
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
                            // Below the first point the segment starts at the origin.
                            leftX = 0f
                            leftY = 0f
                            rightX = emphasizedX[0]
                            rightY = emphasizedY[0]
                        }

                        else -> {
                            // Example: X=[0.5, 1], Y=[0.2, 1], val=-0.75 gives tIndex 0 and t=0.5.
                            // That yields 0.2 + 0.8*0.5 = 0.6, returned as -0.6.
                            leftX = emphasizedX[tIndex]
                            leftY = emphasizedY[tIndex]
                            rightX = emphasizedX[tIndex + 1]
                            rightY = emphasizedY[tIndex + 1]
                        }
                    }
                    // Map x value onto the appropriate line segment.
                    var segmentT = if (leftX == rightX) {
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
            // Each entry gets a fresh random id, so entries built from the same destination and
            // arguments still differ.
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
            buffer.writeString(string)
            return okio.internal.c_2.d(buffer, normalize)
        }

        @JvmStatic
        fun fileSource(file: File): Path {
            // The path is built from the file's string form without normalization.
            return encodeStringSource(file.toString(), false)
        }

        @JvmStatic
        fun deleteSpansAround(
            delegate: InputConnectionDelegate, text: Editable?,
            inlineSpanLength: Int, deleteLength: Int, deleteEntireGraphemes: Boolean,
        ): Boolean {
            // Negative lengths are rejected. Only a collapsed cursor is handled; a range selection
            // returns false.
            if (text == null || (inlineSpanLength < 0) or (deleteLength < 0)) return false
            var selectionStart: Int = Selection.getSelectionStart(text)
            var selectionEnd: Int = Selection.getSelectionEnd(text)
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            if (deleteEntireGraphemes) {
                selectionStart =
                    nextGrapheme(text, selectionStart, max(0, inlineSpanLength), isBackward = true)
                selectionEnd =
                    nextGrapheme(text, selectionEnd, max(0, deleteLength), isBackward = false)
                if (selectionStart == -1 || selectionEnd == -1) {
                    return false
                }
            } else {
                // Otherwise consider each character as a unit for deletion.
                selectionStart = max(0, selectionStart - inlineSpanLength)
                selectionEnd = min(text.length, selectionEnd + deleteLength)
            }
            // The range is widened to cover every InlineSpan it touches. Nothing is deleted and
            // false is returned when no span is found.
            val spans: Array<InlineSpan>? = text.getSpans(
                selectionStart,
                selectionEnd, InlineSpan::class.java
            )
            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    val spanStart: Int = text.getSpanStart(span)
                    val spanEnd: Int = text.getSpanEnd(span)
                    selectionStart = min(spanStart, selectionStart)
                    selectionEnd = max(spanEnd, selectionEnd)
                }

                selectionStart = max(selectionStart, 0)
                selectionEnd = min(selectionEnd, text.length)
                // The deletion runs inside a batch edit so the delegate sees it as a single
                // change.
                delegate.beginBatchEdit()
                text.delete(selectionStart, selectionEnd)
                delegate.endBatchEdit()

                return true
            }

            return false
        }

        // Moves count code points from the given index, backward or forward; -1 when the start is
        // out of range or a surrogate pair is broken.
        private fun nextGrapheme(text: Editable, from: Int, count: Int, isBackward: Boolean): Int {
            var index = from
            var remaining = count
            val length = text.length
            // A count of 0 returns the start index unchanged.
            if (index < 0 || length < index || remaining < 0) return -1
            var waitingForPair = false
            if (isBackward) {
                while (true) {
                    if (remaining == 0) return index
                    index--
                    if (index < 0) return if (waitingForPair) -1 else 0
                    val c = text[index]
                    if (waitingForPair) {
                        if (!Character.isHighSurrogate(c)) return -1
                        waitingForPair = false
                        remaining--
                    } else if (!Character.isSurrogate(c)) {
                        remaining--
                    } else if (Character.isHighSurrogate(c)) {
                        return -1
                    } else {
                        waitingForPair = true
                    }
                }
            } else {
                while (true) {
                    if (remaining == 0) return index
                    // Reaching the end mid-pair fails. Otherwise the walk stops at length even if
                    // count is not used up.
                    if (index >= length) return if (waitingForPair) -1 else length
                    val c = text[index]
                    if (waitingForPair) {
                        if (!Character.isLowSurrogate(c)) return -1
                        waitingForPair = false
                        remaining--
                        index++
                    } else if (!Character.isSurrogate(c)) {
                        remaining--
                        index++
                    } else if (Character.isLowSurrogate(c)) {
                        return -1
                    } else {
                        index++
                        waitingForPair = true
                    }
                }
            }
        }
    }
}
