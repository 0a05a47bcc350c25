// Stand-in for the minified androidx.core.app.RemoteInput (X0.k0_2), whose constructor R8 cut down to the label,
// extras and allowed data types: every other argument was the same everywhere, the free-form reply input under the
// result key that the reply receivers read ("com.melvinia.beacon.ui.NOTIFICATION_KEY_REPLY"). Holds the real
// RemoteInput.
package X0;

import android.os.Bundle;

import androidx.core.app.RemoteInput;

import java.util.Set;

public class k0_2 {
    public final RemoteInput real;

    public k0_2(CharSequence label, Bundle extras, Set<String> allowedDataTypes) {
        RemoteInput.Builder builder = new RemoteInput.Builder("com.melvinia.beacon.ui.NOTIFICATION_KEY_REPLY")
                .setLabel(label)
                .addExtras(extras);
        for (String type : allowedDataTypes) {
            builder.setAllowDataType(type, true);
        }
        real = builder.build();
    }
}
