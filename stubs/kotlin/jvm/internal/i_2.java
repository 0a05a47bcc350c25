// Stand-in for the minified name kotlin.jvm.internal.i_2 = kotlin.jvm.internal.Reflection (its ReflectionFactory). Details in the comment below.
package kotlin.jvm.internal;

import kotlin.reflect.KClass;

/**
 * Stand-in for the minified name kotlin.jvm.internal.i_2: kotlin.jvm.internal.Reflection, whose static a is its
 * ReflectionFactory: b is getOrCreateKotlinClass(jClass), and d on the result is the class's simpleName.
 */
public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }

    public Ref b(Class<?> jClass) {
        return new Ref(Reflection.getOrCreateKotlinClass(jClass));
    }

    /** The KClass that b returns. */
    public static final class Ref {
        private final KClass<?> real;

        Ref(KClass<?> real) {
            this.real = real;
        }

        /** simpleName. */
        public String d() {
            return real.getSimpleName();
        }
    }
}
