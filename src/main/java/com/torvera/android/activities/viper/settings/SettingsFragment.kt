/*
 * Shows the settings screen. When the view is created, it wires each row's click to the presenter,
 * shows a loading dialog and asks the presenter for settings. The presenter later calls render or
 * renderError, and both dismiss that dialog. render hides the push settings row unless Play
 * services is available, may show a resolution dialog, and fills the user ID row with a
 * copy-to-clipboard action. The binding exists only between onCreateView and onDestroyView.
 */
package com.torvera.android.activities.viper.settings

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.hasCommunicationMeans
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentSettingsBinding
import com.torvera.android.activities.ui.components.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.components.tools.ClipboardUtils
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.components.tools.setRecipeSearchItemVisible
import com.torvera.android.activities.viper.settings.SettingsContract.Settings

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(), SettingsContract.View {

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var googleApiAvailability: GoogleApiAvailabilityWrapperForView

    @Inject
    lateinit var presenter: SettingsContract.Presenter

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window.
     */
    private val binding get() = _binding!!

    /**
     * One helper per fragment; onViewCreated shows it, and render and renderError each dismiss it.
     */
    private val loadingDialogHelper: LoadingDialogHelper = LoadingDialogHelper()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is notified while the binding is still set, before it is released below.
        presenter.onDestroy()
        _binding = null
    }

    private fun setupView() {
        getSupportActionBar()?.setTitle(R.string.title_settings_top)

        binding.pushSettingText.setOnClickListener {
            presenter.onRequestPushSettings()
        }

        binding.modelChangeGuide.setOnClickListener {
            presenter.onRequestModelChangeGuide()
        }

        binding.contactText.setOnClickListener {
            presenter.onRequestContact()
        }

        binding.supportTicketListText.setOnClickListener {
            presenter.onRequestSupportTicketList()
        }

        binding.registrationInformationText.setOnClickListener {
            presenter.onRequestRegistrationInformation()
        }

        binding.termsText.setOnClickListener {
            presenter.onRequestTerms()
        }

        binding.aboutTorveraText.setOnClickListener {
            presenter.onRequestAboutTorvera()
        }

        // The label depends on whether the cached user has a communication means: account deletion
        // wording if so, app data wording otherwise. The click action is the same in both cases.
        binding.dropAccount.text = if (torveraAccount.cachedUser.hasCommunicationMeans()) {
            getString(R.string.settings_drop_account)
        } else {
            getString(R.string.settings_drop_appdata)
        }

        binding.dropAccount.setOnClickListener {
            presenter.onRequestDropAccount()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)
        setupView()
        // Shown before the request so it covers the fetch until render or renderError runs.
        loadingDialogHelper.show(requireActivity())
        presenter.onRequestSettings()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Keeps the recipe search menu item hidden on this screen.
        getSupportActionBar()?.setRecipeSearchItemVisible(menu, false, false)
    }

    override fun render(settings: Settings) {
        loadingDialogHelper.dismiss()

        // Only Available shows the push settings row; both failure cases hide it, so push settings
        // cannot be opened without working Play services.
        when (settings.googlePlayServicesStatus) {
            is Settings.GooglePlayServicesStatus.Available -> {
                binding.pushSettingText.visibility = View.VISIBLE
            }

            is Settings.GooglePlayServicesStatus.Recoverable -> {
                // getErrorDialog may return null, and then no dialog appears and only the row is
                // hidden.
                val errorDialog: Dialog? =
                    googleApiAvailability.getErrorDialog(
                        settings.googlePlayServicesStatus.resultCode,
                    )
                errorDialog?.show()
                binding.pushSettingText.visibility = View.GONE
            }

            // Errors that cannot be recovered from mean the device is treated as unsupported.
            is Settings.GooglePlayServicesStatus.Unavailable -> {
                Timber.d("This device is not supported.")
                binding.pushSettingText.visibility = View.GONE
            }
        }

        // With an ID, the row shows it and copies it on tap. Without one, it shows the
        // fetch-failed text, greys the copy label and is not clickable.
        if (settings.userId != null) {
            binding.userId.text = getString(R.string.settings_user_id, settings.userId.toString())
            binding.userIdRow.setOnClickListener {
                ClipboardUtils.copyText(requireContext(), CLIP_LABEL, settings.userId.toString())
                // The copied toast is only shown up to API 32.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    ToastUtils.show(requireActivity(), R.string.user_id_copied)
                }
            }
            // The orange label marks the copy action as active; the else branch uses the disabled
            // colour.
            binding.copyUserId.setTextColor(ContextCompat.getColor(requireContext(), R.color.button_primary_background_orange))
            binding.userIdRow.isClickable = true
        } else {
            binding.userId.text =
                getString(R.string.settings_user_id, getString(R.string.user_id_fetch_failed))
            binding.copyUserId.setTextColor(ContextCompat.getColor(requireContext(), R.color.button_background_disabled))
            binding.userIdRow.isClickable = false
        }
    }

    /**
     * On failure nothing is rendered: the loading dialog is dismissed and the throwable is logged
     * as a warning.
     */
    override fun renderError(throwable: Throwable) {
        loadingDialogHelper.dismiss()

        Timber.w(throwable)
    }

    companion object {
        /**
         * Label passed to the clipboard along with the copied ID.
         */
        private const val CLIP_LABEL = "user_id"

        /**
         * Creates the fragment with no arguments; Hilt injects its dependencies when it is
         * attached.
         */
        fun newInstance() = SettingsFragment()
    }
}
