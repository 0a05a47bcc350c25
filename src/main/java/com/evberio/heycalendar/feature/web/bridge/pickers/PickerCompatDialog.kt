/*
 * Forms the base for dialog fragments that host a Compose picker. A subclass supplies
 * PickerContent, which onCreateView places in a ComposeView. onViewCreated then makes the window
 * transparent and full width, and a touch outside cancels the dialog. Subclasses decode their own
 * state with the shared Json from stateHolder. onStop closes the dialog, so a picker never stays
 * open once the host stops.
 */
package com.evberio.heycalendar.feature.web.bridge.pickers

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.b0_2
import androidx.fragment.app.DialogFragment
import kotlin.LazyThreadSafetyMode
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Base dialog that hosts a Compose picker; subclasses decode their state from the "state" argument.
 */
abstract class PickerCompatDialog : DialogFragment(), KoinComponent {

    /**
     * The Json instance comes from Koin on first access, and the synchronized lazy mode makes
     * concurrent first reads receive the same instance.
     */
    val stateHolder: Lazy<Json> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    @Composable
    abstract fun PickerContent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        with(
            ComposeView(requireContext()),
        ) {
            setViewCompositionStrategy(b0_2.b)
            setContent {
                PickerContent()
            }
            return this
        }
    }

    /**
     * This uses dismissAllowingStateLoss because onStop can run after the fragment's state has
     * been saved, when a plain dismiss would throw.
     */
    override fun onStop() {
        dismissAllowingStateLoss()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The transparent window background leaves all visible chrome to the Compose content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(true)
        // The layout is applied after the view exists, so it overrides the dialog's default window
        // size: it spans the screen width and takes the content's height.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
        )
    }
}
