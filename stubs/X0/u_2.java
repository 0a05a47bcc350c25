// Stand-in for the minified AudioAttributes helpers of NotificationCompat (X0.u_2): new AudioAttributes.Builder (b),
// setContentType (c), setUsage (e) and build (a), on the platform classes.
package X0;

import android.media.AudioAttributes;

public final class u_2 {
    private u_2() {
    }

    /** build(). */
    public static AudioAttributes a(AudioAttributes.Builder builder) {
        return builder.build();
    }

    /** new AudioAttributes.Builder(). */
    public static AudioAttributes.Builder b() {
        return new AudioAttributes.Builder();
    }

    /** setContentType(contentType). */
    public static AudioAttributes.Builder c(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    /** setUsage(usage). */
    public static AudioAttributes.Builder e(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }
}
