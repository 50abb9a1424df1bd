/*
 * Shows four push notification switches, loads their state through a presenter and sends each user
 * toggle back to it under a fixed key. onCreate builds the interactor (data store plus account)
 * and the routing, then the presenter, so the presenter exists before any view callback uses it. A
 * progress container stays visible while a load or update runs, until the presenter calls
 * renderSettings or renderError. The binding exists only between onCreateView and onDestroyView,
 * and pending subscriptions are cleared before it is dropped.
 */
package com.torvera.android.activities.viper.pushsetting

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.pushnotificationsettings.UsersPushNotificationSettingsDataStore
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentSettingPushBinding
import com.torvera.android.activities.ui.components.tools.setRecipeSearchItemVisible
import com.torvera.android.activities.ui.navigation.navigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PushSettingFragment : Hilt_PushSettingFragment(), PushSettingContract.View {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws because of the !! in its getter.
     */
    private var _binding: FragmentSettingPushBinding? = null
    private val binding: FragmentSettingPushBinding
        get() = _binding!!

    /**
     * Assigned in onCreate, which runs before onViewCreated, so every view callback below can use
     * it.
     */
    private lateinit var presenter: PushSettingContract.Presenter

    @Inject
    lateinit var usersPushNotificationSettingsDataStore: UsersPushNotificationSettingsDataStore

    @Inject
    lateinit var torveraAccount: TorveraAccount

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val interactor = PushSettingInteractor(
            usersPushNotificationSettingsDataStore = usersPushNotificationSettingsDataStore,
            torveraAccount = torveraAccount,
        )

        val routing = PushSettingRouting(requireContext(), navigationController)
        presenter = PushSettingPresenter(this, interactor, routing)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingPushBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing pending loads and updates before nulling the binding stops a late result from
        // calling renderSettings or renderError on a view that no longer exists.
        presenter.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so that onPrepareOptionsMenu below is called for this fragment.
        setHasOptionsMenu(true)
        supportActionBar?.setTitle(R.string.title_push_setting)

        with(binding) {
            // These keys are sent unchanged to the data store and correspond to the
            // androidKeyword, androidReceiveTsukurepo, androidKitchenReport and androidTorveraNews
            // fields read back in the interactor.
            setupCompoundButton(recommendedInfoSwitch, "android_keyword")
            setupCompoundButton(tsukurepoReceiveSwitch, "android_receive_tsukurepo")
            setupCompoundButton(kitchenReportSwitch, "android_kitchen_report")
            setupCompoundButton(torveraNewsSwitch, "android_torvera_news")
        }
        // Content stays hidden behind the progress container until the first load answers;
        // renderSettings or renderError then changes both.
        binding.contentFrame.visibility = View.GONE
        binding.progressContainerLayout.visibility = View.VISIBLE
        presenter.onSettingsRequested()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        supportActionBar?.setRecipeSearchItemVisible(menu, false, false)
    }

    /**
     * Every switch shares this listener; only the key differs, so adding a switch means one more
     * call in onViewCreated with its data store key.
     */
    private fun setupCompoundButton(compoundButton: CompoundButton, settingKey: String) {
        compoundButton.setOnCheckedChangeListener { buttonView, isChecked ->
            // Only react to changes made by the user, not to programmatic setChecked calls
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            // The progress container is shown over the still-visible content and hidden again only
            // by the reload after the update, or by renderError.
            binding.progressContainerLayout.visibility = View.VISIBLE
            presenter.onSettingChanged(settingKey, isChecked)
        }
    }

    override fun renderError() {
        with(binding) {
            contentFrame.visibility = View.GONE
            progressContainerLayout.visibility = View.GONE
            errorView.show(R.string.network_error, "setting/push")
            // The listener is replaced on each error, and a retry runs the full load again rather
            // than repeating the failed update.
            errorView.reloadableListener = { presenter.onSettingsRequested() }
        }
    }

    /**
     * Called after every successful load, including the reload after each update, so all switches
     * are reset from the stored values each time.
     */
    override fun renderSettings(settings: PushSettingContract.Settings) {
        with(binding) {
            errorView.hide()
            contentFrame.visibility = View.VISIBLE
            progressContainerLayout.visibility = View.GONE

            // show/hide
            if (settings.hasKitchen) {
                tsukurepoReceiveSwitch.visibility = View.VISIBLE
                kitchenReportSwitch.visibility = View.VISIBLE
            } else {
                tsukurepoReceiveSwitch.visibility = View.GONE
                kitchenReportSwitch.visibility = View.GONE
            }

            // check
            recommendedInfoSwitch.isChecked = settings.isAcceptedRecommendedInfo
            tsukurepoReceiveSwitch.isChecked = settings.isAcceptedTsukurepoReceive
            kitchenReportSwitch.isChecked = settings.isAcceptedKitchenReport
            torveraNewsSwitch.isChecked = settings.isAcceptedTorveraNews

            // Read again on each render, so the enabled state reflects the system setting at the
            // time of that load.
            val isEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

            // enable/disable
            recommendedInfoSwitch.isEnabled = isEnabled
            tsukurepoReceiveSwitch.isEnabled = isEnabled
            kitchenReportSwitch.isEnabled = isEnabled
            torveraNewsSwitch.isEnabled = isEnabled

            // When system notifications are off, the switches are disabled, the header is shown
            // and a translucent foreground covers the switch container.
            disableSettingsHeader.visibility = if (isEnabled) View.GONE else View.VISIBLE
            if (isEnabled) {
                switchContainer.foreground = null
            } else {
                switchContainer.foreground = ColorDrawable(
                    ContextCompat.getColor(requireContext(), R.color.whiteseventy)
                )
                // Attached only while notifications are disabled; the click goes through the
                // presenter to the routing, which opens the system notification settings.
                goToAppSettingButton.setOnClickListener {
                    onGoToAppSettingClick()
                }
            }
        }
    }

    private fun onGoToAppSettingClick() {
        presenter.onNavigateSettingsApp()
    }

    companion object {
        fun newInstance(): PushSettingFragment = PushSettingFragment()
    }
}
