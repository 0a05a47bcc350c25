/*
 * Wraps single methods of the settings fragment and its view models as callback objects. Each
 * binds one receiver at construction and passes DevToolsFunctionReference the arity, owning class,
 * method name and JVM signature. In invoke it casts the receiver back, calls the method and
 * returns Unit. Arity 0 pairs with N6.a_2 and a "()V" signature, and arity 1 pairs with N6.k_2 and
 * "(Z)V", which takes one Boolean argument.
 */
package com.evberio.heycalendar.feature.settings.ui

import com.evberio.heycalendar.feature.login.presentation.LogoutViewModel
import com.evberio.heycalendar.feature.settings.presentation.SettingsViewModel
import com.evberio.shared.feature.devtools.ui.DevToolsFunctionReference
import support.SupportBeaconViewModel

// The function references the settings screen content (SettingsScreenContent) remembers and hands to
// the screen as its callbacks, under the names the compiler gave them.

class `SettingsFragment$onCreateView$1$1$1$1$1`(receiver: SettingsFragment) :
    DevToolsFunctionReference(0, receiver, SettingsFragment::class.java, "onLinkNewAccountClicked", "onLinkNewAccountClicked()V", 0),
    N6.a_2 {
    override fun invoke(): Any? {
        // The cast matches the SettingsFragment passed to the constructor as receiver.
        val fragment = this.receiver as SettingsFragment
        fragment.onLinkNewAccountClicked()
        return Unit
    }
}

/**
 * Same shape as the class above, bound to the fragment's notifications-settings handler.
 */
class `SettingsFragment$onCreateView$1$1$1$2$1`(receiver: SettingsFragment) :
    DevToolsFunctionReference(0, receiver, SettingsFragment::class.java, "onNotificationsSettingsClicked", "onNotificationsSettingsClicked()V", 0),
    N6.a_2 {
    override fun invoke(): Any? {
        val fragment = this.receiver as SettingsFragment
        fragment.onNotificationsSettingsClicked()
        return Unit
    }
}

/**
 * Bound to a SupportBeaconViewModel rather than the fragment, so the call goes to that view model.
 */
class `SettingsFragment$onCreateView$1$1$1$3$1`(receiver: SupportBeaconViewModel) :
    DevToolsFunctionReference(0, receiver, SupportBeaconViewModel::class.java, "onLaunchSupportBeacon", "onLaunchSupportBeacon()V", 0),
    N6.a_2 {
    override fun invoke(): Any? {
        val viewModel = this.receiver as SupportBeaconViewModel
        viewModel.onLaunchSupportBeacon()
        return Unit
    }
}

class `SettingsFragment$onCreateView$1$1$1$4$1`(receiver: SettingsViewModel) :
    DevToolsFunctionReference(1, receiver, SettingsViewModel::class.java, "onSetLogExportDialogVisible", "onSetLogExportDialogVisible(Z)V", 0),
    N6.k_2 {
    /**
     * visible arrives untyped, and any non-Boolean argument makes the cast throw
     * ClassCastException.
     */
    override fun invoke(visible: Any?): Any? {
        val viewModel = this.receiver as SettingsViewModel
        viewModel.onSetLogExportDialogVisible(visible as Boolean)
        return Unit
    }
}

/**
 * Bound to the fragment's full-sync handler, and takes no argument.
 */
class `SettingsFragment$onCreateView$1$1$1$5$1`(receiver: SettingsFragment) :
    DevToolsFunctionReference(0, receiver, SettingsFragment::class.java, "onForceFullSyncClicked", "onForceFullSyncClicked()V", 0),
    N6.a_2 {
    override fun invoke(): Any? {
        val fragment = this.receiver as SettingsFragment
        fragment.onForceFullSyncClicked()
        return Unit
    }
}

class `SettingsFragment$onCreateView$1$1$1$6$1`(receiver: SettingsViewModel) :
    DevToolsFunctionReference(1, receiver, SettingsViewModel::class.java, "onSetLogoutConfirmationDialogVisible", "onSetLogoutConfirmationDialogVisible(Z)V", 0),
    N6.k_2 {
    /**
     * As with the log-export callback, a non-Boolean argument fails the cast before the view model
     * is reached.
     */
    override fun invoke(visible: Any?): Any? {
        val viewModel = this.receiver as SettingsViewModel
        viewModel.onSetLogoutConfirmationDialogVisible(visible as Boolean)
        return Unit
    }
}

/**
 * One of the three Boolean callbacks bound to SettingsViewModel, this one aimed at the theme
 * dialog's visibility.
 */
class `SettingsFragment$onCreateView$1$1$1$7$1`(receiver: SettingsViewModel) :
    DevToolsFunctionReference(1, receiver, SettingsViewModel::class.java, "onSetThemeDialogVisible", "onSetThemeDialogVisible(Z)V", 0),
    N6.k_2 {
    override fun invoke(visible: Any?): Any? {
        val viewModel = this.receiver as SettingsViewModel
        viewModel.onSetThemeDialogVisible(visible as Boolean)
        return Unit
    }
}

/**
 * Bound to a LogoutViewModel. Invoking it calls logout directly, with no confirmation step of its
 * own.
 */
class `SettingsFragment$onCreateView$1$1$1$8$1`(receiver: LogoutViewModel) :
    DevToolsFunctionReference(0, receiver, LogoutViewModel::class.java, "logout", "logout()V", 0),
    N6.a_2 {
    override fun invoke(): Any? {
        val viewModel = this.receiver as LogoutViewModel
        viewModel.logout()
        return Unit
    }
}

/**
 * Bound to the same SettingsViewModel type as the dialog callbacks, but with arity 0, so it calls
 * onExportLogs without an argument.
 */
class `SettingsFragment$onCreateView$1$1$1$9$1`(receiver: SettingsViewModel) :
    DevToolsFunctionReference(0, receiver, SettingsViewModel::class.java, "onExportLogs", "onExportLogs()V", 0),
    N6.a_2 {
    override fun invoke(): Any? {
        val viewModel = this.receiver as SettingsViewModel
        viewModel.onExportLogs()
        return Unit
    }
}
