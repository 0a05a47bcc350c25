/*
 * Base activity for the Beacon screens. It runs ActivityInitializer before super.onCreate, then
 * observes the event bus's events and state, forwarding them to the overridable onEvent and render
 * hooks. The injected ChatHeaderTheme, cast to ChatHeaderColors, supplies the colours for the
 * toolbar, status bar, back icon and menu icons. Closing uses result code 2001: the close item
 * sets it and finishes, and onActivityResult passes it on, so a stack of Beacon activities
 * finishes one after another.
 */
package app.beacon

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NavUtils
import androidx.lifecycle.Observer
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState
import com.melvinia.beacon.ui.R
import core.ActivityInitializer
import androidx.core.content.ContextCompat
import resources.ChatHeaderColors
import resources.ChatHeaderTheme
import viewmodel.AgentImageAttachmentViewHolder
import di.KoinHolder
import livedata.ValueObserver
import navigation.BeaconCloser
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import viewmodel.BeaconEvent
import viewmodel.EventBus
import app.viewmodel.ImageRepViewModel

/**
 * Base Activity of the Beacon screens
 */
abstract class BeaconActivity : AppCompatActivity(), KoinComponent {
    /**
     * Null on layouts without R.id.toolbar; the theming calls then skip the toolbar.
     */
    val toolbar: Toolbar? by lazy { findViewById(R.id.toolbar) }
    private val beaconRoot: View by lazy { findViewById<View>(R.id.beacon_root)!! }
    val beaconTheme: ChatHeaderTheme by inject()
    val viewModel: AgentImageAttachmentViewHolder by inject()
    private val actions: BeaconCloser by inject()
    /**
     * Each activity instance gets its own bus; subclasses can override getEventBus to supply
     * another one.
     */
    private val eventBus = ImageRepViewModel()

    open fun getEventBus(): EventBus = eventBus

    /**
     * Applies the Beacon theme to the Beacon views
     */
    open fun applyTheme() {
        // Throws ClassCastException if the injected theme is not a ChatHeaderColors.
        toolbar?.setTitleTextColor((beaconTheme as ChatHeaderColors).textColor)
        toolbar?.setBackgroundColor((beaconTheme as ChatHeaderColors).backgroundColor)
        window.statusBarColor = (beaconTheme as ChatHeaderColors).statusBarColor
    }

    /**
     * Tints the back icon with the theme's text color and uses it as navigation icon
     */
    fun applyNavigationIcon() {
        val iconDrawable = ContextCompat.getDrawable(this, R.drawable.hs_beacon_ic_back)

        // If the drawable cannot be loaded, no navigation icon is set.
        iconDrawable?.let {
            e0.i_2.g(it, (beaconTheme as ChatHeaderColors).textColor)

            toolbar?.navigationIcon = it
            supportActionBar?.setHomeAsUpIndicator(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInitializer.initialize(this, ActivityInitializer.defaultOptions)
        super.onCreate(savedInstanceState)
        // Both observers are tied to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        getEventBus().events().observe(this, Observer<BeaconEvent> { onEvent(it) })
        getEventBus().state().observe(this, ValueObserver { state: LegacyState -> render(state) })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val categoryColor = (beaconTheme as ChatHeaderColors).textColor
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            item.icon?.let {
                // Mutating first keeps the tint from spreading to other users of the same drawable
                // resource.
                it.mutate()
                e0.i_2.g(it, categoryColor)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                navigateUp()
            }

            R.id.menu_close -> {
                // 2001 is the result code that closes the whole Beacon
                setResult(2001)
                finish()
            }

            else -> return super.onOptionsItemSelected(item)
        }
        // Returning true marks the home and close items as handled.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The requestCode is not checked, so any child that finishes with 2001 also closes this
        // activity, and the close cascades up the stack.
        if (resultCode == 2001) {
            // If we are here, it's because a close has been requested from the child activity
            setResult(2001)
            finish()
        }
    }

    open fun onEvent(event: BeaconEvent) {}

    /**
     * Makes the injected fields resolve from KoinHolder's Koin instance.
     */
    override fun getKoin(): Koin = KoinHolder.getKoin()

    /**
     * Navigates to the parent activity, clearing the activities on top of it
     */
    open fun navigateUp() {
        val upIntent = NavUtils.getParentActivityIntent(this)
        if (upIntent == null) {
            // Raised when no parent activity is declared for this activity in the manifest.
            throw IllegalStateException("No Parent Activity Intent defined for this activity $javaClass")
        } else {
            // Together these flags reuse an existing parent instance and remove the activities
            // above it.
            upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(upIntent)
            finish()
        }
    }

    companion object {
        const val flags = 0
    }

    open fun render(state: LegacyState) {}
}
