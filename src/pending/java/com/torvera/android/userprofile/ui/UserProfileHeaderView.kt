/*
 * Renders one user profile as a vertical header from a UserProfileViewState: name, id and avatar,
 * premium markers, location, message, card text, follow counts and one of the follow, edit or
 * blocked controls. bind is the single entry point. It first writes the name, id and image shared
 * by every state, then lets one branch per variant set each toggled view's visibility and its
 * click listeners. Clicks are turned into ProfileEvent values and sent to the listener given
 * through setDependencies, which must run before any non-null bind. Image views are loaded
 * asynchronously through Coil's singleton loader.
 */
package com.torvera.android.userprofile.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.request.target
import com.torvera.android.entity.Image
import com.torvera.android.entity.ids.UserId
import com.torvera.android.ui.views.expandabletextview.ExpandableTextView
import com.torvera.android.userprofile.ProfileEvent
import com.torvera.android.userprofile.R
import com.torvera.android.userprofile.UserProfileViewEventListener
import com.torvera.android.userprofile.databinding.UserProfileHeaderViewBinding
import following.FollowState
import formatting.NumberFormatter
import links.LinkHandler
import links.linkify
import viewextensions.layoutInflater
import viewextensions.setTextOrHide
import viewextensions.setVisibleIfNotNull

class UserProfileHeaderView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Inflating with this as parent adds the layout's views as children of this LinearLayout, so
     * every binding view below lives inside it.
     */
    private val binding = UserProfileHeaderViewBinding.inflate(layoutInflater, this)

    private lateinit var linkHandler: LinkHandler
    private lateinit var eventListener: UserProfileViewEventListener
    private lateinit var numberFormatter: NumberFormatter

    /**
     * Counts above this limit are shown as unknownCountText instead of a number.
     */
    private val maxCountValue = context.resources.getInteger(R.integer.max_count)
    /**
     * Read once at construction, like maxCountValue, so formatCount does no resource lookups.
     */
    private val unknownCountText = context.getString(R.string.unknown_count)

    init {
        // The inflated children stack top to bottom in this header.
        orientation = VERTICAL
    }

    /**
     * Must run before bind gets a non-null state. The lateinit fields are read while binding
     * profile text and counts and on clicks, and reading one unset throws.
     */
    fun setDependencies(linkHandler: LinkHandler, viewEventListener: UserProfileViewEventListener, numberFormatter: NumberFormatter) {
        this.linkHandler = linkHandler
        this.eventListener = viewEventListener
        this.numberFormatter = numberFormatter
    }

    /**
     * A null state clears name and id and hides all per-profile views, which gives a blank header
     * before data arrives.
     */
    fun bind(viewState: UserProfileViewState?) {
        if (viewState == null) {
            // With no state, both texts are cleared and an image request with no data is enqueued,
            // so no name or avatar from an earlier profile remains.
            bindUser("", "", null)
        } else {
            // Every variant carries name, torveraId and image, so a BlockedUser also gets its
            // name, id and avatar here before its own branch runs.
            bindUser(viewState.name, viewState.torveraId, viewState.image)
        }
        // Each branch sets the visibility of all ten toggled views: border, premium icon,
        // location, message, follow row, mutual followings, follow button, edit button, blocked
        // view and card. Rebinding with a different variant therefore leaves nothing visible from
        // the previous one.
        when (viewState) {
            is UserProfileViewState.OwnProfile -> {
                bindUser(viewState.name, viewState.torveraId, viewState.image)
                binding.orangeBorderView.isVisible = viewState.isPremium
                binding.premiumIconImageView.isVisible = viewState.isPremium
                // The view is shown only for a non-null value. The block receives the view as
                // receiver together with the value, which is how the function reference gets its
                // TextView argument.
                binding.userLocationTextView.setVisibleIfNotNull(viewState.location, ::bindLocationText)
                binding.userProfileMessageTextView.setVisibleIfNotNull(viewState.profileMessage) { profileMessage ->
                    bindProfileMessageText(this, profileMessage)
                }
                // Only the card's visibility is toggled here, and the text goes into cardTextView
                // inside it.
                binding.cardView.setVisibleIfNotNull(viewState.cardText) { cardText ->
                    bindNameText(this, cardText)
                }
                // Own profile passes no mutual followings, so that view stays hidden.
                bindFollowCounts(viewState.userId, viewState.followingCount, viewState.followerCount, null)
                binding.followButton.isVisible = false
                binding.blockedUserView.isVisible = false
                binding.editProfileButton.isVisible = true
                // The listener captures this state, so a tap reports the userId bound at that time
                // until the next bind replaces the listener.
                binding.editProfileButton.setOnClickListener { onEditProfileClick(viewState) }
            }
            is UserProfileViewState.OtherProfile -> {
                bindUser(viewState.name, viewState.torveraId, viewState.image)
                binding.orangeBorderView.isVisible = viewState.isPremium
                binding.premiumIconImageView.isVisible = viewState.isPremium
                binding.userLocationTextView.setVisibleIfNotNull(viewState.location, ::bindLocation)
                binding.userProfileMessageTextView.setVisibleIfNotNull(viewState.profileMessage) { profileMessage ->
                    bindProfileMessage(this, profileMessage)
                }
                binding.cardView.setVisibleIfNotNull(viewState.cardText) { cardText ->
                    bindCardText(this, cardText)
                }
                bindFollowCounts(viewState.userId, viewState.followingCount, viewState.followerCount, viewState.mutualFollowings)
                // The button is hidden when followState is null. Otherwise it gets the state
                // through setState and a listener that captures both the state and the flag.
                binding.followButton.setVisibleIfNotNull(viewState.followState) { followState ->
                    setState(followState)
                    // Captured at bind time, so the click reports the state last bound until bind
                    // runs again with a new follow state.
                    val isFollowing = followState == FollowState.FOLLOWING
                    setOnClickListener { onFollowClick(viewState, isFollowing) }
                }
                binding.blockedUserView.isVisible = false
                binding.editProfileButton.isVisible = false
            }
            is UserProfileViewState.BlockedUser -> bindBlockedUser(viewState.userId)
            // The texts were already cleared above, so resetting visibility is all that remains.
            null -> resetViews()
        }
    }

    private fun bindUser(userName: String, torveraId: String, image: Image?) {
        binding.userNameTextView.text = userName
        binding.torveraIdTextView.text = torveraId
        with(binding.userImageView) {
            // The request targets this image view, and the placeholder fills it while the load is
            // pending.
            val imageRequest = ImageRequest.Builder(context)
                .data(image)
                .target(this)
                .placeholder(R.drawable.placeholder_profile)
                .build()
            // The load runs asynchronously, so the placeholder shows until the image arrives.
            SingletonImageLoader.get(context).enqueue(imageRequest)
        }
    }

    /**
     * These are the same ten views that each bind branch sets, so a null state leaves only the
     * empty name, id and image views.
     */
    private fun resetViews() {
        binding.apply {
            orangeBorderView.isVisible = false
            premiumIconImageView.isVisible = false
            userLocationTextView.isVisible = false
            userProfileMessageTextView.isVisible = false
            followView.isVisible = false
            mutualFollowingsView.isVisible = false
            followButton.isVisible = false
            editProfileButton.isVisible = false
            blockedUserView.isVisible = false
            cardView.isVisible = false
        }
    }

    // region Blocked user
    private fun bindBlockedUser(userId: UserId) {
        // Only the profile details are hidden here. The name, id and image set by bindUser stay
        // visible.
        binding.blockedUserView.isVisible = true
        // The listener captures this userId, so the event names the user bound when the listener
        // was set.
        binding.blockedUserButton.setOnClickListener { onBlockedUserClick(userId) }
        binding.apply {
            orangeBorderView.isVisible = false
            premiumIconImageView.isVisible = false
            userLocationTextView.isVisible = false
            userProfileMessageTextView.isVisible = false
            followView.isVisible = false
            mutualFollowingsView.isVisible = false
            followButton.isVisible = false
            editProfileButton.isVisible = false
            cardView.isVisible = false
        }
    }

    private fun onBlockedUserClick(userId: UserId) {
        eventListener.onEvent(ProfileEvent.BlockedUserClicked(userId))
    }
    // endregion

    // region Own profile
    private fun bindLocationText(view1: TextView, it: String) {
        view1.text = it
    }

    private fun bindProfileMessageText(
        userProfileMessageTextView: ExpandableTextView,
        profileMessage: String
    ) {
        userProfileMessageTextView.text = profileMessage
        // The message is assigned first so that linkify acts on the new text. This reads the
        // lateinit linkHandler, so it throws if setDependencies has not run.
        linkHandler.linkify(userProfileMessageTextView)
    }

    private fun bindNameText(cardView: CardView, cardText: String) {
        // The text goes to cardTextView from the binding, and the cardView argument is not read.
        binding.cardTextView.text = cardText
    }

    private fun onEditProfileClick(user: UserProfileViewState.OwnProfile) {
        // The event carries only the userId of the state captured at bind time.
        eventListener.onEvent(ProfileEvent.EditProfileClicked(user.userId))
    }
    // endregion

    // region Other user profile
    private fun bindLocation(userLocationTextView: TextView, location: String) {
        userLocationTextView.text = location
    }

    private fun bindProfileMessage(userProfileMessageTextView: ExpandableTextView, profileMessage: String) {
        userProfileMessageTextView.text = profileMessage
        // This follows the same order as the own-profile message: set the text, then linkify
        // through linkHandler.
        linkHandler.linkify(userProfileMessageTextView)
    }

    private fun bindCardText(cardView: CardView, cardText: String) {
        binding.cardTextView.text = cardText
    }

    private fun onFollowClick(user: UserProfileViewState.OtherProfile, isFollowing: Boolean) {
        // isFollowing is true only when the bound state was FOLLOWING, so the listener receives
        // the state being toggled from.
        eventListener.onEvent(ProfileEvent.FollowToggled(user.userId, isFollowing))
    }
    // endregion

    // region Follow counts
    private fun bindFollowCounts(
        userId: UserId,
        followingCount: Int,
        followerCount: Int,
        mutualFollowings: UserProfileViewState.OtherProfile.MutualFollowings?
    ) {
        // The follow row is shown for both profile kinds. Only BlockedUser and null hide it.
        binding.followView.isVisible = true
        // This reads the lateinit numberFormatter for any count in 1..maxCountValue. A count of 0
        // or less, or one above the limit, does not touch it.
        binding.followingCountTextView.text = followingCount.formatCount()
        binding.followerCountTextView.text = followerCount.formatCount()

        // Shown only for a non-null value, so other profiles without mutual followings hide the
        // row.
        binding.mutualFollowingsView.setVisibleIfNotNull(mutualFollowings) {
            // This runs only when mutualFollowings is non-null, so the own-profile path, which
            // passes null, never loads this image.
            bindMutualFollowings(it)
        }

        // The text and the icon of each count open the same list, so a tap on either works.
        binding.followingCountTextView.setOnClickListener { onFollowingTextClick(userId) }
        binding.followingIconView.setOnClickListener { onFollowingIconClick(userId) }
        binding.followerCountTextView.setOnClickListener { onFollowerTextClick(userId) }
        binding.followerIconView.setOnClickListener { onFollowerIconClick(userId) }
    }

    private fun bindMutualFollowings(mutualFollowings: UserProfileViewState.OtherProfile.MutualFollowings) {
        with(binding.mutualFollowingsImageView) {
            val imageRequest = ImageRequest.Builder(context)
                .data(mutualFollowings.image)
                .target(this)
                .placeholder(R.drawable.placeholder_profile)
                .build()
            // This is the same asynchronous load as the avatar, with the same placeholder until
            // the image arrives.
            SingletonImageLoader.get(context).enqueue(imageRequest)
        }

        // The text view's own visibility is set here from mutualFollowings.text, separately from
        // the row's visibility.
        binding.mutualFollowingsTextView.setTextOrHide(mutualFollowings.text)
    }

    /**
     * With a max_count of 999, 1000 gives unknownCountText, 5 gives numberFormatter's text for 5,
     * and 0 or any negative count gives "0".
     */
    private fun Int.formatCount(): String {
        // The branches are tested in order. With a max_count of 999, the value 999 still falls in
        // 1..999 and is formatted. The Int 0 from the last branch and the Strings from the others
        // all pass through toString.
        return when {
            this > maxCountValue -> unknownCountText
            this in 1..maxCountValue -> numberFormatter.format(this)
            else -> 0
        }.toString()
    }

    /**
     * The text and icon handlers send identical OpenFollowings events for the same userId.
     */
    private fun onFollowingTextClick(userId: UserId) {
        eventListener.onEvent(ProfileEvent.OpenFollowings(userId))
    }

    private fun onFollowingIconClick(userId: UserId) {
        eventListener.onEvent(ProfileEvent.OpenFollowings(userId))
    }

    /**
     * Both follower handlers send OpenFollowers with the userId captured when the counts were
     * bound.
     */
    private fun onFollowerTextClick(userId: UserId) {
        eventListener.onEvent(ProfileEvent.OpenFollowers(userId))
    }

    private fun onFollowerIconClick(userId: UserId) {
        eventListener.onEvent(ProfileEvent.OpenFollowers(userId))
    }
    // endregion
}
