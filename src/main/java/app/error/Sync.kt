/*
 * A UiError whose message defaults to the sync error string resource.
 */
package app.error

import com.evberio.shared.library.mvvm.R
import text.rep.SearchText
import text.rep.StringResource

data class Sync(
    override val message: SearchText = StringResource(R.string.error_sync),
) : UiError
