/*
 * Immutable pair of integer x and y offsets with value equality.
 */
package app.devtools;

public final class PanelOffset {
  public final int x;
  public final int y;

  public PanelOffset(int x, int y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PanelOffset)) return false;
    PanelOffset other = (PanelOffset) o;
    return this.x == other.x && this.y == other.y;
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the value itself, so the hash is y + 31·x. For example, (2, 3)
    // gives 3 + 62 = 65, and (1, 0) and (0, 31) both give 31.
    return Integer.hashCode(y) + (Integer.hashCode(x) * 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("PanelOffset(x=");
    sb.append(this.x);
    sb.append(", y=");
    return androidx.compose.foundation.text.m_2.i(this.y, ")", sb);
  }
}
