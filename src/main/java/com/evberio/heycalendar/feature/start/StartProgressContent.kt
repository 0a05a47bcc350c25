package com.evberio.heycalendar.feature.start

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The start screen while the signed-out identity is cleared: a progress ring in the middle.
 */
object StartProgressContent : (k_2, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    override fun invoke(composer: k_2, changed: Int) {
        // A composable lambda is a (Composer, Int) function at run time.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
