// Stand-in for the minified androidx.core.app.NotificationCompat.MessagingStyle.Message (X0.I_2): text (a),
// timestamp (b) and sender (c); message() builds the real Message.
package X0;

import androidx.core.app.NotificationCompat;

public class I_2 {
    public final CharSequence a;
    public final long b;
    public final f0_2 c;

    public I_2(CharSequence text, long timestamp, f0_2 person) {
        this.a = text;
        this.b = timestamp;
        this.c = person;
    }

    /** The real Message. */
    NotificationCompat.MessagingStyle.Message message() {
        return new NotificationCompat.MessagingStyle.Message(a, b, c == null ? null : c.person());
    }
}
