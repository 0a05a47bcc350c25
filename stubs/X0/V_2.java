// Stand-in for the minified androidx.core.app.NotificationManagerCompat check X0.V_2.a: whether the app may post
// notifications (NotificationManagerCompat.areNotificationsEnabled).
package X0;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class V_2 {
    private V_2() {
    }

    /** NotificationManagerCompat.from(context).areNotificationsEnabled(). */
    public static boolean a(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
