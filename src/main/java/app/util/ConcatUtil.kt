package app.util

import android.net.Uri

import db.ArgumentBinder
import hashing.HashedValue
import model.SequenceHolder
import ui.ComposableContent

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList

fun appendValue(value: Long, suffix: String, sb: StringBuilder) {
    sb.append(androidx.compose.ui.graphics.u_2.i(value) as Any?)
    sb.append(suffix)
}

fun resetWith(holder: SequenceHolder, sequence: Long) {
    holder.state().reset()
    holder.setSequence(sequence)
}

/**
 * Throws for any non-null value; null passes silently.
 */
fun failCast(value: Any?) {
    if (value != null) {
        throw ClassCastException()
    }
}

fun formatDateInto(formatter: DateTimeFormatter, value: LocalDate, message: String, binder: ArgumentBinder, index: Int) {
    val formatted: String = formatter.format(value)
    binder.bind(index, formatted)
}

/**
 * Example: lerp(10f, 2f, 0.5f, 1f) = (10 - 2) * 0.5 + 1 = 5.
 */
fun lerp(value: Float, braking: Float, current: Float, velocity: Float): Float =
    (value - braking) * current + velocity

/**
 * Example: base 3, factor 0, hash 31 gives 93. The product wraps on Int overflow instead of
 * throwing.
 */
fun combineHashFloat(base: Float, factor: Int, hash: Int) = (base.hashCode() + factor) * hash

fun combineHashInt(base: Int, factor: Int, hash: Int) = (base.hashCode() + factor) * hash

fun combineHashBoolean(factor: Int, hash: Int, base: Boolean) = (base.hashCode() + factor) * hash

fun combineHashLong(factor: Int, base: Long, hash: Int) = (base.hashCode() + factor) * hash

fun combineHashObject(base: HashedValue, factor: Int, hash: Int) = (base.hashCode() + factor) * hash

/**
 * i = 1 returns the last element; i = 0 or i > size throws IndexOutOfBoundsException.
 */
fun getFromEnd(i: Int, list: ArrayList<*>) = list[list.size - i]

/**
 * Example: concatIntsAndStrings(1, 2, "a=", ", b=") returns "a=1, b=2".
 */
fun concatIntsAndStrings(lhs: Int, rhs: Int, lhsPrefix: String, rhsPrefix: String) =
    StringBuilder(lhsPrefix).append(lhs).append(rhsPrefix).append(rhs).toString()

/**
 * The string comes first: concatIntString(5, "id") returns "id5".
 */
fun concatIntString(lhs: Int, rhs: String) =
    StringBuilder(rhs).append(lhs).toString()

fun concatIntChecked(lhs: Int, rhs: String, exceptionMessage: String) =
    StringBuilder(lhs).append(rhs).toString()

fun concatLongString(lhs: Long, rhs: String) =
    StringBuilder(rhs).append(lhs).toString()

fun appendLongAndString(lhs: Long, rhs: String, sb: StringBuilder) =
    sb.append(lhs).append(rhs).toString()

fun concatStringIntChar(lhs: String, rhs: Int, lhsPrefix: Char) =
    StringBuilder(lhs).append(rhs).append(lhsPrefix).toString()

fun concatUri(lhs: String, rhs: Uri) =
    StringBuilder(lhs).append(rhs).toString()

fun concatStrings(lhs: String, rhs: String) =
    StringBuilder(lhs).append(rhs).toString()

fun concatFiveStrings(lhs: String, rhs: String, extra: String, path: String, fragment: String) =
    StringBuilder(lhs).append(rhs).append(extra).append(path).append(fragment).toString()

fun appendFloatChar(sb: StringBuilder, lhs: Float, suffix: Char) =
    sb.append(lhs).append(suffix).toString()

fun appendIntChar(sb: StringBuilder, lhs: Int, arg: Char) =
    sb.append(lhs).append(arg).toString()

fun appendTwoStrings(sb: StringBuilder, lhs: String, rhs: String) =
    sb.append(lhs).append(rhs).toString()

fun appendListString(sb: StringBuilder, list: List<*>, arg: String) =
    sb.append(list).append(arg).toString()

fun appendBooleanChar(sb: StringBuilder, lhs: Boolean, arg: Char) =
    sb.append(lhs).append(arg).toString()

fun appendBooleanString(sb: StringBuilder, lhs: Boolean, arg: String) =
    sb.append(lhs).append(arg).toString()

/**
 * rhs comes before lhs, as in concatIntString; the builder is returned so callers can keep
 * appending.
 */
fun newBuilderIntStrings(lhs: Int, rhs: String, arg: String) =
    StringBuilder(rhs).append(lhs).append(arg)

fun newBuilderMixed(source: String, removeValue: Int, replacement: String, argValue: Int, all: String) =
    StringBuilder(source).append(removeValue).append(replacement).append(argValue).append(all)

fun newBuilderStrings(source: String, removeValue: String) =
    StringBuilder().append(source).append(removeValue)

fun emitGroup(key: Int, composer: androidx.compose.runtime.o_2, slot: Int, content: ComposableContent) {
    composer.g0(key)
    composer.b(slot, content)
}
