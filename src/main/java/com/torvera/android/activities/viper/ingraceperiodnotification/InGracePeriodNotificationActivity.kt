/*
 * Shows a grace-period notice screen with one button that opens the Play Store subscription page
 * for the product named in the launching intent. onCreate builds the interactor, routing and
 * presenter by hand from the injected data store and navigation controller. A button tap asks the
 * presenter to navigate and then to save the confirmed time. When the save completes, the
 * presenter calls back renderGracePeriodConfirmedTime, which passes NotInGracePeriod to the status
 * observer use case. Start it through createIntent, because reading productId fails without the
 * extra.
 */
package com.torvera.android.activities.viper.ingraceperiodnotification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.torvera.android.activities.datastore.graceperiodnotificationconfirmhistory.GracePeriodNotificationConfirmedHistoryDataStore
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ActivityInGracePeriodNotificationBinding
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatus
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase
import com.torvera.iab.models.ProductId
import javax.inject.Inject

class InGracePeriodNotificationActivity : Hilt_InGracePeriodNotificationActivity(), InGracePeriodNotificationContract.View {

    private lateinit var binding: ActivityInGracePeriodNotificationBinding

    @Inject
    lateinit var notificationConfirmedHistoryDataStore: GracePeriodNotificationConfirmedHistoryDataStore

    @Inject
    lateinit var gracePeriodStatusObserverUseCase: GracePeriodStatusObserverUseCase

    private lateinit var presenter: InGracePeriodNotificationContract.Presenter

    /**
     * Read from the intent on each access, and checkNotNull throws IllegalStateException when the
     * extra is absent, so the screen only works when it is started through createIntent.
     */
    private val productId: ProductId
        get() = ProductId(checkNotNull(intent.getStringExtra(KEY_PRODUCT_ID)))

    companion object {
        private const val KEY_PRODUCT_ID = "product_id"

        // The raw string is stored as is and wrapped in ProductId only when the productId getter
        // reads it.
        fun createIntent(context: Context, productIdString: String): Intent =
            Intent(context, InGracePeriodNotificationActivity::class.java).apply {
                putExtra(
                    KEY_PRODUCT_ID,
                    productIdString
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injected fields are read only after super.onCreate, where the Hilt base class injects
        // them.
        val interactor = InGracePeriodNotificationInteractor(
            notificationConfirmedHistoryDataStore
        )

        val routing = InGracePeriodNotificationRouting(this, navigationController)
        binding = ActivityInGracePeriodNotificationBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // The presenter takes this activity as its View, and it must exist before setupListeners
        // runs, since the click handler calls it.
        presenter =
            InGracePeriodNotificationPresenter(
                this, interactor,
                routing
            )

        setupActionBar()
        setupListeners()

        HakariLog.send("ps.android.grace_period_information.information_detail.show")
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(
                R.string.in_grace_period_notification_title
            )
        }
    }

    private fun setupListeners() {
        binding.actionButton.setOnClickListener {
            // Navigation is requested first and the save is started second; the save result comes
            // back later on the UI thread through the View callbacks.
            presenter.onNavigateGooglePlayStoreRequested(productId)
            presenter.onSaveConfirmedTimeRequested()
            HakariLog.send("ps.android.grace_period_information.go_play_subscription.click")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the screen, but the call still falls through to super so default
        // menu handling runs.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Disposes any pending save before the activity is torn down, so no callback reaches a
        // destroyed view.
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Runs only after the data store's save completes successfully.
     */
    override fun renderGracePeriodConfirmedTime() {
        gracePeriodStatusObserverUseCase.build(GracePeriodStatus.NotInGracePeriod)
    }

    override fun renderGracePeriodConfirmedTimeError(throwable: Throwable) {
        // A failure to save the confirmed time is ignored.
    }
}
