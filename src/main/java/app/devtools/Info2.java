/*
 * Immutable info item shown for a BaseDevToolSetting, holding a title and flags for copyable and
 * emphasized display. Equality covers the setting, the title and both flags.
 */
package app.devtools;

import app.util.ConcatUtil;

import text.rep.LiteralTextRep;

public final class Info2 implements DevToolItem {
  public final BaseDevToolSetting setting;
  public final LiteralTextRep title;
  public final boolean isCopyable;
  public final boolean isEmphasized;

  public Info2(
      BaseDevToolSetting setting,
      LiteralTextRep title,
      boolean isCopyable,
      boolean isEmphasized) {
    this.setting = setting;
    this.title = title;
    this.isCopyable = isCopyable;
    this.isEmphasized = isEmphasized;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Info2)) return false;
    Info2 other = (Info2) o;
    return setting.equals(other.setting)
        && title.equals(other.title)
        && isCopyable == other.isCopyable
        && isEmphasized == other.isEmphasized;
  }

  @Override
  public final int hashCode() {
    // Starts from the setting's hash times 31 combined with the title string. It then folds in a
    // constant true, then isCopyable, and finally adds the isEmphasized hash, so the order of the
    // calls decides the result.
    return Boolean.hashCode(isEmphasized)
        + ConcatUtil.combineHashBoolean(
            ConcatUtil.combineHashBoolean(
                androidx.compose.foundation.text.m_2.c(
                    setting.hashCode() * 31, 31, title.string),
                31,
                true),
            31,
            isCopyable);
  }

  @Override
  public final String toString() {
    // Reports isDefault=true as a fixed value because the class keeps no such field. This matches
    // BaseDevToolSetting, whose isDefault always returns true.
    return ConcatUtil.appendBooleanString(
        new StringBuilder("Info(setting=")
            .append(setting)
            .append(", title=")
            .append(title)
            .append(", isDefault=")
            .append(true)
            .append(", isCopyable=")
            .append(isCopyable)
            .append(", isEmphasized="),
        isEmphasized,
        ")");
  }
}
