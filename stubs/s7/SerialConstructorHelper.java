// Stand-in for the minified name s7.SerialConstructorHelper = kotlinx.serialization.internal.EnumsKt (enum serializers). Details in the comment below.
package s7;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Stand-in for s7.SerialConstructorHelper, the decompiled name of kotlinx.serialization's EnumsKt (internal):
 * createEnumSerializer is createMarkedEnumSerializer(serialName, values, names, entryAnnotations), the serializer of
 * an enum whose constants carry @SerialName. (Java: the function is @PublishedApi internal.)
 */
public final class SerialConstructorHelper {
    private SerialConstructorHelper() {
    }

    public static <T extends Enum<T>> KSerializer<T> createEnumSerializer(String serialName, T[] values, String[] names,
                                                                         Annotation[][] entryAnnotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, entryAnnotations);
    }
}
