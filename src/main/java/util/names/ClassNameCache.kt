/*
 * Memoizes a name string for each SyncEntity in a shared concurrent map, computing it only on a
 * miss.
 */
package util.names

import com.bumptech.glide.c_2
import sync.SyncEntity
import java.util.concurrent.ConcurrentHashMap

private val cache = ConcurrentHashMap<SyncEntity, String>()

fun SyncEntity.getClassName(): String {
    var name = cache[this]
    if (name == null) {
        name = c_2.J(this).name
        cache[this] = name
    }
    return name
}
