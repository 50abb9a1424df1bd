/*
 * Shows a dialog with a user's image, name and follower count from the navigation arguments, plus
 * a primary and a secondary button. Button clicks go to the view model as intents. The view
 * model's state stream switches between the loading and content views. Its event stream either
 * dismisses the dialog or shows a toast and then dismisses. The view model is built from the user
 * and the argument params, and both streams are collected only while the view lifecycle is at
 * least STARTED.
 */
package com.torvera.android.follow

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import coil3.load
import coil3.request.placeholder
import com.torvera.android.follow.databinding.DialogFollowUserBinding
import extensions.format
import extensions.showToast
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import delegates.viewBinding

class FollowUserDialog : DialogFragment(R.layout.dialog_follow_user) {
    private val args by navArgs<FollowUserArgs>()
    /**
     * Not synchronized, so it must be first read on the main thread, where every use here runs.
     */
    private val user by lazy(LazyThreadSafetyMode.NONE) { args.user }
    private val viewModel by viewModel<RecipeCommentEvent> {
        provideParams()
    }
    private val binding by viewBinding(DialogFollowUserBinding::bind)

    private fun provideParams(): ParametersHolder {
        // The user comes first and the params second; the view model's definition must expect this
        // order.
        return parametersOf(user, args.params)
    }

    private fun handleEvent(event: RecipeCommentEvent.Event) {
        when (event) {
            RecipeCommentEvent.Event.Dismiss -> dismiss()
            // The toast appears before the dismiss, so one event both confirms the follow and
            // closes the dialog.
            RecipeCommentEvent.Event.ShowToast -> {
                requireActivity().showToast(R.string.follow_user_message)
                dismiss()
            }
        }
    }

    private fun renderState(state: RecipeCommentEvent.State) {
        when (state) {
            RecipeCommentEvent.State.Content -> showContent()
            RecipeCommentEvent.State.Loading -> showLoading()
        }
    }

    private fun setupClickListeners() {
        binding.primaryButton.setOnClickListener {
            viewModel.dispatch(RecipeCommentEvent.Intent.Primary)
        }
        binding.secondaryButton.setOnClickListener {
            viewModel.dispatch(RecipeCommentEvent.Intent.Secondary)
        }
    }

    private fun bindUserInfo() {
        binding.authorImageView.load(user.image) {
            placeholder(R.drawable.ic_placeholder)
        }
        binding.nameText.setText(getString(R.string.follow_user_name, user.name))
        binding.descriptionText.text = requireContext().format(
            R.plurals.follow_user_description,
            user.followerCount,
            user.followerCount
        )
    }

    private fun showContent() {
        binding.loadingView.isGone = true
        binding.contentView.isVisible = true
    }

    private fun showLoading() {
        // isInvisible keeps the content's space in the layout, so the dialog keeps its size while
        // the loading view shows.
        binding.contentView.isInvisible = true
        binding.loadingView.isVisible = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setupClickListeners()
        bindUserInfo()
        // Collection pauses when the view drops below STARTED and starts again when it returns.
        viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::renderState)
            .launchIn(lifecycleScope)
        viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleEvent)
            .launchIn(lifecycleScope)
    }
}
