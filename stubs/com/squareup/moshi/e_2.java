// Stand-in for the minified Moshi name e_2: AdapterMethodsFactory, the JsonAdapter.Factory made of an adapter object's
// @ToJson and @FromJson methods. create() hands on to the real AdapterMethodsFactory over the same methods; b() is its
// lookup of the method for a type and qualifiers.
package com.squareup.moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class e_2 implements JsonAdapter.Factory {
    private final AdapterMethodsFactory real;

    public e_2(List<? extends d_2> toAdapters, List<? extends d_2> fromAdapters) {
        this.real = new AdapterMethodsFactory(reals(toAdapters), reals(fromAdapters));
    }

    private static List<AdapterMethodsFactory.AdapterMethod> reals(List<? extends d_2> methods) {
        List<AdapterMethodsFactory.AdapterMethod> list = new ArrayList<>(methods.size());
        for (d_2 method : methods) {
            list.add(method.real);
        }
        return list;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return real.create(type, annotations, moshi);
    }

    /** The method in [adapterMethods] for this type and these qualifiers, or null. */
    public static d_2 b(List<? extends d_2> adapterMethods, Type type, Set<? extends Annotation> annotations) {
        for (int i = 0, size = adapterMethods.size(); i < size; i++) {
            d_2 adapterMethod = adapterMethods.get(i);
            if (Types.equals(adapterMethod.a, type) && adapterMethod.b.equals(annotations)) {
                return adapterMethod;
            }
        }
        return null;
    }
}
