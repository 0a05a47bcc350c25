/*
 * Immutable switch option carrying a title, its current on/off value, whether that value is the
 * default, and an enabled flag. Equality compares all four fields.
 */
package app.devtools;

import app.util.ConcatUtil;

import text.rep.LiteralTextRep;

public final class Switch implements DevToolOption {
  public final LiteralTextRep title;
  public final boolean value;
  public final boolean isDefault;
  public final boolean enabled;

  public Switch(LiteralTextRep title, boolean value, boolean isDefault, boolean enabled) {
    this.title = title;
    this.value = value;
    this.isDefault = isDefault;
    this.enabled = enabled;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Switch)) return false;
    Switch other = (Switch) o;
    return title.equals(other.title)
        && value == other.value
        && isDefault == other.isDefault
        && enabled == other.enabled;
  }

  @Override
  public final int hashCode() {
    // Starts from the title string's hash times 31, then folds in value and then isDefault through
    // ConcatUtil.combineHashBoolean. The enabled hash is added last, so swapping the order of the
    // fields changes the result.
    return Boolean.hashCode(enabled)
        + ConcatUtil.combineHashBoolean(
            ConcatUtil.combineHashBoolean(title.string.hashCode() * 31, 31, value),
            31,
            isDefault);
  }

  @Override
  public final String toString() {
    // The enabled flag and the closing parenthesis are passed to ConcatUtil instead of being
    // appended directly, as in the other items.
    return ConcatUtil.appendBooleanString(
        new StringBuilder("Switch(title=")
            .append(title)
            .append(", value=")
            .append(value)
            .append(", isDefault=")
            .append(isDefault)
            .append(", enabled="),
        enabled,
        ")");
  }
}
