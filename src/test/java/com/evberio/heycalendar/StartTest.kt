package com.evberio.heycalendar

import android.content.Intent
import android.os.Looper
import android.view.View
import com.evberio.heycalendar.feature.main.MainActivity
import com.evberio.heyshared.feature.login.ui.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.startup.InitializationProvider
import com.evberio.heyshared.feature.login.R as LoginR

/** J1/J2: the launcher starts the app; with no identity signed in, MainActivity hands over to StartActivity's sign-in landing. */
@RunWith(AppTestRunner::class)
@Config(application = StartTest.Application::class)
class StartTest {
    /**
     * Robolectric creates manifest providers only after Application.onCreate: run androidx.startup's first, as a
     * device does; and give the app the device's key store.
     */
    class Application : CalendarApplication() {
        override fun onCreate() {
            AndroidKeyStoreStandIn.install()
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.evberio.heycalendar.androidx-startup")
            super.onCreate()
        }
    }

    @Test
    fun launcherOpensTheSignInLanding() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(main.get()).nextStartedActivity
        assertEquals(StartActivity::class.java.name, next.component?.className)
        assertTrue(main.get().isFinishing)

        val start = Robolectric.buildActivity(StartActivity::class.java, next).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, start.get().findViewById<View>(LoginR.id.login_button)!!.visibility)
    }
}
