/*
 * Property delegate that keeps one value and returns it as stored. Before each write, setValue
 * treats itself as the renderer-options vetoable delegate and refuses the write once those options
 * are locked.
 */
package Q6

import U6.ArticleRatingItem
import kotlin.reflect.jvm.internal.impl.renderer.`DescriptorRendererOptionsImpl$property$$inlined$vetoable$1`

abstract class ObservableProperty : PropertyDelegate {

    var value: Any? = null

    override fun getValue(thisRef: Any?, property: ArticleRatingItem): Any? {
        return value
    }

    override fun setValue(thisRef: Any?, property: ArticleRatingItem, value: Any?) {
        // Locked renderer options reject any change
        if ((this as `DescriptorRendererOptionsImpl$property$$inlined$vetoable$1`).b.isLocked()) {
            throw IllegalStateException("Cannot modify readonly DescriptorRendererOptions")
        }
        this.value = value
    }

    override fun toString(): String = "ObservableProperty(value=$value)"
}
