// Stand-in for the minified Compose runtime name internal.a_2: ComposableLambdaImpl, the composable lambda of the
// decompiled code (new a_2(key, block, tracked), or remembered through b_2.c). It holds a real ComposableLambdaImpl
// whose block is an adapter: the real runtime runs the lambda (restart group, tracking, recomposition) and the
// adapter hands the app's block a fresh o_2 over the real composer. Called from the app, it takes the real composer
// out of an o_2; called from real code (a content slot, setContent), it is a plain composable function of its arity.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.o_2;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 extends Lambda<Object> implements N6.n_2, N6.o_2, Function4<Object, Object, Object, Object, Object> {
    /** The real lambda; the runtime's own code can be given this one. */
    public final ComposableLambdaImpl real;

    public a_2(int key, Object block, boolean tracked) {
        this(key, tracked, new Block(block));
    }

    private final int key;
    private final boolean tracked;
    private Object appBlock;
    /** The same block called with a scope first (a Java block of several arities that counts as its lowest). */
    private ComposableLambdaImpl scoped;

    private a_2(int key, boolean tracked, Block block) {
        super(block.getArity());
        this.real = new ComposableLambdaImpl(key, tracked, block);
        this.key = key;
        this.tracked = tracked;
        this.appBlock = block.block;
    }

    /** ComposableLambdaImpl.update: a block that differs from the current one invalidates the scopes that read it. */
    void update(Object block) {
        appBlock = block;
        real.update(new Block(block));
        if (scoped != null) scoped.update(new Block(block, 3));
    }

    private ComposableLambdaImpl withScope() {
        if (getArity() == 3) return real;
        if (scoped == null) scoped = new ComposableLambdaImpl(key, tracked, new Block(appBlock, 3));
        return scoped;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return real.invoke(o_2.unwrap(composer), ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return withScope().invoke(p1, o_2.unwrap(composer), ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return real.invoke(p1, p2, o_2.unwrap(composer), ((Number) changed).intValue());
    }

    /**
     * The block as the real lambda calls it: the same arity as the app's block (the runtime checks it before each
     * call), the composer argument wrapped in a fresh o_2. Equal when the app's blocks are the same object, as
     * ComposableLambdaImpl.update compares them.
     */
    static final class Block extends Lambda<Object> implements N6.n_2, N6.o_2, Function4<Object, Object, Object, Object, Object> {
        final Object block;

        Block(Object block) {
            this(block, TypeIntrinsics.getFunctionArity(block));
        }

        Block(Object block, int arity) {
            super(arity);
            this.block = block;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function2) block).invoke(o_2.wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function3) block).invoke(p1, o_2.wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) block).invoke(p1, p2, o_2.wrap(composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Block && ((Block) other).block == block;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(block);
        }
    }
}
