package com.evberio.heycalendar.feature.backgroundimages.ui

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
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

    init {
        // The day is kept with the fragment's saved state, so a picker that outlives the fragment (rotation, process
        // death) still reports to the day it was opened for.
        fragment.savedStateRegistry.registerSavedStateProvider(PENDING_DATE) { bundleOf(PENDING_DATE to pendingDate?.toString()) }
        pendingDate = fragment.savedStateRegistry.consumeRestoredStateForKey(PENDING_DATE)?.getString(PENDING_DATE)?.let(LocalDate::parse)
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

    private companion object {
        const val PENDING_DATE = "background_image_picker_pending_date"
    }
}
