package com.evberio.heycalendar

import account.accountModule
import analytics.analyticsModule
import api.apiModule
import attachments.attachmentsModule
import billing.billingModule
import cache.cacheModule
import calendar.calendarModule
import com.evberio.heycalendar.feature.main.MainActivity
import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heycalendar.library.auth.authModule
import com.evberio.heycalendar.library.messaging.messagingModule
import com.evberio.heycalendar.library.prefs.prefsModule
import com.evberio.heycalendar.library.sync.syncModule
import com.evberio.heyshared.library.datetime.dateTimeModule
import com.evberio.heyshared.library.logging.loggingModule
import contacts.contactsModule
import countdowns.countdownsModule
import database.databaseModule
import devtools.devToolsModule
import downloads.downloadsModule
import events.eventsModule
import files.filesModule
import habits.habitsModule
import home.homeModule
import identity.identityModule
import images.imagesModule
import journal.journalModule
import links.linksModule
import notifications.notificationsModule
import onboarding.onboardingModule
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import permissions.permissionsModule
import profile.profileModule
import reminders.remindersModule
import search.searchModule
import session.SessionProvider
import sharing.sharingModule
import theme.themeModule
import timetracking.timeTrackingModule
import todos.todosModule
import web.webModule
import widgets.widgetsModule

public object AppComponents {
    /**
     * Every module in this list is loaded into Koin together. A definition that another module
     * resolves must be declared in one of them.
     */
    public val components: List<Module> = listOf(
        module(moduleDeclaration = coil.disk.b_2(MainActivity::class, 1)),
        featureModule,
        calendarModule,
        accountModule,
        apiModule,
        databaseModule,
        identityModule,
        authModule,
        syncModule,
        eventsModule,
        messagingModule,
        webModule,
        analyticsModule,
        notificationsModule,
        searchModule,
        todosModule,
        habitsModule,
        journalModule,
        attachmentsModule,
        onboardingModule,
        remindersModule,
        prefsModule,
        profileModule,
        timeTrackingModule,
        countdownsModule,
        dateTimeModule,
        loggingModule,
        sharingModule,
        homeModule,
        contactsModule,
        billingModule,
        cacheModule,
        themeModule,
        imagesModule,
        filesModule,
        downloadsModule,
        linksModule,
        widgetsModule,
        permissionsModule,
        devToolsModule
    )

    // Scope of the current identity, resolved through the global Koin instance.
    public val scope: Scope
        get() = (GlobalContext.get().get<SessionProvider>() as IdentitySession).scope
}
