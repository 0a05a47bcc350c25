/*
 * Shows an Action as a Material text button whose tap runs the action's onClick, drawing the icon
 * then the text through callComposable with the caller's composer.
 */
package forms

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.res.painterResource
import app.ui.helpers.callComposable
import com.evberio.heycalendar.feature.priverio.ui.screen.Action

/** A button showing [action]'s icon and text; a tap runs the action. */
internal fun ActionButton(action: Action, modifier: Modifier, composer: Composer, changed: Int) {
    callComposable(composer) {
        TextButton(onClick = action.onClick, modifier = ModifierRef.unwrap(modifier)) {
            // A null content description leaves the icon unlabelled, so accessibility services
            // read only the text beside it.
            Icon(painterResource(action.icon.resId), contentDescription = null)
            Text(action.text.resolve())
        }
    }
}
