// Stand-in for the minified name kotlin.coroutines.c_2 = kotlin.coroutines.Continuation. Details in the comment below.
package kotlin.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in for the minified name kotlin.coroutines.c_2: the Continuation interface (kotlin.coroutines.Continuation)
 * under its minified name. The decompiled Java suspend functions take and pass on a c_2 explicitly. {@link #of} turns a
 * continuation handed in by the real coroutine machinery into a c_2: a pass-through frame that is resumed through the
 * caller's dispatcher (it is a ContinuationImpl, so intercepted() works) and hands every result on to the real one.
 */
public interface c_2<T> extends Continuation<T> {

    @SuppressWarnings("unchecked")
    static <T> c_2<T> of(Continuation<? super T> continuation) {
        if (continuation instanceof c_2) {
            return (c_2<T>) continuation;
        }
        return (c_2<T>) new Ref((Continuation<Object>) continuation);
    }

    /** A frame that only passes results through to the continuation it wraps. */
    final class Ref extends ContinuationImpl implements c_2<Object> {
        Ref(Continuation<Object> completion) {
            super(completion);
        }

        @Override
        protected Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            return result;
        }
    }
}
