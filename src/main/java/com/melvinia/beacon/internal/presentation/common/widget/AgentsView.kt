package com.melvinia.beacon.internal.presentation.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.core.view.doOnLayout
import app.contactform.AgentsUi
import com.melvinia.common.view.AvatarView

/**
 * A row of agent avatars (photo or initials), each overlapping the one before it: the chat
 * header's agents and a conversation's participants.
 */
class AgentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** How big the avatars are and how far they overlap. */
    sealed interface Config {
        /** Avatars of the size [sizeRes], each overlapping the one before by [overlap] of that size. */
        data class SimpleMode(@DimenRes val sizeRes: Int, val overlap: Float) : Config

        /** Avatars as tall as the view, overlapping by a fifth. */
        enum class AdaptiveMode : Config { HEADER }
    }

    var config: Config = Config.AdaptiveMode.HEADER

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Replaces the avatars with one per agent, in order (last first when [rtl]); with
     * [transparentBorder] the avatars get no visible border.
     */
    fun renderAgents(agents: AgentsUi, rtl: Boolean = false, transparentBorder: Boolean = false) {
        removeAllViews()
        // Adaptive avatars take the view's height: before the view is first laid out, they are rendered once it is.
        if (config is Config.AdaptiveMode && height == 0 && !isLaidOut) return doOnLayout { renderAgents(agents, rtl, transparentBorder) }
        val (size, overlap) = when (val mode = config) {
            is Config.SimpleMode -> resources.getDimensionPixelSize(mode.sizeRes) to mode.overlap
            is Config.AdaptiveMode -> (height.takeIf { it > 0 } ?: LayoutParams.MATCH_PARENT) to ADAPTIVE_OVERLAP
        }
        val items = if (rtl) agents.items.asReversed() else agents.items
        items.forEachIndexed { index, agent ->
            val avatar = AvatarView(context)
            if (transparentBorder) avatar.borderColor = Color.TRANSPARENT
            avatar.renderAvatarOrInitials(agent.image, agent.initials)
            val params = LayoutParams(size, size)
            if (index > 0 && size > 0) params.marginStart = -(size * overlap).toInt()
            addView(avatar, params)
        }
    }

    private companion object {
        const val ADAPTIVE_OVERLAP = 0.2f
    }
}
