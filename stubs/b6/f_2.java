// Stand-in for the minified com.bumptech.glide.util.Executors (b6.f_2): b is the direct executor.
package b6;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

public final class f_2 {
    public static final Executor b = Executors.directExecutor();

    private f_2() {
    }
}
