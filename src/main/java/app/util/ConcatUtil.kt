/*
 * Static helpers, callable from Java as plain static methods, that build strings by appending
 * values in a fixed order to a new or caller-supplied StringBuilder. They also fold a value into a
 * running hash, interpolate a float, bind a formatted date to an SQLite statement and unpack a
 * packed size into a draw context. The methods share no state. Helpers that take a StringBuilder
 * change it in place, so the caller owns it and sees the appended text afterwards.
 */
package app.util

import android.net.Uri

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.sqlite.db.SupportSQLiteProgram

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList

object ConcatUtil {
/**
 * Appends the result of i through append(Any?), so a null result is written as the text null, then
 * appends the suffix.
 */
@JvmStatic fun appendValue(value: Long, suffix: String, sb: StringBuilder) {
    sb.append(androidx.compose.ui.graphics.u_2.i(value) as Any?)
    sb.append(suffix)
}

@JvmStatic fun resetWith(holder: DrawContext, sequence: Long) {
    holder.canvas.restore()
    // Restores the canvas first, then splits sequence into two float bit patterns: the high 32
    // bits become the width and the low 32 bits the height.
    holder.size = Size(Float.fromBits((sequence ushr 32).toInt()), Float.fromBits(sequence.toInt()))
}

/**
 * Returns normally only for null; any non-null value throws a ClassCastException with no message.
 */
@JvmStatic fun failCast(value: Any?) {
    if (value != null) {
        throw ClassCastException()
    }
}

/**
 * Formats the date with formatter and binds the resulting text at parameter index, which SQLite
 * numbers from 1.
 */
@JvmStatic fun formatDateInto(formatter: DateTimeFormatter, value: LocalDate, message: String, binder: SupportSQLiteProgram, index: Int) {
    val formatted: String = formatter.format(value)
    binder.bindString(index, formatted)
}

/**
 * Computes (value - braking) * current + velocity; for example (5 - 1) * 2 + 3 gives 11.
 */
@JvmStatic fun lerp(value: Float, braking: Float, current: Float, velocity: Float): Float =
    (value - braking) * current + velocity

/**
 * Each combineHash variant adds factor to the hash code of base and multiplies by hash, with Int
 * overflow wrapping; for example base 3, factor 7 and hash 31 give (3 + 7) * 31 = 310. Float,
 * Boolean and Long use their boxed hash codes, so true contributes 1231.
 */
@JvmStatic fun combineHashFloat(base: Float, factor: Int, hash: Int) = (base.hashCode() + factor) * hash

@JvmStatic fun combineHashInt(base: Int, factor: Int, hash: Int) = (base.hashCode() + factor) * hash

@JvmStatic fun combineHashBoolean(factor: Int, hash: Int, base: Boolean) = (base.hashCode() + factor) * hash

@JvmStatic fun combineHashLong(factor: Int, base: Long, hash: Int) = (base.hashCode() + factor) * hash

@JvmStatic fun combineHashObject(base: Any, factor: Int, hash: Int) = (base.hashCode() + factor) * hash

/**
 * Counts back from the end: i = 1 returns the last element, while i = 0 or i greater than the size
 * throws IndexOutOfBoundsException.
 */
@JvmStatic fun getFromEnd(i: Int, list: ArrayList<*>) = list[list.size - i]

/**
 * Interleaves prefixes and numbers, so (1, 2, "a=", ",b=") gives "a=1,b=2".
 */
@JvmStatic fun concatIntsAndStrings(lhs: Int, rhs: Int, lhsPrefix: String, rhsPrefix: String) =
    StringBuilder(lhsPrefix).append(lhs).append(rhsPrefix).append(rhs).toString()

/**
 * The string comes first and the number after it, so (5, "id=") gives "id=5"; the next two helpers
 * build their text the same way.
 */
@JvmStatic fun concatIntString(lhs: Int, rhs: String) =
    StringBuilder(rhs).append(lhs).toString()

@JvmStatic fun concatIntChecked(lhs: Int, rhs: String, exceptionMessage: String) =
    StringBuilder(rhs).append(lhs).toString()

@JvmStatic fun concatLongString(lhs: Long, rhs: String) =
    StringBuilder(rhs).append(lhs).toString()

/**
 * Helpers that take sb append into the caller's builder and return its whole contents, including
 * any text already there, not just the appended part.
 */
@JvmStatic fun appendLongAndString(lhs: Long, rhs: String, sb: StringBuilder) =
    sb.append(lhs).append(rhs).toString()

@JvmStatic fun concatStringIntChar(lhs: String, rhs: Int, lhsPrefix: Char) =
    StringBuilder(lhs).append(rhs).append(lhsPrefix).toString()

@JvmStatic fun concatUri(lhs: String, rhs: Uri) =
    StringBuilder(lhs).append(rhs).toString()

@JvmStatic fun concatStrings(lhs: String, rhs: String) =
    StringBuilder(lhs).append(rhs).toString()

@JvmStatic fun concatFiveStrings(lhs: String, rhs: String, extra: String, path: String, fragment: String) =
    StringBuilder(lhs).append(rhs).append(extra).append(path).append(fragment).toString()

@JvmStatic fun appendFloatChar(sb: StringBuilder, lhs: Float, suffix: Char) =
    sb.append(lhs).append(suffix).toString()

@JvmStatic fun appendIntChar(sb: StringBuilder, lhs: Int, arg: Char) =
    sb.append(lhs).append(arg).toString()

@JvmStatic fun appendTwoStrings(sb: StringBuilder, lhs: String, rhs: String) =
    sb.append(lhs).append(rhs).toString()

@JvmStatic fun appendListString(sb: StringBuilder, list: List<*>, arg: String) =
    sb.append(list).append(arg).toString()

@JvmStatic fun appendBooleanChar(sb: StringBuilder, lhs: Boolean, arg: Char) =
    sb.append(lhs).append(arg).toString()

@JvmStatic fun appendBooleanString(sb: StringBuilder, lhs: Boolean, arg: String) =
    sb.append(lhs).append(arg).toString()

/**
 * Returns the builder rather than a String so callers can keep appending; the order is rhs, then
 * lhs, then arg.
 */
@JvmStatic fun newBuilderIntStrings(lhs: Int, rhs: String, arg: String) =
    StringBuilder(rhs).append(lhs).append(arg)

@JvmStatic fun newBuilderMixed(source: String, removeValue: Int, replacement: String, argValue: Int, all: String) =
    StringBuilder(source).append(removeValue).append(replacement).append(argValue).append(all)

/**
 * Starts from an empty builder and appends source, then removeValue.
 */
@JvmStatic fun newBuilderStrings(source: String, removeValue: String) =
    StringBuilder().append(source).append(removeValue)

/**
 * Calls g0 with key before passing slot and content to b, and keeps that order on every call.
 */
@JvmStatic fun emitGroup(key: Int, composer: androidx.compose.runtime.o_2, slot: Int, content: N6.n_2) {
    composer.g0(key)
    composer.b(slot, content)
}
}
