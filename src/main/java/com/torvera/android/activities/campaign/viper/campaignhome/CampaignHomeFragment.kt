/*
 * Shows a list of campaign contents fetched over the network, and logs each item the first time it
 * scrolls into view. Creating the view triggers a fetch, and onStart fetches again only when the
 * last successful render is more than ten minutes old. refreshContents reaches through the
 * presenter, interactor and data source to the API client, then hands results to renderContents or
 * renderContentsError on the UI thread. The subscription is held in the presenter's composite
 * disposable, which is cleared when the view is destroyed.
 */
package com.torvera.android.activities.campaign.viper.campaignhome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.campaign.R
import com.torvera.android.activities.campaign.databinding.FragmentCampaignHomeBinding
import com.torvera.android.activities.campaign.viper.campaignhome.recyclerview.CampaignContentsAdapter
import com.torvera.android.activities.datasource.campaigncontents.CampaignContentsResponseMapper
import com.torvera.android.activities.datasource.campaigncontents.PantryCampaignContentsDataSource
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.navigation.campaign.AppCampaignFragmentFactory
import com.torvera.android.activities.navigation.campaign.entity.CampaignHomeContentIds
import com.torvera.android.activities.puree.daifuku.logs.category.Spring2021CampaignLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.tools.DisplayUtils
import com.torvera.android.garage.request.QueryParams
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxkotlin.addTo
import org.threeten.bp.LocalDateTime
import javax.inject.Inject

class CampaignHomeFragment : AppCampaignFragmentFactory.CampaignHomeBaseFragment(), CampaignHomeContract.View {

    @Inject
    lateinit var presenter: CampaignHomeContract.Presenter

    /**
     * Each click callback forwards to the presenter; the two search callbacks differ only in the
     * boolean they pass.
     */
    val adapter: CampaignContentsAdapter by lazy {
        CampaignContentsAdapter(
            { presenter.onLinkRequested(it) },
            { presenter.onSearchResultRequested(it, false) },
            { presenter.onSearchResultRequested(it, true) },
            { presenter.onRecipeDetailRequested(it) },
            { presenter.onTsukurepoDetailRequested(it) }
        )
    }

    /**
     * MIN keeps the ten-minute check in onStart true until the first successful render.
     */
    var lastFetchedContentsTime: LocalDateTime = LocalDateTime.MIN
    /**
     * Ids of contents already logged since the last pause. Clearing it on pause means items are
     * logged again after the screen resumes.
     */
    val loggedContentIds = mutableListOf<String>()

    override fun onAttach(context: Context) {
        // Injects presenter before super.onAttach, as dagger-android expects.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCampaignHomeBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * Clearing the disposables stops any fetch still running, so its result never reaches a
     * destroyed binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (presenter as CampaignHomePresenter).compositeDisposable.clear()
    }

    override fun onPause() {
        super.onPause()
        loggedContentIds.clear()
    }

    override fun onStart() {
        super.onStart()

        // Example: after a render at 12:00, a start at 12:05 skips the fetch and a start at 12:11
        // refetches. A failed fetch leaves the time unchanged.
        if (LocalDateTime.now().isAfter(lastFetchedContentsTime.plusMinutes(10L))) {
            refreshContents()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter

        // Example: a 1600 px display with a 1000 px max width adds 300 px to each side, which
        // centres the list.
        val displayWidthPixel = DisplayUtils.getWidthPixels(requireContext())
        val maxUiWidth = requireContext().resources.getDimensionPixelSize(R.dimen.max_ui_width)
        if (displayWidthPixel > maxUiWidth) {
            val horizontalPadding = (displayWidthPixel - maxUiWidth) / 2
            binding.recyclerView.apply {
                setPadding(
                    paddingLeft + horizontalPadding,
                    paddingTop,
                    paddingRight + horizontalPadding,
                    paddingBottom
                )
            }
        }

        binding.recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val position = binding.recyclerView.getChildAdapterPosition(view)
                // getOrNull gives null for NO_POSITION (-1) or a stale position, so such views are
                // not logged.
                val campaignContents = adapter.items.getOrNull(position) ?: return

                if (campaignContents.contentId !in loggedContentIds) {
                    val contentId = campaignContents.contentId
                    // Only image banners carry a banner id; every other content type logs null.
                    val bannerId: String? = if (campaignContents is CampaignHomeContract.Content.ImageBanner) {
                        campaignContents.bannerId
                    } else {
                        null
                    }
                    send(Spring2021CampaignLog.ShowContents(contentId, bannerId))
                    // Recording the id stops the same item from being logged again when it scrolls
                    // back into view.
                    loggedContentIds.add(campaignContents.contentId)
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // do-nothing
            }
        })

        refreshContents()
    }

    fun refreshContents() {
        binding.progressContainer.visibility = View.VISIBLE
        binding.errorView.hide()

        // Throws if the fragment was created without a content_ids argument.
        val contentIds = requireNotNull(
            arguments?.getParcelable<CampaignHomeContentIds>("content_ids")?.contentIds
        )
        // These casts need the concrete presenter, interactor and data source types. Any other
        // implementation throws ClassCastException.
        val campaignHomePresenter = presenter as CampaignHomePresenter
        val interactor = campaignHomePresenter.interactor as CampaignHomeInteractor
        val campaignContentsDataSource = interactor.campaignContentsDataSource as PantryCampaignContentsDataSource
        val pantryApiClient = campaignContentsDataSource.pantryApiClient
        val params = QueryParams()
        // All ids are sent as one comma-joined value, so [a, b] becomes "a,b".
        params.params.put("content_ids", contentIds.joinToString(","))
        // A null body throws inside map, which routes the error to renderContentsError. Otherwise
        // the response is mapped to contents and then passed through ContentsMapper.
        val contents = pantryApiClient.get("/v1/aggregated/campaign_home/contents", queryParams = params)
            .map { response ->
                response.body ?: throw IllegalStateException("response body is null")
                CampaignContentsResponseMapper.apply(response)
            }
            .map(ContentsMapper)
        // The request runs on the IO scheduler and its results arrive on the UI thread, through
        // the presenter's view.
        contents.subscribeOnIO().observeOnUI()
            .subscribe(campaignHomePresenter.view::renderContents, campaignHomePresenter.view::renderContentsError)
            .addTo(campaignHomePresenter.compositeDisposable)
    }

    override fun renderContents(contents: List<CampaignHomeContract.Content>) {
        binding.progressContainer.visibility = View.GONE
        binding.errorView.hide()
        // Replaces every item and redraws the whole list. The fetch time is updated only on
        // success.
        adapter.items = contents
        adapter.notifyDataSetChanged()
        lastFetchedContentsTime = LocalDateTime.now()
    }

    override fun renderContentsError(throwable: Throwable) {
        binding.progressContainer.visibility = View.GONE
        binding.errorView.show(R.string.network_error, "campaign_home")
        // The reload action runs the same request again.
        binding.errorView.setReloadableListener { refreshContents() }
    }

    /**
     * Set in onCreateView. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCampaignHomeBinding

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
