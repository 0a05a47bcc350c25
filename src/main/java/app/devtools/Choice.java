/*
 * Immutable option that pairs a display title with a value and a flag marking it as the default.
 * Equality compares all three fields.
 */
package app.devtools;

import app.util.ConcatUtil;

import text.rep.LiteralTextRep;

public final class Choice implements DevToolOption {
  public final LiteralTextRep title;
  public final LiteralTextRep value;
  public final boolean isDefault;

  public Choice(LiteralTextRep title, LiteralTextRep value, boolean isDefault) {
    this.title = title;
    this.value = value;
    this.isDefault = isDefault;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Choice)) return false;
    Choice other = (Choice) o;
    return title.equals(other.title)
        && value.equals(other.value)
        && isDefault == other.isDefault;
  }

  @Override
  public final int hashCode() {
    // The hash adds the isDefault hash to a value computed from the title string's hash times 31
    // and the value's string.
    return Boolean.hashCode(isDefault)
        + androidx.compose.foundation.text.m_2.c(
            title.string.hashCode() * 31, 31, value.string);
  }

  @Override
  public final String toString() {
    // Builds the Choice(title=…, value=…, isDefault= prefix here, then passes the flag and the
    // closing parenthesis to ConcatUtil.appendBooleanString.
    return ConcatUtil.appendBooleanString(
        new StringBuilder("Choice(title=")
            .append(title)
            .append(", value=")
            .append(value)
            .append(", isDefault="),
        isDefault,
        ")");
  }
}
