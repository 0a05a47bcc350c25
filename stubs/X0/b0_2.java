// Stand-in for the minified androidx.core.app.NotificationManagerCompat (X0.b0_2), built from a context: holds the
// real NotificationManagerCompat of that context.
package X0;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class b0_2 {
    public final NotificationManagerCompat real;

    public b0_2(Context context) {
        real = NotificationManagerCompat.from(context);
    }
}
