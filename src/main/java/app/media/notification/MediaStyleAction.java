/*
 * Applies a platform MediaStyle to the Notification.Builder held in the given AuthorIdResolver. It
 * copies in the compact action indices and the session token set on this object, through the
 * static helpers in NotificationMediaStyles.
 */
package app.media.notification;

import compat.NotificationStyle;

import android.app.Notification;
import android.support.v4.media.session.MediaSessionCompat$Token;

import app.ui.helpers.AuthorIdResolver;

public final class MediaStyleAction extends NotificationStyle {

  public int[] compactActionIndices;

  public MediaSessionCompat$Token mediaSessionToken;

  /**
   * Either field may still be null here; applyMediaStyle then skips that setting.
   */
  @Override public final void apply(AuthorIdResolver builder) {
    Notification.MediaStyle style =
        NotificationMediaStyles.createMediaStyle();
    NotificationMediaStyles.applyMediaStyle(style, compactActionIndices, mediaSessionToken);
    NotificationMediaStyles.setStyleOnBuilder((Notification.Builder) builder.builder, style);
  }
}
