/*
 * Turns a fragment's background image handler into a two-argument callback taking a date and an
 * action. The callback is bound to one PriveRioFragment and uses that fragment's result launcher
 * and background image view model to open the image picker for a day or to delete that day's
 * image.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import com.evberio.heycalendar.feature.priverio.model.UiBackgroundImageAction
import java.time.LocalDate
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.activity.result.PickVisualMediaRequest as MediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly

internal class BackgroundImageActionReference(receiver: PriveRioFragment) :
    FunctionReferenceImpl(
        2,
        receiver,
        PriveRioFragment::class.java,
        "onBackgroundImageAction",
        "onBackgroundImageAction(Ljava/time/LocalDate;Lcom/evberio/heycalendar/feature/priverio/model/UiBackgroundImageAction;)V",
        0,
    ),
    (LocalDate, UiBackgroundImageAction) -> Any? {
    override fun invoke(date: LocalDate, action: UiBackgroundImageAction): Any? = run {
        val fragment = this.receiver as PriveRioFragment
        when (action) {
            UiBackgroundImageAction.Upload -> {
                val resultLauncherViewModel = fragment.resultLauncherViewModel
                // The date is stored before the null check, so pendingDate changes even when no
                // launcher is registered and no picker opens.
                resultLauncherViewModel.pendingDate = date
                val launcher = resultLauncherViewModel.launcher
                if (launcher != null) {
                    val mediaType = ImageOnly
                    // The request limits the system picker to images only, so videos are not
                    // offered.
                    val request = MediaRequest.Builder().setMediaType(mediaType).build()
                    launcher.launch(request)
                }
            }
            UiBackgroundImageAction.Remove -> {
                fragment.backgroundImageViewModel.repository.removeImage(date)
            }
        }
    }
}
