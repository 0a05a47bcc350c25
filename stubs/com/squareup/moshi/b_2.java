// Stand-in for the minified Moshi name b_2: the AdapterMethod for a @ToJson method that writes to a JsonWriter
// (kind 0) or a @FromJson method that reads a JsonReader (kind 1), further JsonAdapter parameters being delegates.
// Moshi's own AdapterMethodsFactory.toAdapter/fromAdapter builds the real one.
package com.squareup.moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class b_2 extends d_2 {
    public b_2(Type type, Set<? extends Annotation> annotations, Object adapter, Method method, int parameterCount,
               int adaptersOffset, boolean nullable, int kind) {
        super(type, annotations, adapter, method, kind == 0);
    }
}
