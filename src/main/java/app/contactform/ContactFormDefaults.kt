/*
 * Holds shared default values for the contact form. These are a MissingFields that reports nothing
 * missing, plus private empty collections, an empty AgentsUi, an empty prefilled form and a
 * default error value.
 */
package app.contactform

import com.melvinia.beacon.internal.core.model.invalidContactFormConfig
import com.melvinia.beacon.model.EMPTY_PREFILLED_FORM
import kotlin.collections.E_2

object ContactFormDefaults {

    /**
     * Every flag is false and the list is empty, so noMissingFields.isComplete() returns true.
     */
    val noMissingFields = MissingFields(
        noName = false,
        noSubject = false,
        noMessage = false,
        noEmailIfVisitor = false,
        noCustomFields = emptyList(),
    )
    private val noCustomFields = listOf<Pair<String, String>>()
    private val defaultBeaconError = invalidContactFormConfig
    private val defaultAgentsUi = AgentsUi()
    private val defaultStringList = E_2.l()
    private val emptyPrefilledForm = EMPTY_PREFILLED_FORM
    /**
     * LinkedHashMap keeps entries in insertion order.
     */
    private val emptyPrefilledFieldsMap = LinkedHashMap<String, String>()
}
