// Stand-in for the minified Moshi name f_2: a merged group of Moshi's argument-less JsonAdapter.Factory classes,
// picked by kind. Which factory kind 6 (the one the app adds after its adapter objects) stood for cannot be told from
// the code; it declines every type here, so Moshi's built-in factories decide.
package com.squareup.moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class f_2 implements JsonAdapter.Factory {
    public final int a;

    public f_2(int kind) {
        this.a = kind;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return null;
    }
}
