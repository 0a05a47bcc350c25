package app.ui.article

import android.widget.TextView
import app.ui.login.LoginDialogErrorBinding

/*
 * The cant-find row binds through the shared LoginDialogErrorBinding; these are its two views
 * under the names the row's holder and the article list use.
 */

/** The "Get in touch" button (cantFindAnswerButton). */
internal val LoginDialogErrorBinding.messageView: TextView get() = dialogLoginLabel

/** The no-match explanation (cantFindAnswerText). */
internal val LoginDialogErrorBinding.contentView: TextView get() = dialogLoginError as TextView
