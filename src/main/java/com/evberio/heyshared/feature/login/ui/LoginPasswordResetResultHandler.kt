/*
 * Reacts to events observed by the password reset screen, each wrapped in ErrorEvent and cast by
 * kind: kind 0 expects a Throwable, kind 1 an IOException and any other kind a Boolean. Both
 * failure kinds re-enable the submit button and hide the progress indicator. Kind 0 then shows an
 * error dialog, and kind 1 passes the exception to the injected reporter with the network error
 * text. The success kind marks the reset as confirmed in the view model and moves to the password
 * login route.
 */
package com.evberio.heyshared.feature.login.ui

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evberio.heyshared.feature.login.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.login.LoginDialogErrorBinding
import events.ErrorEvent
import extensions.ChatNotification
import java.io.IOException

/** Observer callbacks of [LoginPasswordResetFragment]; [kind] selects the event handled. */
class LoginPasswordResetResultHandler(fragment: LoginPasswordResetFragment, val kind: Int) : Function1<Any?, Unit> {
    val owner: LoginPasswordResetFragment = fragment

    override fun invoke(obj: Any?) {
        // The cast throws ClassCastException for anything but an ErrorEvent, so each instance must
        // only observe ErrorEvent streams.
        val event = obj as ErrorEvent<*>
        when (kind) {
            0 -> {
                // A null value is ignored, which leaves the submit button disabled and the
                // progress indicator visible.
                val e = event.value as Throwable?
                if (e != null) {
                    // Controls are restored before the dialog is built, so the user can retry once
                    // it is dismissed.
                    owner.binding.passwordResetSubmitButton.isEnabled = true
                    owner.binding.passwordResetProgress.visibility = View.GONE
                    // The context is null once the fragment is detached; the dialog is then
                    // skipped, but the controls were already restored.
                    owner.context?.let { context ->
                        val dialogBinding = LoginDialogErrorBinding.inflate(ChatNotification.getLayoutInflater(context))
                        (dialogBinding.dialogLoginError as TextView).text = owner.getString(R.string.login_password_reset_error_title)
                        dialogBinding.dialogLoginLabel.let { textView ->
                            textView.movementMethod = LinkMovementMethod.getInstance()
                            // The movement method makes links in the parsed HTML message tappable;
                            // trimming first drops whitespace around the resource text.
                            textView.text = Html.fromHtml(owner.getString(R.string.login_password_reset_error_message).trim(), Html.FROM_HTML_MODE_LEGACY)
                        }
                        MaterialAlertDialogBuilder(context)
                                .setView(dialogBinding.rootView as ConstraintLayout)
                                .setPositiveButton(context.getString(com.evberio.hey.library.resources.R.string.button_ok), LoginPasswordResetDialogListener(0))
                                .create()
                                .show()
                    }
                }
            }

            1 -> {
                val e2 = event.value as IOException?
                if (e2 != null) {
                    owner.binding.passwordResetSubmitButton.isEnabled = true
                    owner.binding.passwordResetProgress.visibility = View.GONE
                    // The context is passed even when null, leaving the reporter to handle a
                    // detached fragment.
                    owner.injectedService.value.report(owner.context, e2, com.evberio.hey.library.resources.R.string.network_error)
                }
            }

            else -> {
                val z = event.value as Boolean?
                if (z != null) {
                    val fragment: LoginPasswordResetFragment = owner
                    // The confirmation is set before navigating, so it is already present when the
                    // next screen reads passwordResetConfirmed.
                    fragment.viewModelLazy.value.passwordResetConfirmed.value = ErrorEvent(true)
                    fragment.navigate(fragment.helper.resolveUrl("/native/login/password"))
                }
            }
        }
    }
}
