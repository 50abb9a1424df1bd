/*
 * Shows a hashtag's detail screen: a header with the hashtag name, up to four user avatars and a
 * blurred cover image, above a tab strip bound to a ViewPager of sub-screens. On view creation it
 * asks the view model for the user type and header contents, then collects two state flows: header
 * states render the header or a blurred fallback, and tab states rebuild the adapter, tab mediator
 * and tab listener. Account changes destroy the adapter's pages and request the user type again.
 * Images load through Glide, and Blurry writes a blurred copy into the header image view.
 */
package com.torvera.android.activities.hashtagdetails.viper.details

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.hashtagdetailstabcontents.HashtagDetailsTabContent
import com.torvera.android.activities.hashtagdetails.R
import com.torvera.android.activities.hashtagdetails.databinding.FragmentHashtagDetailsBinding
import com.torvera.android.activities.hashtagdetails.databinding.ViewHashtagDetailsTabItemBinding
import com.torvera.android.activities.hashtagdetails.util.ext.getIconTintRes
import com.torvera.android.activities.hashtagdetails.viper.details.HashtagDetailsContract.Arguments
import com.torvera.android.activities.hashtagdetails.viper.details.HashtagDetailsContract.ContentUiState.Error
import com.torvera.android.activities.hashtagdetails.viper.details.HashtagDetailsContract.ContentUiState.NotInitialized
import com.torvera.android.activities.hashtagdetails.viper.details.HashtagDetailsContract.ContentUiState.Success
import com.torvera.android.activities.hashtagdetails.viper.details.HashtagDetailsContract.HashtagDetails
import com.torvera.android.activities.hashtagdetails.viper.details.HashtagDetailsContract.TabContents
import com.torvera.android.activities.hashtagdetails.viper.details.HashtagDetailsContract.UserType
import com.torvera.android.activities.navigation.entity.HashtagDetailsLogReferrer
import com.torvera.android.activities.navigation.factory.AppSubFragmentFactory
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.network.web.getUri
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.screens.contract.ScrollableToTop
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.ui.tofu.customSize
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.blurry.Blurry
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import timber.log.Timber

@AndroidEntryPoint
internal class HashtagDetailsFragment : Hilt_HashtagDetailsFragment(R.layout.fragment_hashtag_details) {

    private val binding: FragmentHashtagDetailsBinding by viewBinding()
    private val viewModel by viewModels<HashtagDetailsViewModel>()
    /**
     * Parsed once, on first use, from the bundle that newInstance builds; requireArguments throws
     * if the fragment was created without arguments.
     */
    private val args: Arguments by lazy { Arguments.fromBundle(requireArguments()) }

    /**
     * Assigned only in setupView, so code that runs earlier, such as the account observer, must
     * check isInitialized before using it.
     */
    private lateinit var adapter: HashtagDetailsFragmentStateAdapter
    /**
     * Kept so that a later tab state can detach the previous mediator before attaching a new one
     * to the same TabLayout and ViewPager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Kept so that a later tab state can remove the previous listener; otherwise every rebuild
     * would add another listener and selection logs would repeat.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    @Inject lateinit var appSubFragmentFactory: AppSubFragmentFactory
    @Inject lateinit var torveraAccount: TorveraAccount
    @Inject lateinit var serverSettings: ServerSettings
    @Inject lateinit var tofuImageFactory: TofuImage.Factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        with(viewModel) {
            onUserTypeRequested(Instant.now())
            onFetchHashtagDetailsContentsRequested()
        }
        observeStateFlows()
        // Runs after the observers are registered, so the screen is already collecting state when
        // this log call is made.
        viewModel.sendOpenFromDynamicLinksLogIfNeeded()
    }

    override fun shouldExcludePvLogForLifecycle() = true

    private fun observeStateFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts when it
            // returns, so header rendering happens only while the view is visible.
            viewModel.hashtagDetailsContentStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { uiState ->
                when (uiState) {
                    is Success -> renderHeader(uiState.content)
                    is Error -> {
                        // After logging, a fallback is still rendered, so the header gets a
                        // blurred placeholder background.
                        Timber.e(uiState.throwable)
                        renderHeaderOnError()
                    }
                    is NotInitialized -> { /* no-op */
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tabContentStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { uiState ->
                when (uiState) {
                    is Success -> setupView(uiState.content)
                    is Error -> Timber.e(uiState.throwable)
                    is NotInitialized -> { /* no-op */
                    }
                }
            }
        }
        // collectLatest cancels work for an older user value when a new one arrives; the
        // isInitialized check covers emissions that come before any tab contents have succeeded.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            torveraAccount.userFlow.collectLatest {
                if (::adapter.isInitialized) {
                    // Drops the pages built for the previous account, so no page keeps showing
                    // data for the old user.
                    adapter.destroyAllItems()
                }
                viewModel.onUserTypeRequested(Instant.now())
            }
        }
    }

    /**
     * The whole data set changes because a new adapter replaces the old one, so a full refresh is
     * used instead of item-level notifications.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupView(contents: TabContents) {
        adapter = HashtagDetailsFragmentStateAdapter(
            this,
            args,
            contents.userType,
            serverSettings,
            contents.tabContents,
            appSubFragmentFactory
        )
        binding.viewPager.adapter = adapter
        adapter.notifyDataSetChanged()

        // Detaching first stops two mediators from writing tabs into the same TabLayout.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            contents.tabContents[position].configureTabView(tab)
        }.also { it.attach() }

        // The flag lives in the view model, so the jump to the Tsukurepos tab happens only on the
        // first successful tab state; later rebuilds keep the page the user is on.
        if (!viewModel.isTabInitialized) {
            val position = contents.tabContents.indexOf(HashtagDetailsTabContent.Tsukurepos)
            binding.viewPager.setCurrentItem(position, false)
            viewModel.isTabInitialized = true
        }

        // Removes only the listener this method added last time, and leaves any other listeners on
        // the TabLayout in place.
        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The callback captures this emission's contents, so tab.position indexes the same
                // list the mediator used to build the tabs.
                tab?.let { onTabSelected(contents.userType, contents.tabContents, it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) { /* no-op */
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let { onTabReselected() }
            }
        }.also { tabSelectedListener = it })
    }

    private fun onTabReselected() {
        // FragmentStateAdapter lets only the current page reach RESUMED, so the first resumed
        // ScrollableToTop child is the visible page; nothing happens if that page cannot scroll.
        val currentFragment = childFragmentManager.fragments.firstOrNull { it is ScrollableToTop && it.isResumed }
        (currentFragment as? ScrollableToTop)?.scrollUp()
    }

    private fun onTabSelected(
        userType: UserType,
        tabContents: List<HashtagDetailsTabContent>,
        tab: TabLayout.Tab,
    ) {
        // tab.position maps straight into tabContents, because the mediator builds one tab for
        // each entry in the same order.
        val isPopularRecipesTab = tabContents[tab.position].isPopularRecipes
        val isNonPs = userType is UserType.NonPs

        // The log is sent only for non-PS users on the popular-recipes tab.
        if (isPopularRecipesTab && userType !is UserType.Ps && isNonPs) {
            val kombuContext = KombuLogger.KombuContext(
                KombuLogger.KombuContext.ReferenceSource.HashtagDetails(
                    KombuLogger.KombuContext.ReferenceSource.HashtagDetails.Position.POPULAR_RECIPES_TAB
                ),
                userType.appealLabel
            )
            // The landing page URI is built from server settings, so it follows whichever server
            // is configured.
            KombuLogger.sendAppealLabelClickLog(kombuContext, KombuLogger.LandingPage(serverSettings.getUri(TorveraUrlConstants.getDefaultPsLandingPage())))
        }
    }

    private fun renderHeader(hashtagDetails: HashtagDetails) {
        val hashtag = hashtagDetails.hashtag
        // For a hashtag named "curry" this gives "#curry", which is used as both the action bar
        // title and the header text.
        val hashtagText = "#${hashtag.name}"
        supportActionBar?.title = hashtagText

        val tsukurepoPartyImageUrl = hashtagDetails.tsukurepoPartyImageUrl
        // With no party image, the standard header is shown: text, user count, avatars and a
        // blurred cover. When a party image exists, it replaces all of these.
        if (tsukurepoPartyImageUrl == null) {
            binding.hashtagText.text = hashtagText

            binding.userCountText.text = hashtag.displayUsersCount

            // Users fill the avatar slots from the end: with two users, only the End and CenterEnd
            // views are made visible, and a fifth user or later breaks out of the loop.
            for (index in hashtag.users.indices) {
                val userImageView = when (index) {
                    0 -> binding.userImageViewEnd
                    1 -> binding.userImageViewCenterEnd
                    2 -> binding.userImageViewCenterStart
                    3 -> binding.userImageViewStart
                    else -> break
                }
                val user = hashtag.users[index]
                userImageView.visibility = View.VISIBLE
                // Requests an 80x80 variant; a missing image parameter or a failed load shows the
                // blank round user icon with the same border crop.
                GlideApp.with(userImageView.context).load(user.tofuImageParams?.customSize("80x80"))
                    .error(R.drawable.blank_user_icon_circle_24dp)
                    .cropCircleWithBorder(requireContext(), R.dimen.hashtag_details_user_icon_border_size, R.color.white)
                    .into(userImageView)
            }
            // Loads into a CustomTarget instead of a view, so the drawable can be blurred before
            // it is displayed.
            GlideApp.with(this).load(hashtag.coverImage?.customSize("360x160"))
                .error(R.drawable.blank_image).into(object : CustomTarget<Drawable>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        // The error drawable is blurred as well, so a failed cover load still
                        // leaves the same blurred look.
                        errorDrawable?.let { renderBackgroundBlur(it) }
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = renderBackgroundBlur(resource)
                    // Nothing to release here, because the image view holds Blurry's output and
                    // not this drawable.
                    override fun onLoadCleared(placeholder: Drawable?) { /* no-op */ }
                })
        } else {
            // The party image is shown as it is, without blur, and the text views are hidden so
            // they do not cover it.
            binding.hashtagText.visibility = View.GONE
            binding.userCountText.visibility = View.GONE

            GlideApp.with(this).load(tsukurepoPartyImageUrl).error(R.drawable.blank_image).into(binding.imageView)
        }
    }

    /**
     * Always blurs the blank image into the header, matching the look of a failed cover load.
     */
    private fun renderHeaderOnError() {
        with(GlideApp.with(this)) {
            load(R.drawable.blank_image).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = renderBackgroundBlur(resource)
                override fun onLoadCleared(placeholder: Drawable?) { /* no-op */ }
            })
        }
    }

    private fun renderBackgroundBlur(resource: Drawable) {
        // The bitmap takes the drawable's intrinsic size; RGB_565 drops alpha and uses two bytes
        // per pixel, which is enough for a background that will be blurred.
        val bitmap = resource.toBitmap(resource.intrinsicWidth, resource.intrinsicHeight, Bitmap.Config.RGB_565)
        // The blur runs asynchronously and writes its result into the header image view when it
        // finishes.
        Blurry.with(context).radius(3).async().from(bitmap).into(binding.imageView)
    }

    /**
     * Builds a custom tab view for one tab content: the title always, plus an icon, tint and
     * spacing when the content supplies them.
     */
    private fun HashtagDetailsTabContent.configureTabView(
        tab: TabLayout.Tab
    ) = ViewHashtagDetailsTabItemBinding.inflate(layoutInflater).also { binding ->
        tab.apply {
            customView = binding.root
            text = getTitle(requireContext())
        }

        iconRes?.let {
            binding.icon.apply {
                visibility = View.VISIBLE
                setImageResource(it)
            }
        }

        getIconTintRes()?.let {
            binding.icon.imageTintList = ContextCompat.getColorStateList(binding.root.context, it)
        }

        binding.icon.apply {
            // The cast requires the icon's parent to be a ConstraintLayout; the params are
            // reassigned and then a layout is requested, so the new end margin takes effect.
            with(layoutParams as ConstraintLayout.LayoutParams) {
                marginEnd = this@HashtagDetailsFragment.resources.getDimensionPixelSize(R.dimen.hashtag_details_tab_icon_spacing)
                layoutParams = this
            }
            requestLayout()
        }
    }

    companion object {
        /**
         * A null tabPosition is stored as 0; the bundle is read back through the args property
         * once the fragment is running.
         */
        fun newInstance(
            id: Long,
            tabPosition: Int?,
            referrer: HashtagDetailsLogReferrer,
        ) = HashtagDetailsFragment().apply {
            arguments = Arguments(
                id,
                tabPosition ?: 0,
                referrer
            ).toBundle()
        }
    }
}
