package ui.recycler

import android.content.Context
import android.widget.EdgeEffect

/**
 * The overscroll glow of a widget list's edges other than the bottom one: the platform's own.
 */
class BeaconEdgeEffect(context: Context) : EdgeEffect(context)
