/*
 * Builds, once at class load, a table from each AuthorType ordinal to a switch case number.
 */
package app.mapping;

import com.melvinia.beacon.internal.data.remote.chat.AuthorType;

// Switch map from AuthorType ordinals to case indices.
public abstract class AuthorTypeMapping {
    public static final int[] $SwitchMap$com$melvinia$beacon$internal$data$remote$chat$AuthorType;

    static {
        int[] mapping = new int[AuthorType.values().length];
        // Only customer maps to case 1; other ordinals stay 0. If the constant is absent at run
        // time, its entry stays 0 rather than failing.
        try {
            mapping[AuthorType.customer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melvinia$beacon$internal$data$remote$chat$AuthorType = mapping;
    }
}
