// Stand-in for the minified Moshi name f_2: a merged group of argument-less JsonAdapter.Factory classes, picked by
// kind. Kind 6, the one the help widget adds after its adapter objects (beacon.store.JsonAdapters), is moshi-kotlin's
// KotlinJsonAdapterFactory: the widget's models are Kotlin classes (@Json names on constructor parameters, default
// values) that Moshi's own ClassJsonAdapter refuses. Other kinds decline every type, so Moshi's built-in factories decide.
package com.squareup.moshi;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class f_2 implements JsonAdapter.Factory {
    public final int a;
    private final JsonAdapter.Factory kotlin = new KotlinJsonAdapterFactory();

    public f_2(int kind) {
        this.a = kind;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return a == 6 ? kotlin.create(type, annotations, moshi) : null;
    }
}
