// Stand-in for the minified Compose runtime name t0_2: RecomposeScopeImpl as the decompiled composables see it, the
// scope that o_2.t() (endRestartGroup) returns and whose field d they set to the block that composes them again. It
// registers itself as the block of the real scope; on recomposition it hands d a fresh o_2 over the real composer.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class t0_2 implements Function2<Composer, Integer, Unit> {
    /** The restart block: called with (o_2 composer, Integer changed). */
    @SuppressWarnings("rawtypes")
    public Function2 d;

    t0_2(ScopeUpdateScope real) {
        real.updateScope(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer changed) {
        Function2 block = d;
        if (block != null) {
            block.invoke(o_2.wrap(composer), changed);
        }
        return Unit.INSTANCE;
    }
}
