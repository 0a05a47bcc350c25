// Stand-in for the minified X0.t_2, the R8 merge of NotificationCompat.BigTextStyle (kind 0) and InboxStyle (kind 1):
// a style over the real one of its kind, which it restores (g) and applies.
package X0;

import android.os.Bundle;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

public class t_2 extends NotificationCompat.Style implements K_2 {
    private final NotificationCompat.Style real;

    public t_2(int kind) {
        real = kind == 0 ? new BigText() : new Inbox();
    }

    @Override
    public void g(Bundle extras) {
        if (real instanceof BigText) {
            ((BigText) real).restore(extras);
        } else {
            ((Inbox) real).restore(extras);
        }
    }

    @Override
    public void setBuilder(NotificationCompat.Builder builder) {
        super.setBuilder(builder);
        real.setBuilder(builder);
    }

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        real.apply(builder);
    }

    @Override
    public void addCompatExtras(Bundle extras) {
        real.addCompatExtras(extras);
    }

    private static final class BigText extends NotificationCompat.BigTextStyle {
        void restore(Bundle extras) {
            restoreFromCompatExtras(extras);
        }
    }

    private static final class Inbox extends NotificationCompat.InboxStyle {
        void restore(Bundle extras) {
            restoreFromCompatExtras(extras);
        }
    }
}
