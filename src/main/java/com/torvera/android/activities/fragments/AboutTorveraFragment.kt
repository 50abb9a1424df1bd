/*
 * Shows the app's about screen: version, revision, an optional pull-request title, a link to
 * open-source licenses, and a key/value diagnostics list that only debuggable builds or staff
 * users see. The version text has a hidden gesture: five quick taps open a logout confirmation,
 * and confirming logs out and restarts the app at its initial screen. When a debug menu factory is
 * injected, every three clicks on the version-and-revision area open the debug menu. onCreateView
 * inflates the binding, onViewCreated wires the views, and onDestroyView clears all subscriptions
 * before releasing the binding.
 */
package com.torvera.android.activities.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isStaff
import com.torvera.android.activities.infra.AppSettings
import com.torvera.android.activities.infra.AppVersion
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.infra.commons.UserAgent
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentAboutTorveraBinding
import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.components.tools.setRecipeSearchItemVisible
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.navigation.factory.DebugMenuDestinationFactory
import com.torvera.android.activities.navigation.navigationController as debugMenuNavigationController
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory
import com.torvera.android.activities.utils.DeviceUtils
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.Optional
import javax.inject.Inject

class AboutTorveraFragment : Hilt_AboutTorveraFragment() {

    private var _binding: FragmentAboutTorveraBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so the binding may only be used
     * while the view exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var appVersion: AppVersion

    @Inject
    lateinit var userAgent: UserAgent

    @Inject
    lateinit var initialScreenIntentFactory: InitialScreenIntentFactory

    /**
     * When the Optional is empty, the three-click debug menu gesture is never wired.
     */
    @Inject
    lateinit var debugMenuDestinationFactory: Optional<DebugMenuDestinationFactory>

    @Inject
    lateinit var torveraAccount: TorveraAccount

    /**
     * Holds the logout and debug-menu subscriptions. It is cleared rather than disposed in
     * onDestroyView, so it stays usable if the view is created again.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Counts the current streak of quick taps on the version text. It is reset to 1 whenever the
     * gap since the last recorded tap exceeds 500 ms.
     */
    private var tapVersionLabelCount = 0
    private var lastTapVersionLabelTime = 0L

    /**
     * Passing false for attachToRoot lets the row be measured against appInfoText. The explicit
     * addView below then appends it.
     */
    private fun addAppInfoView(key: String, value: String) {
        val view = LayoutInflater.from(activity).inflate(
            android.R.layout.simple_list_item_2, binding.appInfoText, false
        )
        (view.findViewById<View>(android.R.id.text1) as TextView).text = key
        (view.findViewById<View>(android.R.id.text2) as TextView).text = value
        binding.appInfoText.addView(view)
    }

    private fun setupAppInfoText() {
        val activity = activity
        // Either condition alone makes the diagnostics list visible; otherwise the whole list is
        // hidden.
        if (activity != null && (appSettings.isDebuggable || torveraAccount.cachedUser.isStaff())) {
            // for apps in debug or a staff member
            binding.appInfoText.visibility = View.VISIBLE
            addAppInfoView("PackageName", activity.packageName)
            addAppInfoView("UserAgent", userAgent.getUserAgent())
            val displayMetrics = DisplayMetrics()
            val windowManager = activity.windowManager
            val defaultDisplay = windowManager.defaultDisplay
            // getMetrics fills the passed-in object, which is why an empty DisplayMetrics is
            // created first.
            defaultDisplay.getMetrics(displayMetrics)
            addAppInfoView("DisplayMetrics", displayMetrics.toString())
            addAppInfoView("isTablet", DeviceUtils.isTablet(activity).toString())
            val currentNetworkActivity =
                DeviceUtils.getCurrentNetworkActivityWithoutSSID(activity)
            addAppInfoView("NetworkActivity", currentNetworkActivity)
            addAppInfoView("isStaff", torveraAccount.cachedUser.isStaff().toString())
        } else {
            binding.appInfoText.visibility = View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupAppVersionText() {
        binding.appVersionText.text = getString(
            R.string.app_version,
            appVersion.versionName,
            appVersion.versionCode
        )
        binding.appVersionText.setOnClickListener {
            // The count goes up before the timing check, so a slow tap that resets the streak
            // still counts as its first tap.
            tapVersionLabelCount++

            when {
                // Example: taps at 0, 300, 600, 900 and 1200 ms. The first tap comes long after
                // the stored time of 0, so the count becomes 1. Each later tap is within 500 ms
                // and stores its own time, so the counts run 2, 3, 4 and then reach 5, which opens
                // the dialog. A gap over 500 ms at any point restarts the count at 1.
                System.currentTimeMillis() - lastTapVersionLabelTime > 500L -> {
                    tapVersionLabelCount = 1
                    lastTapVersionLabelTime = System.currentTimeMillis()
                }
                tapVersionLabelCount >= 5 -> {
                    val dialog = DialogBuilder(requireContext(), ConfirmDialog())
                        .setTitle(getString(R.string.magical_logout_command_dialog_title))
                        .setMessage(getString(R.string.magical_logout_command_dialog_message))
                        .setPositiveButtonText(getString(R.string.magical_logout_command_dialog_positive_button))
                        .setNegativeButtonText(getString(R.string.magical_logout_command_dialog_negative_button))
                        .setCancelable(false)
                        .setOnClickListener { bundle ->
                            if (ConfirmDialog.isResultYes(bundle)) {
                                // onErrorComplete turns a failed logout into completion, so the
                                // restart still runs even if logout fails.
                                val logout = torveraAccount.logoutCompletable(TorveraAccount.LogoutReason.MAGICAL_COMMAND)
                                    .onErrorComplete().subscribeOnIO().observeOnUI()
                                val observer = logout.subscribe { restartAfterLogout() }
                                // Because the subscription is tracked here, destroying the view
                                // before logout finishes cancels it, and the restart never
                                // happens.
                                compositeDisposable.add(observer)
                            }
                        }.build()

                    navigationController.navigateDialogFragment(dialog!!)

                    // The streak is reset after the dialog is shown. Setting the time to 0 makes
                    // the next tap fall into the reset branch and start again at 1.
                    tapVersionLabelCount = 0
                    lastTapVersionLabelTime = 0L
                }
                else -> lastTapVersionLabelTime = System.currentTimeMillis()
            }
        }
        binding.appRevisionText.text = getString(R.string.app_revision, appVersion.revision)
        // When the title is empty, the view is hidden instead of showing a formatted empty string.
        if (appVersion.pullRequestTitle.isNotEmpty()) {
            binding.appPullRequestTitleText.text =
                getString(R.string.app_pull_request_title, appVersion.pullRequestTitle)
        } else {
            binding.appPullRequestTitleText.visibility = View.GONE
        }
        val debugMenuFactory = debugMenuDestinationFactory.orElse(null)
        if (debugMenuFactory != null) {
            // Each click is emitted into the stream. buffer(3) emits once for every three clicks,
            // with no time limit between them, and any partial group is dropped when the
            // subscription is cleared.
            val disposable = Observable.create<View> { emitter -> binding.appVersionAndRevision.setOnClickListener { emitter.onNext(it) } }
                .buffer(3)
                .subscribe({
                    val destination = debugMenuFactory.createAppDebugMenuFragment()
                    debugMenuNavigationController.navigate(destination)
                }) {}
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Runs only after the logout Completable finishes on the UI thread. It shows a toast, then
     * navigates to the restart intent.
     */
    private fun restartAfterLogout() {
        Toast.makeText(
            requireContext(),
            getString(R.string.magical_logout_toast),
            Toast.LENGTH_SHORT
        ).show()

        val intentForAppRestart =
            initialScreenIntentFactory.createDefaultInitialScreenIntentForRestart(requireContext())
        navigationController.navigateActivity(intentForAppRestart)
    }

    private fun setupOssLicensesButton() {
        binding.ossLicensesText.setOnClickListener {
            startActivity(
                Intent(activity, OssLicensesMenuActivity::class.java)
            )
        }
    }

    private fun setupSearchBar() {
        supportActionBar?.apply {
            setTitle(R.string.settings_about_this_app)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        _binding = FragmentAboutTorveraBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Hides both the recipe search bar and its menu item on this screen. This callback depends on
     * setHasOptionsMenu(true) in onViewCreated.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        supportActionBar?.setRecipeSearchItemVisible(
            isVisible = false,
            isMenuItemVisible = false,
            menu = menu
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, onPrepareOptionsMenu would not run and the search item would stay
        // visible.
        setHasOptionsMenu(true)
        setupSearchBar()
        setupAppVersionText()
        setupOssLicensesButton()
        setupAppInfoText()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing first stops pending logout or click callbacks from touching the binding after
        // it is set to null below.
        compositeDisposable.clear()
        _binding = null
    }

    companion object {
        /**
         * Creates the fragment with no arguments; every value it shows comes from injected
         * dependencies.
         */
        fun newInstance(): AboutTorveraFragment {
            return AboutTorveraFragment()
        }
    }
}
