// Stand-in for the minified org.koin.core.module.Module (W7.a_2): a Koin module. The real Module is final, so this
// holds it (real), to be loaded into Koin.
package W7;

import org.koin.core.module.Module;

public final class a_2 {
    public final Module real;

    public a_2(Module real) {
        this.real = real;
    }
}
