// Stand-in for the minified Sentry name io.sentry.protocol.B: User, the user reported with events (b = id). real()
// gives the io.sentry.protocol.User with the same values.
package io.sentry.protocol;

public final class B {
    public String b;

    /** The real User for this one. */
    public User real() {
        User user = new User();
        user.setId(b);
        return user;
    }
}
