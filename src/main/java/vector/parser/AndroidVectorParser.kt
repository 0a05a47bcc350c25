/*
 * Wraps an XmlResourceParser and reads float attributes from a TypedArray only when the XML
 * element declares them by name. It ORs the changing-configuration bits of every TypedArray passed
 * in into one mask. Reads should go through getNamedFloat, or through addConfigFlags, before
 * configurations is consulted.
 */
package vector.parser

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import androidx.compose.ui.graphics.vector.PathParser
import androidx.core.content.res.TypedArrayUtils as XmlAttributes

class AndroidVectorParser(val xmlParser: XmlResourceParser) {
    /**
     * Starts at 0 and only gains bits. For example, flags 0x1 then 0x4 leave 0x5.
     */
    var configurations: Int = 0
    val pathParser: PathParser = PathParser()

    fun getNamedFloat(a: TypedArray, name: String, resId: Int, default: Float): Float {
        // Presence is checked on the XML parser by attribute name, while the value is read from
        // the TypedArray by resId.
        val value = if (XmlAttributes.hasAttribute(xmlParser, name)) {
            a.getFloat(resId, default)
        } else {
            default
        }
        // Flags are merged even when the default is returned.
        addConfigFlags(a.changingConfigurations)

        return value
    }

    fun addConfigFlags(configs: Int) {
        // Bitwise OR makes repeated flags harmless.
        configurations = configurations or configs
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false

        // pathParser is left out of equality and hashing.
        if (xmlParser != other.xmlParser) return false
        if (configurations != other.configurations) return false

        return true
    }

    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = 31 * result + configurations.hashCode()
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$configurations)"
    }
}
