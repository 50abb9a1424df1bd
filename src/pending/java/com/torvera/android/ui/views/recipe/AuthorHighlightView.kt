/*
 * Shows a recipe author's avatar, name, optional posting time, mutual followings and a follow
 * button in a vertical, centered layout. Each bind cancels the follow collectors left from the
 * previous bind. For any user other than the viewer, bind then takes a follow view model for that
 * user's id from the pool and sends it an Initialize event. It then collects the model's effects
 * into the button and its navigation events into a profile navigation. setDependencies must run
 * before such a bind, because the collectors read the lateinit lifecycle owner, navigation
 * controller and pool.
 */
package com.torvera.android.ui.views.recipe

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import coil3.load
import coil3.request.placeholder
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.User
import databinding.AuthorHighlightBinding
import datetime.RelativeTimeFormatter
import extensions.layoutInflater
import extensions.setVisibleIfNotNull
import extensions.showToast
import follow.CommentRepository
import follow.FollowEvent
import follow.FollowStateMapper
import follow.FollowUiEffect
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.RecipeNavigationDirections
import resources.R
import state.AuthorHighlightState

class AuthorHighlightView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding = AuthorHighlightBinding.inflate(layoutInflater, this)

    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var navController: NavController
    private lateinit var followViewModelPool: CommentRepository

    /**
     * These jobs are kept so a later bind can stop the collectors tied to the previously bound
     * author, so an old view model no longer updates this button.
     */
    private var followEffectsJob: Job? = null
    private var followNavigationJob: Job? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    fun bind(state: AuthorHighlightState) {
        binding.userProfileImageView.load(state.user.image) {
            placeholder(R.drawable.placeholder)
        }
        binding.userNameView.text = state.user.name
        binding.postedDateView.setVisibleIfNotNull(state.postedAt) {
            text = context.getString(R.string.posted_at, RelativeTimeFormatter.format(it))
        }
        bindMutualFollowings(state)
        bindFollowButton(state.user, state.loggingContext)
    }

    private fun bindFollowButton(user: User, loggingContext: LoggingContext) {
        // Cancelling comes before the isMe check, so rebinding to the viewer's own post also stops
        // the earlier author's collectors.
        followEffectsJob?.cancel()
        followNavigationJob?.cancel()
        if (user.isMe) {
            binding.followButton.isVisible = false
        } else {
            binding.followButton.isVisible = true
            val viewModel = followViewModelPool.followViewModel(user.id)
            // Initialize is sent on every bind, so rebinding to the same user sends it again with
            // the new logging context.
            viewModel.onEvent(FollowEvent.Initialize(true, loggingContext))
            binding.followButton.setOnClickListener {
                viewModel.onEvent(FollowEvent.ButtonClicked)
            }
            // flowWithLifecycle collects only while the owner is at least STARTED, and launching
            // in the owner's lifecycleScope ends the job when the owner is destroyed, even without
            // a rebind.
            followEffectsJob = lifecycleOwner.lifecycleScope.launch {
                viewModel.effects
                    .flowWithLifecycle(lifecycleOwner.lifecycle)
                    .collect { effect ->
                        when (effect) {
                            is FollowUiEffect.UpdateState -> {
                                binding.followButton.setState(FollowStateMapper.toUiState(effect.state))
                            }
                            is FollowUiEffect.ShowMessage -> {
                                binding.followButton.context.showToast(effect.message)
                            }
                        }
                    }
            }
            // repeatOnLifecycle restarts this collection each time the owner returns to STARTED,
            // and every navigation event opens the author profile once.
            followNavigationJob = lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.navigationEvents.collect {
                        openAuthorProfile()
                    }
                }
            }
        }
    }

    private fun bindMutualFollowings(state: AuthorHighlightState) {
        // A null list hides the whole block, and the count is passed only when the list is
        // present.
        if (state.mutualFollowings == null) {
            binding.mutualFollowingsView.isVisible = false
        } else {
            binding.mutualFollowingsView.isVisible = true
            binding.mutualFollowingsView.bind(state.mutualFollowings, state.mutualFollowingsCount)
        }
    }

    private fun openAuthorProfile() {
        // Reading navController here throws if setDependencies has not yet run.
        navController.navigate(RecipeNavigationDirections.actionToUserProfile())
    }

    fun setDependencies(
        lifecycleOwner: LifecycleOwner,
        navController: NavController,
        followViewModelPool: CommentRepository
    ) {
        this.lifecycleOwner = lifecycleOwner
        this.navController = navController
        this.followViewModelPool = followViewModelPool
    }
}
