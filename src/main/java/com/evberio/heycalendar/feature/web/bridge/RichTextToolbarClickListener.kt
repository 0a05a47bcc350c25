/*
 * Runs one rich text toolbar command, chosen by the integer given at construction: formatting
 * names go through formatText, other commands go through sendAction, and the link button opens a
 * bottom sheet for entering or changing a URL. Each branch casts the component to the concrete
 * type it needs, so a component whose type does not match the action makes the click throw
 * ClassCastException.
 */
package com.evberio.heycalendar.feature.web.bridge

import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.evberio.heyshared.library.resources.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.TrixLinkBinding

/**
 * Handles the rich text toolbar buttons by index; index 4 opens the link editor
 * and any unknown index replies to the form's connect event.
 */
class RichTextToolbarClickListener(
    val component: TrixComponentBase,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> (component as TrixComponent).formatText("bold")
            1 -> (component as TrixComponent).formatText("bullet")
            2 -> (component as TrixComponent).formatText("number")
            3 -> (component as TrixComponent).sendAction("attachFiles")
            4 -> {
                val webComponent = (component as TrixComponent)
                // If the fragment has no view, the click returns without opening anything.
                val rootView = webComponent.fragment().view?.rootView ?: return
                val context = rootView.context
                val binding = LayoutInflater.from(context)
                    .run { TrixLinkBinding.inflate(this, null, false) }
                val dialog = BottomSheetDialog(context)
                dialog.setContentView(binding.root)
                // The show listener receives the dialog so it can act on the sheet once it is on
                // screen.
                dialog.setOnShowListener(BottomSheetShowListener(dialog))
                // Keeps the keyboard up and resizes the window so the URL field is not hidden
                // behind the keyboard.
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                // Focus goes to the URL field before showing, so typing can start as soon as the
                // sheet appears.
                binding.linkUrl.requestFocus()

                val linkUrl = webComponent.linkUrl
                // With no current link, the sheet stays in create mode and the confirm listener
                // gets mode 0; with a link it switches to the edit title, shows the remove button,
                // fills in the URL and uses mode 1.
                if (linkUrl == null) {
                    // linkUrl is null here, so the field starts empty.
                    binding.linkUrl.setText(linkUrl)
                    binding.createLinkButton.setOnClickListener(
                        InputDialogClickListener(
                            binding,
                            webComponent,
                            context,
                            dialog,
                            0
                        )
                    )
                    dialog.show()
                    return
                } else {
                    binding.linkTitle.text = context.getString(R.string.trix_link_edit_title)
                    binding.removeLinkButton.visibility = View.VISIBLE
                    binding.linkUrl.setText(webComponent.linkUrl)
                    binding.createLinkButton.setOnClickListener(
                        InputDialogClickListener(
                            binding,
                            webComponent,
                            context,
                            dialog,
                            1
                        )
                    )
                    // The remove button uses GenericClickListener action 0, which gets the same
                    // component and dialog.
                    binding.removeLinkButton.setOnClickListener(
                        GenericClickListener(
                            0,
                            webComponent,
                            dialog
                        ))
                    dialog.show()
                }
            }

            5 ->
                (component as TrixComponent).sendAction("decreaseNestingLevel")


            6 ->
                (component as TrixComponent).sendAction("increaseNestingLevel")


            7 -> (component as TrixComponent).sendAction("undo")
            8 -> (component as TrixComponent).sendAction("redo")
            9 -> (component as TrixComponent).formatText("italic")
            10 -> (component as TrixComponent).formatText("strike")
            11 -> (component as TrixComponent).formatText("heading1")
            12 -> (component as TrixComponent).formatText("quote")
            13 -> (component as TrixComponent).formatText("code")
            else -> (component as FormBridgeComponent).replyTo(FormComponent.Event.Connect.value)
        }
    }
}
