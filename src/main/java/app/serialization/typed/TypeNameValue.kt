/*
 * Qualifier whose value is the string that getClassName returns for the given SyncEntity, fixed at
 * construction. Equality requires the same runtime class and value, so a StringValue with the same
 * text is unequal, while hashing and toString use only the value.
 */
package app.serialization.typed

import sync.SyncEntity
import util.names.getClassName

class TypeNameValue(type: SyncEntity) : Qualifier {
    override val value = type.getClassName()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as TypeNameValue

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
