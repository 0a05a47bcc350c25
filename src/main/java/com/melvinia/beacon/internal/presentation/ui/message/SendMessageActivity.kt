/*
 * Binds the contact form's views once in onCreate, then turns each user step into a presenter
 * action and redraws from whatever state the presenter's live data publishes. A picked file
 * becomes AttachmentSelected. The send button builds ContactFormValues from the text fields plus
 * the presenter's current custom field edits. A fresh start asks for LoadForm. render decides
 * which fields show, which carry an error mark and what the status line says.
 */
package com.melvinia.beacon.internal.presentation.ui.message

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import app.action.AttachmentSelected
import app.action.LoadForm
import app.beacon.BeaconActivity
import app.beacon.showScreen
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyReady
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState
import com.melvinia.beacon.ui.R

/**
 * The contact form, opened from the home's ask tab: name, email and subject as the config and the
 * user's identification ask for them, the message, attachments picked from the device, and send
 * ([SendMessagePresenter]). Missing values are marked on their fields; nothing is sent then.
 */
internal class SendMessageActivity : BeaconActivity() {

    /**
     * Taken from Koin on first use, which is the live-data observe in onCreate.
     */
    private val presenter: SendMessagePresenter by lazy { getKoin().get() }

    private lateinit var name: EditText
    private lateinit var email: EditText
    private lateinit var subject: EditText
    private lateinit var message: EditText
    private lateinit var attachments: TextView
    private lateinit var attach: Button
    private lateinit var send: Button
    private lateinit var status: TextView

    /**
     * Registered while the activity is built, as the result API requires before it starts; a
     * cancelled pick gives a null uri and sends nothing.
     */
    private val pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) presenter.handleAction(AttachmentSelected(uri), LegacyReady.INSTANCE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showScreen(R.layout.hs_beacon_activity_send_message)
        name = requireViewById(R.id.hs_beacon_message_name)
        email = requireViewById(R.id.hs_beacon_message_email)
        subject = requireViewById(R.id.hs_beacon_message_subject)
        message = requireViewById(R.id.hs_beacon_message_text)
        attachments = requireViewById(R.id.hs_beacon_message_attachments)
        attach = requireViewById(R.id.hs_beacon_message_attach)
        send = requireViewById(R.id.hs_beacon_message_send)
        status = requireViewById(R.id.hs_beacon_message_status)
        attach.setOnClickListener { pickFile.launch("*/*") }
        send.setOnClickListener { submit() }
        presenter.stateLiveData.observe(this) { render(it) }
        // Only on a fresh start, so a recreated screen does not ask for the form again.
        if (savedInstanceState == null) presenter.handleAction(LoadForm(""), LegacyReady.INSTANCE)
    }

    /**
     * Shows the message box with its field background, or without it while the soft keyboard is
     * open (KeyboardVisibilityListener).
     */
    fun showTextBoxWithBackground(show: Boolean) {
        // mutate keeps the alpha change on this view's own background drawable; 255 draws it
        // fully, 0 hides it while the text stays.
        message.background?.mutate()?.alpha = if (show) 255 else 0
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun submit() {
        // The custom field values come from the presenter's loaded form, so a form must have been
        // loaded first; attachments keeps its default empty list.
        val values = ContactFormValues(
            name.text.toString(),
            subject.text.toString(),
            message.text.toString(),
            email.text.toString(),
            presenter.form.itemModifications
        )
        // The form as last shown goes along as the view state of the submit action.
        presenter.handleAction(ContactFormState(values), presenter.form)
    }

    override fun render(state: LegacyState) {
        // Recomputed on every state: off while loading (LegacyReady) and after a successful send,
        // on for a form or an error so the user can retry.
        send.isEnabled = state !is LegacyReady && state !is Submitted
        when (state) {
            is FormState -> {
                name.visibility = if (state.form.showName) View.VISIBLE else View.GONE
                subject.visibility = if (state.form.showSubject) View.VISIBLE else View.GONE
                // Only a visitor user is asked for an email.
                email.visibility = if (state.isVisitorUser) View.VISIBLE else View.GONE
                attach.visibility = if (state.form.allowAttachments) View.VISIBLE else View.GONE
                // An empty map clears the list.
                attachments.text = state.attachments.keys.joinToString("\n")
                val missing = getString(R.string.hs_beacon_message_missing)
                // takeIf gives null when the value isn't missing, which clears any earlier error
                // mark.
                name.error = missing.takeIf { state.missingFields.noName }
                subject.error = missing.takeIf { state.missingFields.noSubject }
                message.error = missing.takeIf { state.missingFields.noMessage }
                email.error = missing.takeIf { state.missingFields.noEmailIfVisitor }
                // A newly rendered form clears any earlier status message.
                status.text = ""
            }
            is Submitted -> status.setText(R.string.hs_beacon_message_sent)
            is FormMessageData -> status.text = getString(R.string.hs_beacon_message_attachment_failed, state.fileName)
            is Failed, is SendMessageFailure -> status.setText(R.string.hs_beacon_message_failed)
        }
    }
}
