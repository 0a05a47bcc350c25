// Stand-in for the minified Moshi name c_2: the AdapterMethod for a @ToJson method R toJson(T) (kind 0) or a
// @FromJson method R fromJson(T) (kind 1), which goes through Moshi's adapter for the other type. Moshi's own
// AdapterMethodsFactory.toAdapter/fromAdapter builds the real one.
package com.squareup.moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class c_2 extends d_2 {
    public c_2(Type type, Set<? extends Annotation> annotations, Object adapter, Method method, int parameterCount,
               boolean nullable, Type[] parameterTypes, Type returnType, Set<? extends Annotation> qualifierAnnotations,
               Set<? extends Annotation> returnTypeAnnotations, int kind) {
        super(type, annotations, adapter, method, kind == 0);
    }
}
