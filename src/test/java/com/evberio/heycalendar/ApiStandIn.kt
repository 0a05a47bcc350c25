package com.evberio.heycalendar

import android.view.WindowManagerGlobal
import apiserver.ApiServer
import app.config.LocalEndpoint
import app.config.StageSetting
import com.evberio.heyshared.feature.devtools.data.StageSettingRepository
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext

/** The API stand-in of a test: started on a free port, the app's local stage (the dev tools' stage setting) pointed at it, stopped after. */
class ApiStandIn : ExternalResource() {
    lateinit var server: ApiServer

    override fun before() {
        server = ApiServer.start(0)
        runBlocking {
            GlobalContext.get().get<StageSettingRepository>()
                .saveSettings(StageSetting(LocalEndpoint(server.baseUrl), emptyList()))
        }
    }

    override fun after() {
        // The app's windows close as its process ends: what its threads still post to the main looper (a help chat
        // test's, say) then lays none of them out in the next test, before its application exists. The oldest
        // first: an activity's window takes its popups with it.
        WindowManagerGlobal.getInstance().run { repeat(windowViews.size) { windowViews.firstOrNull()?.let { removeView(it, true) } } }
        server.stop()
    }
}
