/*
 * Sets up in-app feedback at startup, but only when the settings data store reports it enabled. It
 * builds the SDK with the app token from resources, then applies welcome message, user attribute
 * and bug reporting options. The build step is guarded by a flag that is set on first use. A
 * repeated init therefore skips rebuilding but still reapplies the later settings.
 */
package com.torvera.android.activities.inappfeedback

import android.app.Application
import com.torvera.android.activities.base.R
import com.torvera.android.activities.datastore.inappfeedback.InAppFeedbackSettingsDataStore
import com.torvera.android.activities.infra.AppVersion
import com.torvera.android.activities.settings.ServerSettings
import cp.c_2
import cp.d_2
import cp.i_2
import cp.y0_2
import et.h_2
import javax.inject.Inject
import jr.a_2
import rs.b_2

class InAppFeedback @Inject constructor(
    private val application: Application,
    private val appVersion: AppVersion,
    private val serverSettings: ServerSettings,
    private val inAppFeedbackSettingsDataStore: InAppFeedbackSettingsDataStore
) {
    fun init() {
        if (inAppFeedbackSettingsDataStore.isEnabled()) {
            val builder = d_2.a_2(application, application.getString(R.string.instabug_app_token))
            builder.d = arrayOf(a_2.SHAKE)
            d_2.c = builder.b

            // Builds the SDK with its default ENABLED state; only the first build takes effect
            h_2.q("IBG-Core", "building sdk with default state ")
            if (d_2.a_2.s) {
                h_2.M("IBG-Core", "isBuildCalled true returning..")
            } else {
                d_2.a_2.s = true
                // When the value returned for the token equals ENABLED, the builder is handed to
                // an executor; otherwise the builder applies the state on the calling thread.
                val enabledState = cp.a_2.a_3.ENABLED
                if (y0_2.l().h(d_2.c) == enabledState) {
                    b_2.a().a.execute(c_2(builder, enabledState))
                } else {
                    builder.c(enabledState)
                }
            }

            hp.b_2.b("Instabug.setWelcomeMessageState", i_2(ks.a_2.DISABLED))
            // These two user attributes carry the app revision and the pantry domain from the
            // server settings.
            hp.b_2.b("Instabug.setUserAttribute", cp.h_2("Git Revision Hash", appVersion.revision))
            hp.b_2.b("Instabug.setUserAttribute", cp.h_2("Pantry Domain", serverSettings.getPantryDomain()))
            hp.b_2.b("BugReporting.NonNull", qm.a_2(intArrayOf(4)))
            hp.b_2.b("BugReporting.setShakingThreshold", qm.b_2(200))
        }
    }
}
