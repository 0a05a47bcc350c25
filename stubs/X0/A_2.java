// Stand-in for the minified androidx.core.app.NotificationCompat.CallStyle (X0.A_2): the real style.
package X0;

import android.os.Bundle;

import androidx.core.app.NotificationCompat;

public class A_2 extends NotificationCompat.CallStyle implements K_2 {
    @Override
    public void g(Bundle extras) {
        restoreFromCompatExtras(extras);
    }
}
