package com.melvinia.beacon

import android.content.Context
import android.content.Intent
import beacon.store.SessionStore
import com.melvinia.beacon.internal.core.di.BeaconModules
import com.melvinia.beacon.internal.presentation.ui.home.HomeActivity
import com.melvinia.beacon.model.BeaconScreens
import di.KoinHolder
import di.KoinStarter

/**
 * The widget's public start for the host app: [init] with the widget id (and the server it is on),
 * [identify] the user, [open] a screen.
 */
object Beacon {

    fun init(context: Context, beaconId: String, apiUrl: String) {
        KoinStarter.start(context, KoinStarter.modules)
        store().prefs.edit()
            .putString("com.melvinia.beacon.BEACON_ID", beaconId)
            .putString(BeaconModules.API_URL_KEY, apiUrl)
            .apply()
    }

    fun identify(email: String, name: String?) {
        val store = store()
        store.setEmail(email)
        if (name != null) store.saveIdentifiedValue("com.melvinia.beacon.NAME", name)
        // An identified user is no visitor: the contact form and the chat then ask for no email.
        store.prefs.edit().putBoolean("com.melvinia.beacon.IS_VISITOR", !store.hasEmail()).apply()
    }

    fun open(context: Context, screen: BeaconScreens = BeaconScreens.DEFAULT, args: ArrayList<String> = ArrayList()) {
        val intent = Intent(context, HomeActivity::class.java)
            .putExtra(HomeActivity.EXTRA_SCREEN, screen.name)
            .putStringArrayListExtra(HomeActivity.EXTRA_SCREEN_ARGS, args)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun store(): SessionStore = KoinHolder.koin.get()
}
