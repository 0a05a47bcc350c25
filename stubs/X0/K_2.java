// Stand-in for the minified androidx.core.app.NotificationCompat.Style (X0.K_2) as the decompiled notifier uses it: a
// style that can restore itself from a notification's extras, g(extras) (restoreFromCompatExtras). The X0 styles are
// real NotificationCompat styles that implement it.
package X0;

import android.os.Bundle;

public interface K_2 {
    /** restoreFromCompatExtras(extras). */
    void g(Bundle extras);
}
