/*
 * Connects the views to the presenter and the view model. Taps on the search fields and voice
 * buttons go to the presenter, and the view model's deviceBanner stream is rendered while the view
 * is started. renderDeviceBanner hides every banner view, then shows the one that matches the
 * DeviceBanner variant, and taps on banners route back to the presenter. The binding exists only
 * between onCreateView and onDestroyView, so callbacks that touch views return early once it is
 * null.
 */
package com.torvera.android.activities.search.viper.sagasucontents.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.FragmentSagasuContentsContainerBinding
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerContract.DeviceBanner
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The search tab's root: the search bar, which opens recipe search (by text or by voice), the
 * device banner that the view model fetches, and the Sagasu feed (SagasuContentsFragment) below them.
 */
@AndroidEntryPoint
class SagasuContentsContainerFragment : Hilt_SagasuContentsContainerFragment(), SagasuContentsContainerContract.View {

    /**
     * Set by the Hilt base class's inject() during onAttach, so it is ready before onCreateView.
     */
    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var presenter: SagasuContentsContainerContract.Presenter

    /**
     * Scoped to this fragment and created through the Hilt factory from the base class's
     * getDefaultViewModelProviderFactory.
     */
    private val viewModel: SagasuContentsContainerViewModel by viewModels()

    /**
     * Nullable so the view hierarchy is released after onDestroyView.
     */
    private var binding: FragmentSagasuContentsContainerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSagasuContentsContainerBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        listOf(binding.recipeSearchContainer, binding.recipeSearchContainerInToolbar).forEach {
            it.setOnClickListener { presenter.onNavigateRecipeSearchRequested() }
        }
        listOf(binding.recipeSearchVoice, binding.recipeSearchVoiceInToolbar).forEach {
            it.setOnClickListener { presenter.onNavigateRecipeSearchWithVoiceInputRequested() }
        }
        // Hides the banner only on screen. The next deviceBanner emission that is not null makes
        // the container visible again.
        binding.deviceBannerCloseButton.setOnClickListener { binding.deviceBannerContainer.visibility = View.GONE }
        // After recreation the restored SagasuContentsFragment is kept rather than being replaced
        // by a new one.
        if (childFragmentManager.findFragmentById(binding.fragmentContainer.id) == null) {
            childFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, SagasuContentsFragment()).commit()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the latest banner is
            // re-rendered each time the view becomes visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.deviceBanner.collect { renderDeviceBanner(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // This runs in its own coroutine and is not tied to STARTED, so the fetch happens once
            // for each view creation.
            viewModel.onFetchDeviceBannerRequested(false)
        }
    }

    override fun onDestroyView() {
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    private fun renderDeviceBanner(deviceBanner: DeviceBanner?) {
        val binding = binding ?: return
        // Resets all banner views first. If a WebUrl banner is followed by RemoteText, the webview
        // container is hidden and only remoteDeviceBanner shows.
        binding.remoteDeviceBanner.visibility = View.GONE
        binding.remoteDeviceBannerWebviewContainer.visibility = View.GONE
        binding.supportContactDeviceBanner.visibility = View.GONE
        binding.deviceBannerContainer.visibility = if (deviceBanner == null) View.GONE else View.VISIBLE
        when (deviceBanner) {
            null -> Unit
            is DeviceBanner.WebHtml -> {
                binding.remoteDeviceBannerWebview.loadData(deviceBanner.html, "text/html", "UTF-8")
                showLink(binding.remoteDeviceBannerWebviewContainer, deviceBanner.linkUrl)
            }
            is DeviceBanner.WebUrl -> {
                binding.remoteDeviceBannerWebview.loadUrl(deviceBanner.url)
                showLink(binding.remoteDeviceBannerWebviewContainer, deviceBanner.linkUrl)
            }
            is DeviceBanner.RemoteText -> {
                binding.remoteDeviceBanner.text = deviceBanner.text
                showLink(binding.remoteDeviceBanner, deviceBanner.linkUrl)
            }
            is DeviceBanner.SupportTicket -> showSupportContact(deviceBanner.title) {
                presenter.onNavigateSupportTicketRequested(deviceBanner)
            }
            is DeviceBanner.SeriousMessage -> showSupportContact(deviceBanner.title) {
                presenter.onNavigateSeriousMessageRequested()
            }
            is DeviceBanner.InGracePeriod -> showSupportContact(getString(R.string.in_grace_period_notification_title)) {
                presenter.onNavigateInGracePeriodNotificationRequested(deviceBanner.productId)
            }
        }
    }

    private fun showLink(view: View, linkUrl: String?) {
        view.visibility = View.VISIBLE
        // A null linkUrl sets a null listener, which clears a click handler left over from an
        // earlier banner.
        view.setOnClickListener(linkUrl?.let { { _: View -> presenter.onNavigateLinkForDeviceBannerRequested(it) } })
    }

    private fun showSupportContact(title: String, onClick: () -> Unit) {
        val banner = binding?.supportContactDeviceBanner ?: return
        banner.text = title
        banner.visibility = View.VISIBLE
        banner.setOnClickListener { onClick() }
    }

    companion object {
        fun newInstance(): SagasuContentsContainerFragment = SagasuContentsContainerFragment()
    }
}
