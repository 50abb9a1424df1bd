package com.torvera.android.activities

import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Application starts through its Hilt root and its onCreate sets up the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class ProductionTorveraApplicationTest {
    @Test
    fun onCreateRunsThroughTheComponent() {
        val application = RuntimeEnvironment.getApplication() as ProductionTorveraApplication
        // Injected by DaggerProductionTorveraApplication_HiltComponents_SingletonC before onCreate.
        assertNotNull(application.torveraAccount)
        val workManager = WorkManager.getInstance(application) as WorkManagerImpl
        // The cast to WorkManagerImpl reaches its configuration. The check passes only if the
        // application supplied a configuration whose worker factory is a TorveraWorkerFactory.
        assertTrue(workManager.configuration.workerFactory is TorveraWorkerFactory)
        val notificationManager = NotificationManagerCompat.from(application)
        // A null result means the channel with that id was never created.
        assertNotNull(notificationManager.getNotificationChannelCompat("notification_channel_general"))
        assertNotNull(notificationManager.getNotificationChannelCompat("notification_channel_important"))
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }
}
