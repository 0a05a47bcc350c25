// Stand-in for the minified io.sentry.Dsn (j2.r_2; the real class is package-private): parses a DSN as the real one
// does and keeps its public key in the field c (the user part before any ':' of the URI's user info).
package j2;

import java.net.URI;

public final class r_2 {
    /** The public key. */
    public final String c;

    public r_2(String dsn) {
        try {
            URI uri = new URI(dsn).normalize();
            String userInfo = uri.getUserInfo();
            if (userInfo == null || userInfo.isEmpty()) {
                throw new IllegalArgumentException("Invalid DSN: No public key provided.");
            }
            String[] keys = userInfo.split(":", -1);
            c = keys[0];
            if (c.isEmpty()) {
                throw new IllegalArgumentException("Invalid DSN: No public key provided.");
            }
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalArgumentException(e);
        }
    }
}
