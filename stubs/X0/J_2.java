// Stand-in for the minified androidx.core.app.NotificationCompat.MessagingStyle (X0.J_2): the real style, with the
// conversation title as the field h and the messages as the list e (of X0.I_2), which the decompiled code reads and
// writes directly. k adds a message (addMessage), i is setBuilder and g restores from extras; h goes to the real
// style whenever it is applied.
package X0;

import android.os.Bundle;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

public class J_2 extends NotificationCompat.MessagingStyle implements K_2 {
    /** The conversation title. */
    public CharSequence h;
    /** The messages, oldest first. */
    public List<I_2> e = new ArrayList<>();

    /** An empty style, to restore from extras (g). */
    public J_2() {
        super("");
    }

    public J_2(f0_2 user) {
        super(user.person());
    }

    /** addMessage(message). */
    public void k(I_2 message) {
        e.add(message);
        addMessage(message.message());
    }

    /** setBuilder(builder). */
    public void i(v_2 builder) {
        setBuilder(builder);
    }

    @Override
    public void g(Bundle extras) {
        restoreFromCompatExtras(extras);
        h = getConversationTitle();
        e = new ArrayList<>();
        for (NotificationCompat.MessagingStyle.Message m : getMessages()) {
            e.add(new I_2(m.getText(), m.getTimestamp(), m.getPerson() == null ? null : f0_2.of(m.getPerson())));
        }
    }

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        setConversationTitle(h);
        super.apply(builder);
    }

    @Override
    public void addCompatExtras(Bundle extras) {
        setConversationTitle(h);
        super.addCompatExtras(extras);
    }
}
