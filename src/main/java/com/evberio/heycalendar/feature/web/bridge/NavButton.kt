/*
 * Holds a connect message together with its button data and menu item.
 */
package com.evberio.heycalendar.feature.web.bridge

import android.view.MenuItem
import dev.hotwire.strada.Message

data class NavButton(val connectMessage: Message, val data: MessageData2, val menuItem: MenuItem)
