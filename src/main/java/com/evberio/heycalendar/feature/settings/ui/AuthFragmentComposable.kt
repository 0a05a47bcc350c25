/*
 * Lays the link-account screen out as one column, with the back button on top and then
 * linkAccountsContent, and passes both callbacks straight through from the caller.
 */
package com.evberio.heycalendar.feature.settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evberio.hey.library.resources.R

/**
 * The link-account screen of [SettingsLinkAccountFragment]: a back button above the link-accounts
 * explanation, whose button adds another identity.
 */
@Composable
fun AuthFragmentComposable(
    onNavigateBack: () -> Unit,
    onAddIdentity: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is applied before systemBarsPadding, so it fills the screen under the bars
    // while the content is inset.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .systemBarsPadding(),
    ) {
        IconButton(onClick = onNavigateBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.content_description_go_back))
        }
        // Zero padding, because the column's systemBarsPadding already insets the content.
        // onAddIdentity is handed over as onLinkAccounts.
        linkAccountsContent(onLinkAccounts = onAddIdentity, innerPadding = PaddingValues())
    }
}
