/*
 * Launches a legacy RoboGuice activity under Robolectric with the production application and
 * checks what the injector attached to it hands out. The companion starts one StandInServer before
 * the class runs and stops it afterwards, so the launch has a backend to talk to. The single test
 * resolves three bindings through that injector: Bus and TorveraBus must yield the very same
 * object, TorveraAccount must be the account the application object already holds, and ApiClient
 * must be buildable.
 */
package com.torvera.android.activities.robo.module

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.TorveraApplication
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.tools.TorveraBus
import com.torvera.android.activities.tv.activities.TorveraTvErrorActivity
import com.torvera.android.stubs.server.StandInServer
import com.squareup.otto.Bus
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import roboguice.RoboGuice

/** A legacy RoboGuice screen starts with the injector that RoboGuice builds from the manifest's TorveraModule. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class TorveraModuleTest {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun legacyScreenGetsTheModulesBindings() {
        // setup() drives the activity through create, start and resume, so RoboGuice has attached
        // its injector by the time it is read.
        val screen = Robolectric.buildActivity(TorveraTvErrorActivity::class.java).setup().get()

        val injector = RoboGuice.getInjector(screen)
        // assertSame across two separate lookups passes only if Bus resolves to the same object
        // that TorveraBus resolves to, so both names share one event bus.
        assertSame(injector.getInstance(Bus::class.java), injector.getInstance(TorveraBus::class.java))
        // The injected account must be the application's own instance, not a second copy built by
        // the injector.
        assertSame((RuntimeEnvironment.getApplication() as TorveraApplication).torveraAccount, injector.getInstance(TorveraAccount::class.java))
        assertNotNull(injector.getInstance(ApiClient::class.java))
    }
}
