package text.rep

import androidx.compose.material3.TextFieldColors

/** The colors of a text field in its states, as the Seti text inputs take them. */
typealias TextColors = TextFieldColors
