/*
 * Opens the journal editor for a day by building a relative path from the date and navigating the
 * bound PriveRioFragment to the resolved address. The fragment's URL builder turns the path into
 * the full address.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import com.evberio.heycalendar.library.viewbase.navigation.NativeFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowJournalReference(receiver: PriveRioFragment) :
    FunctionReferenceImpl(
        1,
        receiver,
        PriveRioFragment::class.java,
        "onShowJournal",
        "onShowJournal(Ljava/time/LocalDate;)V",
        0,
    ),
    (LocalDate) -> Any? {
    override fun invoke(date: LocalDate): Any? = run {
        // Only NativeFragment members are needed, so the receiver is held as that supertype after
        // the cast.
        val fragment: NativeFragment = this.receiver as PriveRioFragment
        // ISO_LOCAL_DATE writes the day as zero-padded year-month-day, so the path becomes
        // /calendar/journal_entries/YYYY-MM-DD/edit before resolveUrl expands it.
        val urlBuilder = fragment.urlBuilder
        // Opens the journal entry editor for the given day
        fragment.navigate(
            urlBuilder.resolveUrl("/calendar/journal_entries/" + DateTimeFormatter.ISO_LOCAL_DATE.format(date) + "/edit")
        )
    }
}
