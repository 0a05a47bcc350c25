package com.melvinia.beacon.internal.presentation.ui.article.rating

import android.view.View
import androidx.cardview.widget.CardView
import app.ui.binding.ChatViewBinding

/*
 * The escalation sheet binds through the shared ChatViewBinding (its second constructor); these
 * are its two option cards under the names the rating bar uses.
 */

/** The "Keep searching" card (escalationCardSearch). */
internal val ChatViewBinding.beaconSearchCard: CardView get() = cardView

/** The "Talk to us" card (escalationCardTalk). */
internal val ChatViewBinding.beaconContactGroupView: View get() = groupView
