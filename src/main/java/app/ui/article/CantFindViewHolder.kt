/*
 * Holds the "can't find" row. It finds the button and text child views by id and wraps them with
 * the root LinearLayout in a binding. It wires the footer callback to the binding's messageView
 * once, at construction. A missing view throws with the resource name of the id that was not
 * found, and strings are resolved lazily through Koin via KoinHolder.
 */
package app.ui.article

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import views.ViewLookup
import di.KoinHolder
import resources.StringResolver
import app.ui.login.LoginDialogErrorBinding
import com.melvinia.beacon.ui.R
import kotlin.LazyThreadSafetyMode
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CantFindViewHolder(
    view: View,
    footerClick: () -> Unit,
) : RecyclerView.ViewHolder(view),
    KoinComponent {
    val binding: LoginDialogErrorBinding = run {
        // The error names the ID that was looked up last
        var id = R.id.cantFindAnswerButton
        // The nullable cast lets a missing view reach the throw below instead of failing the cast.
        val button = ViewLookup.findChildViewById(id, view) as Button?
        if (button != null) {
            id = R.id.cantFindAnswerText
            val text = ViewLookup.findChildViewById(id, view) as TextView?
            if (text != null) {
                // The cast fails with a cast error if the root view is not a LinearLayout.
                return@run LoginDialogErrorBinding(view as LinearLayout, button, text)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    val lazyViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<StringResolver>() }
    init {
        binding.messageView.setOnClickListener { footerClick() }
    }

    override fun getKoin(): Koin = KoinHolder.getKoin()

}
