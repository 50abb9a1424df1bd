package com.torvera.android.activities.host

import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.impl.WorkManagerImpl
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Robolectric host: does what the platform does when it starts the app's process and Robolectric leaves out.
 * Before Application.onCreate the platform installs the manifest's content providers, highest initOrder first
 * (FirebaseInitProvider initializes Firebase there); and a new process has no WorkManager yet, while the host
 * keeps one JVM for all tests. The platform names the app's process after its package (ApplicationInfo.processName,
 * which Robolectric leaves null from API 28 on, and WorkManager runs work only in that process). The platform's process also has a default handler that logs a thread's uncaught
 * exception (and ends that process); the host's JVM has none, so Crashlytics' handler, which chains to it, would end
 * the JVM of all tests instead. Compose's main dispatcher, kept like WorkManager, gets back a frame that the last
 * test's end dropped (AppRun.wakeCompose). A new process has a new ProcessLifecycleOwner: the last test's process
 * ends (its observers, such as the Puree logger's flushes, see ON_STOP and ON_DESTROY) and its registry, which holds
 * them and through them the last test's application, is dropped. Use with @Config(application = ProductionTorveraApplication::class, shadows = [...]).
 */
@Implements(Instrumentation::class)
class ProcessStartShadow : ShadowInstrumentation() {

    @Implementation
    protected fun callApplicationOnCreate(application: Application) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("FATAL EXCEPTION: ${thread.name}"); e.printStackTrace() }
        }
        if (application.applicationInfo.processName == null) application.applicationInfo.processName = application.packageName
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        coil.Coil.reset() // nor Coil's image loader (made by the last test's application)
        newProcessLifecycle()
        AppRun.wakeCompose()
        val providers = application.packageManager
            .getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        providers.sortedByDescending { it.initOrder }.forEach { info ->
            // A provider of the app's own package gets the Application itself as its context (Robolectric gives its base context).
            val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider
            provider.attachInfo(application, info)
            info.authority.split(';').forEach { ShadowContentResolver.registerProviderInternal(it, provider) }
        }
        application.onCreate()
    }

    private fun newProcessLifecycle() {
        val owner = ProcessLifecycleOwner.get()
        fun field(name: String) = ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }
        val last = field("registry").get(owner) as LifecycleRegistry
        if (last.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            runCatching { last.currentState = Lifecycle.State.DESTROYED }.onFailure { System.err.println("the last process's end: $it") }
        }
        field("registry").set(owner, LifecycleRegistry(owner))
        field("startedCounter").setInt(owner, 0)
        field("resumedCounter").setInt(owner, 0)
        field("pauseSent").setBoolean(owner, true)
        field("stopSent").setBoolean(owner, true)
    }
}
