package theme

import androidx.compose.runtime.k_2
import app.icon.ComposeIconRep
import com.evberio.shared.library.seti.component.SetiComponents
import text.rep.StringResource

/**
 * The composable lambda (composer, changed) of a toolbar icon button: icon, described by label.
 * The kind is that of its merged lambda group; the toolbar builds kind 5.
 */
class IconContentLambda(
    private val kind: Int,
    private val icon: ComposeIconRep,
    private val label: StringResource,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SetiComponents.ShowIcon(icon, label, null, null, null, null, null, null, composer as androidx.compose.runtime.Composer, 0, 252)
        return Unit
    }
}

/**
 * The composable lambda (composer, changed) of a toolbar title: the title content as given. The
 * kind is that of its merged lambda group; the toolbar builds kind 7.
 */
class ContentWrapperLambda(
    private val title: androidx.compose.runtime.internal.a_2,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        title.invoke(composer, changed)
        return Unit
    }
}
