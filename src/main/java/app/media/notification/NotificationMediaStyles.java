/*
 * Wraps Notification.MediaStyle calls as static helpers: create a style, fill in compact actions
 * and a session token, then attach the style to a builder.
 */
package app.media.notification;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat$Token;

abstract public class NotificationMediaStyles {

  public static Notification.MediaStyle createMediaStyle() {
    return new Notification.MediaStyle();
  }

  public static Notification.MediaStyle applyMediaStyle(Notification.MediaStyle mediaStyle,
      int[] compactActionIndices, MediaSessionCompat$Token mediaSessionToken) {
    // A null array or token leaves that setting untouched, so a caller may supply either one
    // alone.
    if (compactActionIndices != null) {
      setCompactActions(mediaStyle, compactActionIndices);
    }
    if (mediaSessionToken != null) {
      // The compat token's b field is cast to the framework MediaSession.Token; any other object
      // stored there throws ClassCastException.
      setMediaSession(mediaStyle, (MediaSession.Token) mediaSessionToken.b);
    }
    // Returns the same object it was given, so calls can be chained.
    return mediaStyle;
  }

  public static void setMediaSession(Notification.MediaStyle mediaStyle,
      MediaSession.Token token) {
    mediaStyle.setMediaSession(token);
  }

  public static void setStyleOnBuilder(Notification.Builder builder,
      Notification.MediaStyle mediaStyle) {
    builder.setStyle(mediaStyle);
  }

  public static void setCompactActions(Notification.MediaStyle mediaStyle, int... actions) {
    mediaStyle.setShowActionsInCompactView(actions);
  }
}
