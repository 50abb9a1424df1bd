/*
 * Shows a one-off confirm dialog built from an Oshibori passed in the launching intent, then
 * closes itself. onCreate checks for the extra and finishes at once without it; otherwise
 * showDialog fills the title, the message and the button captions by position. A button press
 * saves the item's id through oshiboriManager and, for a non-empty url on the pressed button,
 * resolves an external-browser destination off the main thread, navigates to it and finishes.
 * Dismissal also saves the id and finishes. Pending browser lookups live in disposables until
 * onDestroy.
 */
package com.torvera.android.activities.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.datastore.oshibori.DialogButton
import com.torvera.android.activities.datastore.oshibori.Oshibori
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.navigation.Destination
import com.torvera.android.activities.ui.navigation.getNavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.utils.OshiboriManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class OshiboriActivity : Hilt_OshiboriActivity() {

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var oshiboriManager: OshiboriManager

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    @Inject
    lateinit var serverSettings: ServerSettings

    private val disposables = CompositeDisposable()

    /**
     * The extra is read again on each call rather than cached, and this returns null when the
     * intent lacks it.
     */
    private fun getOshibori(): Oshibori? {
        return IntentCompat.getParcelableExtra(intent, EXTRA_OSHIBORI, Oshibori::class.java)
    }

    /**
     * With a null or empty url nothing is started, and finish is not called from here.
     */
    private fun openBrowserIfNecessary(url: String?) {
        if (url.isNullOrEmpty()) { return }
        // Both outcomes end the activity: an error is logged and then finish runs, while success
        // navigates first and then finishes.
        appDestinationFactory
            .createByExternalBrowserIntent(this, url)
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = {
                    Timber.w(it)
                    finish()
                },
                onSuccess = { destination: Destination ->
                    getNavigationController().navigate(destination)
                    finish()
                }
            )
            .addTo(disposables)
    }

    /**
     * Reached from both the click path and the dismiss path; without an Oshibori it does nothing.
     */
    private fun saveShowedId() {
        val oshibori = getOshibori() ?: return
        oshiboriManager.saveShowedId(oshibori.id)
    }

    /**
     * The first true flag wins, in the order positive, neutral, negative. A button with none of
     * the flags set gets no caption. If two buttons share a position, the later caption overwrites
     * the earlier one.
     */
    private fun setButtonText(builder: DialogBuilder<*>, button: DialogButton) {
        when {
            button.isPositionPositive -> {
                builder.setPositiveButtonText(button.caption)
            }
            button.isPositionNeutral -> {
                builder.setNeutralButtonText(button.caption)
            }
            button.isPositionNegative -> {
                builder.setNegativeButtonText(button.caption)
            }
        }
    }

    private fun showDialog() {
        val oshibori = getOshibori() ?: return
        val builder = DialogBuilder(
            this,
            ConfirmDialog()
        )

        builder.setTitle(oshibori.title)
        builder.setMessage(oshibori.message)
        val buttons = oshibori.buttons
        // With a null button list no click listener is set, so only the dismiss listener records
        // the id and closes.
        if (buttons != null) {
            buttons.forEach {
                setButtonText(builder, it)
            }
            builder.setOnClickListener { bundle ->
                // Open the URL bound to the button that was pressed
                val url = when {
                    // The url comes from the first button with a matching position. For example, a
                    // Yes result with buttons [negative, positive(url=u)] yields u; a result
                    // matching no button yields null, and no browser opens.
                    ConfirmDialog.isResultYes(bundle) -> buttons.firstOrNull { it.isPositionPositive }?.url
                    ConfirmDialog.isResultNeutral(bundle) -> buttons.firstOrNull { it.isPositionNeutral }?.url
                    ConfirmDialog.isResultNo(bundle) -> buttons.firstOrNull { it.isPositionNegative }?.url
                    else -> null
                }
                saveShowedId()
                openBrowserIfNecessary(url)
            }
        }
        builder.setOnDismissListener {
            saveShowedId()
            finish()
        }
        builder.build().show(supportFragmentManager, ConfirmDialog.TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_oshibori)
        // Finishing here avoids showing an empty activity when the intent carries no Oshibori.
        if (getOshibori() != null) {
            showDialog()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Disposing before super stops a pending browser lookup from navigating after the activity
        // is destroyed.
        disposables.dispose()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_OSHIBORI = "extra_oshibori"

        fun createIntent(context: Context, oshibori: Oshibori): Intent {
            return Intent(context, OshiboriActivity::class.java).apply {
                putExtra(EXTRA_OSHIBORI, oshibori)
            }
        }
    }
}
