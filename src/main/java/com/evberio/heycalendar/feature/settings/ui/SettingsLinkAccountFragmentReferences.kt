package com.evberio.heycalendar.feature.settings.ui

import com.evberio.shared.feature.devtools.ui.DevToolsFunctionReference

// The function references the link-account screen content (SettingsLinkAccountLambda) remembers and
// hands to the screen as its callbacks, under the names the compiler gave them.

class `SettingsLinkAccountFragment$onCreateView$1$1$1$1$1`(receiver: SettingsLinkAccountFragment) :
    DevToolsFunctionReference(0, receiver, SettingsLinkAccountFragment::class.java, "navigateBack", "navigateBack()V", 0),
    N6.a_2 {
    override fun invoke(): Any? {
        val fragment = this.receiver as SettingsLinkAccountFragment
        fragment.navigateBack()
        return Unit
    }
}

class `SettingsLinkAccountFragment$onCreateView$1$1$1$2$1`(receiver: SettingsLinkAccountFragment) :
    DevToolsFunctionReference(
        0, receiver, SettingsLinkAccountFragment::class.java, "navigateToStartActivityToAddIdentity",
        "navigateToStartActivityToAddIdentity()V", 0,
    ),
    N6.a_2 {
    override fun invoke(): Any? {
        val fragment = this.receiver as SettingsLinkAccountFragment
        fragment.navigateToStartActivityToAddIdentity()
        return Unit
    }
}
