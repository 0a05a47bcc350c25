/*
 * Wraps a string so that printing the value yields the bare text.
 */
package values

import androidx.compose.runtime.Immutable

@Immutable data class TextValue(val value: String) {
  override fun toString(): String = value
}
