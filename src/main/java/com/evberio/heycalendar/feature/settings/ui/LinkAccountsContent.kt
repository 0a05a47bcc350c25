/*
 * Lays out the link-accounts screen as two stacked sections: a row pairing an intro text with an
 * illustration, then a centred column holding a divider, a caption about separate identities and a
 * sign-in button. The composable keeps no state of its own apart from the scroll position it
 * remembers. The only behaviour comes from onLinkAccounts, which the button calls directly. The
 * caller's innerPadding is applied once, on the outer column, so both sections sit inside it.
 */
package com.evberio.heycalendar.feature.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import color.ColorValue
import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.component.SetiButton
import com.evberio.shared.library.seti.component.SetiDivider
import com.evberio.shared.library.seti.component.SetiImage
import com.evberio.shared.library.seti.component.SetiText
import com.bumptech.glide.D
import com.bumptech.glide.I
import com.bumptech.glide.Q
import app.icon.ResourceIconRep as DrawableResource
import text.rep.StringResource

@Composable
fun linkAccountsContent(
    onLinkAccounts: () -> Unit,
    innerPadding: PaddingValues
){
    // Because innerPadding sits on this outer Column, the padding modifiers on the children add to
    // it rather than replace it.
    Column(
        modifier = Modifier
            .padding(innerPadding)
    ){

        // The modifier order matters: screen padding comes first, then the navigation-bar insets,
        // then the scroll. This keeps the scrollable area inside both paddings. Only this row
        // scrolls, and the lower column does not.
        Row(
            modifier = Modifier
                .padding(I().screenPadding)
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ){

            // The Row measures its children in order, so this text claims 65% of the width first
            // and the image fills what remains. For example, in a row 400dp wide the text gets
            // 260dp and the image gets 140dp, less its start padding.
            SetiText(
                text = StringResource(R.string.link_accounts_intro),
                modifier = Modifier.fillMaxWidth(0.65f),
                style = Q().body
            )

            SetiImage(
                DrawableResource(R.drawable.ic_link_accounts_unified),
                StringResource(R.string.link_accounts_content_description),
                Modifier
                    .fillMaxWidth()
                    .padding(start = I().spacingSmall)
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = I().spacingSmall),
            verticalArrangement = Arrangement.spacedBy(I().spacingSmall),
            horizontalAlignment = Alignment.CenterHorizontally
        ){

            // The thickness is a fixed 1.25dp, whatever the divider colour.
            SetiDivider(
                color = ColorValue(D().divider),
                thickness = 1.25.dp
            )

            SetiText(
                text = StringResource(R.string.link_accounts_separate_identities),
                modifier = Modifier.padding(horizontal = I().spacingSmall),
                style = Q().caption,
                textAlign = TextAlign.Center
            )

            // The click passes straight to onLinkAccounts with no arguments, and the button's only
            // content is its text label.
            SetiButton(
                onClick = onLinkAccounts,
                modifier = Modifier.padding(horizontal = I().spacingSmall),
                content = { SetiText(text = StringResource(R.string.link_account_sign_in)) }
            )
        }
    }
}
