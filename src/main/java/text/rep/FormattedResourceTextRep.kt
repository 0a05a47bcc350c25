/*
 * Formats a string resource template with a list of arguments during composition; two instances
 * are equal when the template id matches and the argument lists match element by element, in
 * order.
 */
package text.rep

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class FormattedResourceTextRep(
    @StringRes private val templateId: Int,
    private val formatArgs: List<Any>,
) : StringRep {

    @Composable
    override fun resolve(): String {
        // Text reps among the format args are resolved to their text before formatting.
        val args = formatArgs
            .map { arg ->
                if (arg is SearchText) {
                    // toCharSequence is composable, so this conversion has to run here inside
                    // resolve during composition; for example [AnnotatedTextRep(s), 3] becomes [s,
                    // 3] before it reaches stringResource.
                    arg.toCharSequence()
                } else {
                    arg
                }
            }
            .toTypedArray()
        return stringResource(templateId, *args)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormattedResourceTextRep) return false
        return templateId == other.templateId && formatArgs == other.formatArgs
    }

    override fun hashCode(): Int {
        var result = templateId.hashCode()
        result = 31 * result + formatArgs.hashCode()
        return result
    }

    override fun toString(): String =
        "FormattedResourceTextRep(templateId=$templateId, formatArgs=$formatArgs)"
}
