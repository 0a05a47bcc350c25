// Stand-in for the minified androidx.core.app.NotificationCompat.Builder (X0.v_2): the real Builder, with the fields
// the decompiled code writes directly: the actions (b, the real list), the color (y), the content intent (g), the
// content text (f) and the notification (E) whose icon, sound and audio settings it sets. Those fields hold the
// values; a() hands them to the real Builder (the real fields are package-private) and builds. c is setContentTitle,
// d(flag, on) sets a notification flag, e is setStyle and the static b is limitCharSequenceLength.
package X0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public class v_2 extends NotificationCompat.Builder {
    /** The actions (mActions). */
    public final ArrayList<NotificationCompat.Action> b = mActions;
    /** The accent color. */
    public int y;
    /** The content intent. */
    public PendingIntent g;
    /** The content text. */
    public CharSequence f;
    /** The notification fields set directly: icon, sound, audioStreamType and audioAttributes. */
    public final Notification E = new Notification();

    public v_2(Context context, String channelId) {
        super(context, channelId);
        E.audioStreamType = Notification.STREAM_DEFAULT;
    }

    /** limitCharSequenceLength(text). */
    public static CharSequence b(CharSequence text) {
        if (text == null) {
            return null;
        }
        return text.length() > 5 * 1024 ? text.subSequence(0, 5 * 1024) : text;
    }

    /** setContentTitle(title). */
    public void c(CharSequence title) {
        setContentTitle(title);
    }

    /** setFlag(flag, on), for the flags the Builder has setters for. */
    public void d(int flag, boolean on) {
        switch (flag) {
            case Notification.FLAG_ONGOING_EVENT:
                setOngoing(on);
                break;
            case Notification.FLAG_ONLY_ALERT_ONCE:
                setOnlyAlertOnce(on);
                break;
            case Notification.FLAG_AUTO_CANCEL:
                setAutoCancel(on);
                break;
            case Notification.FLAG_LOCAL_ONLY:
                setLocalOnly(on);
                break;
            case Notification.FLAG_GROUP_SUMMARY:
                setGroupSummary(on);
                break;
            default:
                throw new IllegalArgumentException("Unsupported notification flag " + flag);
        }
    }

    /** setStyle(style). */
    public void e(K_2 style) {
        setStyle((NotificationCompat.Style) style);
    }

    /** build(), after handing the directly set fields to the real Builder. */
    public Notification a() {
        setColor(y);
        setContentIntent(g);
        setContentText(f);
        if (E.icon != 0) {
            setSmallIcon(E.icon);
        }
        if (E.sound != null) {
            if (E.audioStreamType == Notification.STREAM_DEFAULT) {
                setSound(E.sound);
            } else {
                setSound(E.sound, E.audioStreamType);
            }
        }
        return build();
    }
}
