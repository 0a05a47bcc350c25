// Stand-in for the minified Compose runtime name internal.b_2: ComposableLambdaKt, whose c(key, block, composer) is
// rememberComposableLambda(key, tracked = true, block): the lambda is remembered in the composition and given the
// block of each pass (a_2.update).
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public final class b_2 {
    private b_2() {
    }

    public static a_2 c(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        a_2 lambda;
        if (remembered == Composer.Companion.getEmpty()) {
            lambda = new a_2(key, block, true);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (a_2) remembered;
            lambda.update(block);
        }
        return lambda;
    }
}
