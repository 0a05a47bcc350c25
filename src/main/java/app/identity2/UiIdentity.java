/*
 * Immutable display model of an identity: a name, an avatar icon, the underlying Identity, and
 * whether it is the selected one. Equality compares all four fields.
 */
package app.identity2;

import app.util.ConcatUtil;

import app.icon.UrlIconRep;

import text.rep.LiteralTextRep;

import androidx.compose.foundation.text.m_2;

import com.evberio.heyshared.library.models.auth.Identity;

public final class UiIdentity {
  public final LiteralTextRep name;
  public final UrlIconRep avatarImage;
  public final Identity identity;
  public final boolean isSelected;

  public UiIdentity(
      LiteralTextRep name, UrlIconRep avatarImage, Identity identity, boolean isSelected) {
    this.name = name;
    this.avatarImage = avatarImage;
    this.identity = identity;
    this.isSelected = isSelected;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UiIdentity)) return false;
    UiIdentity other = (UiIdentity) o;
    return name.equals(other.name)
        && avatarImage.equals(other.avatarImage)
        && identity.equals(other.identity)
        && isSelected == other.isSelected;
  }

  @Override
  public final int hashCode() {
    // Combines the name hash times 31 with the avatar's URL, adds the identity hash, multiplies by
    // 31, and adds the isSelected hash. Only the avatar's URL enters the hash, not the icon
    // object.
    return Boolean.hashCode(isSelected)
        + ((identity.hashCode()
                + m_2.c(name.hashCode() * 31, 31, avatarImage.getUrl()))
            * 31);
  }

  @Override
  public final String toString() {
    return ConcatUtil.appendBooleanString(
        new StringBuilder("UiIdentity(name=")
            .append(name)
            .append(", avatarImage=")
            .append(avatarImage)
            .append(", identity=")
            .append(identity)
            .append(", isSelected="),
        isSelected,
        ")");
  }
}
