// Stand-in for the minified androidx.core.app.NotificationCompat.BigPictureStyle (X0.s_2): the real style.
package X0;

import android.os.Bundle;

import androidx.core.app.NotificationCompat;

public class s_2 extends NotificationCompat.BigPictureStyle implements K_2 {
    @Override
    public void g(Bundle extras) {
        restoreFromCompatExtras(extras);
    }
}
