/*
 * Immutable switch item tied to a BooleanDevToolSetting, with a title, a default flag and an
 * enabled flag. Both equality and hashing use all four fields.
 */
package app.devtools;

import app.util.ConcatUtil;

import text.rep.LiteralTextRep;

public final class SwitchSetting implements DevToolItem {
  public final BooleanDevToolSetting setting;
  public final LiteralTextRep title;
  public final boolean isDefault;
  public final boolean enabled;

  public SwitchSetting(
      BooleanDevToolSetting setting, LiteralTextRep title, boolean isDefault, boolean enabled) {
    this.setting = setting;
    this.title = title;
    this.isDefault = isDefault;
    this.enabled = enabled;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SwitchSetting)) return false;
    SwitchSetting other = (SwitchSetting) o;
    return setting.equals(other.setting)
        && title.equals(other.title)
        && isDefault == other.isDefault
        && enabled == other.enabled;
  }

  @Override
  public final int hashCode() {
    // The setting's hash times 31 is combined with the title string. isDefault is then folded in
    // through ConcatUtil.combineHashBoolean, and the enabled hash is added last.
    return Boolean.hashCode(enabled)
        + ConcatUtil.combineHashBoolean(
            androidx.compose.foundation.text.m_2.c(setting.hashCode() * 31, 31, title.string),
            31,
            isDefault);
  }

  @Override
  public final String toString() {
    // Labelled Switch(setting=…), so its leading setting field tells it apart from the text of the
    // Switch option.
    return ConcatUtil.appendBooleanString(
        new StringBuilder("Switch(setting=")
            .append(setting)
            .append(", title=")
            .append(title)
            .append(", isDefault=")
            .append(isDefault)
            .append(", enabled="),
        enabled,
        ")");
  }
}
