// Stand-in for the minified androidx.core.app.NotificationCompat.DecoratedCustomViewStyle (X0.C_2): the real style.
package X0;

import android.os.Bundle;

import androidx.core.app.NotificationCompat;

public class C_2 extends NotificationCompat.DecoratedCustomViewStyle implements K_2 {
    @Override
    public void g(Bundle extras) {
        restoreFromCompatExtras(extras);
    }
}
