package com.evberio.heycalendar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import android.view.View
import com.evberio.heycalendar.feature.main.MainActivity
import com.evberio.heyshared.feature.login.ui.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import androidx.work.Configuration
import kotlin.coroutines.ContinuationInterceptor
import androidx.work.testing.WorkManagerTestInitHelper
import com.evberio.heyshared.feature.login.R as LoginR

/** The launcher starts the app; with no identity signed in, MainActivity hands over to StartActivity's sign-in landing. */
@RunWith(AppTestRunner::class)
@Config(application = StartTest.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    /**
     * The device's parts that Robolectric lacks: its key store, and the job scheduler that runs the app's work
     * (WorkManager's test scheduler runs enqueued work at once, before androidx.startup's provider would start it).
     * Each test starts the app as a new process would, without the last test's Koin, and with Compose's main
     * dispatcher (a static of the library) afresh: work it had handed to the last test's looper and choreographer went
     * with them, and it would wait for that work for good, so later screens stayed as first composed: the last test's
     * frame callbacks go, and the tasks it still holds are handed to this test's looper.
     */
    class Application : CalendarApplication() {
        override fun onCreate() {
            stopKoin()
            Screen.framesAsDrawn = false
            val compose = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
            synchronized(AndroidUiDispatcher::class.java.field("lock").get(compose)) {
                (AndroidUiDispatcher::class.java.field("toRunOnFrame").get(compose) as MutableCollection<*>).clear()
                AndroidUiDispatcher::class.java.field("scheduledTrampolineDispatch").setBoolean(compose, false)
                AndroidUiDispatcher::class.java.field("scheduledFrameDispatch").setBoolean(compose, false)
            }
            (compose as CoroutineDispatcher).dispatch(EmptyCoroutineContext, Runnable {})
            // A new process has no snackbar shown or queued: an earlier test's activities are never destroyed, and a
            // prompt left shown there kept this test's snackbars queued behind it.
            Class.forName("com.google.android.material.snackbar.SnackbarManager").field("snackbarManager").set(null, null)
            AndroidKeyStoreStandIn.install()
            WorkManagerTestInitHelper.initializeTestWorkManager(this, Configuration.Builder().build())
            registerActivityLifecycleCallbacks(FirstFrame)
            super.onCreate()
        }

        /**
         * A window gets its view root in its first frame, and frames come only as the clock moves on (Screen.settle):
         * a frame's time passes once a resumed activity's window is shown, as Robolectric's recreate looks for the view
         * root of the window it shows without moving the clock.
         */
        private object FirstFrame : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                if (!activity.window.decorView.isAttachedToWindow) {
                    Handler(Looper.getMainLooper()).post { ShadowSystemClock.advanceBy(ShadowChoreographer.getFrameDelay()) }
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }

        private fun Class<*>.field(name: String) = getDeclaredField(name).apply { isAccessible = true }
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

        Screen.picture(start.get(), "target/start.png") // what shows: app/target/start.png
    }
}
