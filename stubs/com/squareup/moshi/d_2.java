// Stand-in for the minified Moshi name d_2: AdapterMethodsFactory.AdapterMethod, one @ToJson/@FromJson method of an
// adapter object (a = type, b = qualifier annotations, c = adapter object, d = method). It holds the real
// AdapterMethod that Moshi builds for the same method (b_2 and c_2 create it).
package com.squareup.moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public abstract class d_2 {
    public final Type a;
    public final Set<? extends Annotation> b;
    public final Object c;
    public final Method d;
    final AdapterMethodsFactory.AdapterMethod real;

    d_2(Type type, Set<? extends Annotation> annotations, Object adapter, Method method, boolean toJson) {
        this.a = type;
        this.b = annotations;
        this.c = adapter;
        this.d = method;
        this.real = toJson ? AdapterMethodsFactory.toAdapter(adapter, method) : AdapterMethodsFactory.fromAdapter(adapter, method);
    }
}
