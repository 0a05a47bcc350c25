/*
 * Routes a view click to one of several actions, chosen by the integer tag given at construction.
 * Each branch casts target to the type that its tag expects, so a target and tag that don't match
 * throw ClassCastException at click time rather than at construction. Tags 0 to 6 have their own
 * branches, and any other tag falls through to the attachment-opening branch.
 */
package com.evberio.heycalendar.feature.main

import callbacks.NullaryCallback as ClickAction
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import chat.ui.ImageItemHolder
import com.evberio.heyshared.feature.login.ui.LoginPasswordResetFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.x
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView
import com.melvinia.beacon.internal.presentation.ui.home.HomeActivity
import dev.hotwire.turbo.delegates.TurboFragmentDelegate

class ClickDispatcher(
    val target: Any,
    val tag: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (tag) {
            0 -> {
                val activity = target as MainActivity
                // Resolves the lazily injected reminder dependency
                activity.alarmChecker
                // The exact-alarm settings screen is opened only on API 31 and above; on older
                // devices a tag 0 click does nothing visible.
                if (Build.VERSION.SDK_INT >= 31) {
                    activity.startActivity(
                        Intent(
                            "android.settings.REQUEST_SCHEDULE_EXACT_ALARM",
                            Uri.parse("package:" + activity.packageName)
                        )
                    )
                }
            }
            1 -> {
                val fragment = target as LoginPasswordResetFragment
                val text = fragment.binding.passwordResetEmailAddress.text
                // isNullOrEmpty covers both null and empty text, so either one leads to
                // validateEmail instead of a reset request.
                if (!text.isNullOrEmpty()) {
                    fragment.getPresenter().resetPassword(fragment.binding.passwordResetEmailAddress.text.toString())
                    // The button stays disabled and the progress indicator stays visible after
                    // this click; nothing in this listener restores them.
                    fragment.binding.passwordResetSubmitButton.isEnabled = false
                    fragment.binding.passwordResetProgress.visibility = View.VISIBLE
                } else {
                    fragment.validateEmail()
                }
            }
            2 -> x(target as MaterialDatePicker<*>, v)
            3 -> ErrorView.a(target as ErrorView.ErrorAction, v)
            4 -> {
                val activity = target as HomeActivity
                // Result code 2001 goes back to whichever activity started HomeActivity, and then
                // the activity closes.
                activity.setResult(2001)
                activity.finish()
            }
            5 -> TurboFragmentDelegate.a(target as TurboFragmentDelegate, v)
            6 -> (target as ClickAction).invoke()
            else -> {
                val holder = target as ImageItemHolder
                holder.openAttachment(holder.attachmentUi.attachment())
            }
        }
    }
}
