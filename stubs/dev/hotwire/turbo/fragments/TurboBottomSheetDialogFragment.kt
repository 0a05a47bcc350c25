// Stand-in for dev.hotwire:turbo (not served): a Turbo destination shown as a material bottom sheet (a dialog
// destination of the nav host).
package dev.hotwire.turbo.fragments

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dev.hotwire.turbo.delegates.TurboFragmentDelegate
import dev.hotwire.turbo.nav.TurboNavDestination

abstract class TurboBottomSheetDialogFragment : BottomSheetDialogFragment(), TurboNavDestination {
    private lateinit var turboDelegate: TurboFragmentDelegate

    override fun delegate(): TurboFragmentDelegate = turboDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        turboDelegate = TurboFragmentDelegate(this)
    }

    override fun toolbarForNavigation(): Toolbar? = null
}
