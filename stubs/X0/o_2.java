// Stand-in for the minified androidx.core.app.NotificationCompat.Action.Builder (X0.o_2): icon, title and intent,
// with the semantic action (g) and remote inputs (f) as fields; a() builds the real Action.
package X0;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public class o_2 {
    private final int icon;
    private final CharSequence title;
    private final PendingIntent intent;
    /** The semantic action. */
    public int g;
    /** The remote inputs, or null. */
    public ArrayList<k0_2> f;

    public o_2(int icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
    }

    /** build(). */
    public NotificationCompat.Action a() {
        NotificationCompat.Action.Builder builder = new NotificationCompat.Action.Builder(icon, title, intent)
                .setSemanticAction(g);
        if (f != null) {
            for (k0_2 input : f) {
                builder.addRemoteInput(input.real);
            }
        }
        return builder.build();
    }
}
