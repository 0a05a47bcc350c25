// Stand-in for dev.hotwire:turbo (not served): a navigation that dismissed a modal, handed to the destination
// below it when it starts again (TurboFragment.onStartAfterModalResult).
package dev.hotwire.turbo.session

import android.os.Bundle
import dev.hotwire.turbo.visit.TurboVisitOptions

data class TurboSessionModalResult(
    val location: String,
    val options: TurboVisitOptions,
    val bundle: Bundle?,
    val shouldNavigate: Boolean,
)
