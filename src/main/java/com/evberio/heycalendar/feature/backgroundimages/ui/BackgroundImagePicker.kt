package com.evberio.heycalendar.feature.backgroundimages.ui

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.evberio.heycalendar.feature.backgroundimages.presentation.BackgroundImageViewModel
import com.evberio.heycalendar.feature.priverio.model.UiBackgroundImageAction
import java.time.LocalDate

/**
 * Sets or removes a day's background image: Upload opens the system photo picker and hands the
 * picked image to the view model, Remove goes to it at once. Built in the fragment's onCreate,
 * because the Activity Result API rejects launchers registered after the fragment is started.
 */
class BackgroundImagePicker(
    fragment: Fragment,
    private val viewModel: () -> BackgroundImageViewModel,
) {
    // The day the picker was opened for; the picker reports only the image.
    private var pendingDate: LocalDate? = null

    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        val date = pendingDate
        pendingDate = null
        // Nothing is uploaded when the user backs out of the picker.
        if (uri != null && date != null) {
            viewModel().repository.uploadImage(date, uri)
        }
    }

    fun onAction(date: LocalDate, action: UiBackgroundImageAction) {
        when (action) {
            UiBackgroundImageAction.Upload -> {
                pendingDate = date
                launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            UiBackgroundImageAction.Remove -> viewModel().repository.removeImage(date)
        }
    }
}
