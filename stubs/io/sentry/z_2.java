// Stand-in for the minified Sentry name z_2: HubAdapter, the hub that hands every call to the static Sentry API
// (a = the instance; m = getTransaction, b = getSpan, l = getOptions).
package io.sentry;

public final class z_2 {
    public static final z_2 a = new z_2();

    private z_2() {
    }

    /** IHub.getTransaction(), or null. */
    public O m() {
        ITransaction transaction = HubAdapter.getInstance().getTransaction();
        return transaction == null ? null : new O(transaction);
    }

    /** IHub.getSpan(), or null. */
    public N b() {
        ISpan span = HubAdapter.getInstance().getSpan();
        return span == null ? null : new N(span);
    }

    /** IHub.getOptions(). */
    public SentryOptions l() {
        return HubAdapter.getInstance().getOptions();
    }
}
