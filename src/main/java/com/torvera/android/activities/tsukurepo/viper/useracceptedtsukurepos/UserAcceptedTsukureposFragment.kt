/*
 * Shows a two-column grid of feedbacks for the signed-in account's user, built from a view model
 * that is created with that user's id. In onCreate the fragment observes the view model's feedback
 * list and loading state: lists go to the adapter, and loading states switch between a loading
 * dialog, the grid, an empty view and an error view. Taps in the grid go to the injected
 * presenter, which turns them into navigation.
 */
package com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.tsukurepo.databinding.FragmentUserAcceptedTsukurepoListBinding
import com.torvera.android.activities.ui.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.tools.expandScrollArea
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserAcceptedTsukureposFragment
    :
    Hilt_UserAcceptedTsukureposFragment(
        R.layout.fragment_user_accepted_tsukurepo_list
    ) {

    private val binding: FragmentUserAcceptedTsukurepoListBinding by viewBinding()

    // Lazy because requireContext only works once the fragment is attached, and property
    // initializers run at construction, before attachment.
    private val feedbackListAdapter by lazy {
        UserAcceptedTsukurepoListAdapter(requireContext())
    }
    @Inject lateinit var viewModelFactory: UserAcceptedTsukureposViewModel.Factory
    // The factory is only invoked on first access of viewModel, in onCreate, when Hilt has already
    // filled viewModelFactory and torveraAccount; it ignores modelClass and always builds the view
    // model for userId.
    private val viewModel: UserAcceptedTsukureposViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(userId) as T
            }
        }
    }

    @Inject lateinit var presenter: UserAcceptedTsukureposContract.Presenter
    @Inject lateinit var torveraAccount: TorveraAccount

    private val loadingDialogHelper = LoadingDialogHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers use the fragment, not its view, as lifecycle owner, so they are only notified
        // once the fragment is started, which is after onViewCreated has set up the list.
        viewModel.feedbackList.observe(this) {
            feedbackListAdapter.submitList(it)
        }
        viewModel.loadingState.observe(this) {
            onLoadingStateChanged(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.feedbackList.expandScrollArea(binding.root)
        setupFeedbackList()
    }

    // An empty first load hides the grid and shows noFeedbacks, while a non-empty one only makes
    // the grid visible and leaves noFeedbacks as the layout set it; an error hides the grid and
    // shows the error view.
    private fun onLoadingStateChanged(state: UserAcceptedTsukureposContract.LoadingState) {
        when (state) {
            UserAcceptedTsukureposContract.LoadingState.InitialLoading -> {
                loadingDialogHelper.show(this.requireActivity())
            }
            is UserAcceptedTsukureposContract.LoadingState.InitialLoadSucceeded -> {
                loadingDialogHelper.dismiss()
                if (state.isEmpty) {
                    binding.feedbackList.visibility = View.GONE
                    binding.noFeedbacks.visibility = View.VISIBLE
                } else {
                    binding.feedbackList.visibility = View.VISIBLE
                }
            }
            is UserAcceptedTsukureposContract.LoadingState.Error -> {
                loadingDialogHelper.dismiss()
                binding.feedbackList.visibility = View.GONE
                binding.errorView.show(getString(R.string.network_error), "user_accepted_tsukurepo")
            }
        }
    }

    private fun setupFeedbackList() {
        binding.feedbackList.adapter = feedbackListAdapter
        // Two columns, so positions 0 and 1 share the first row.
        binding.feedbackList.layoutManager = GridLayoutManager(requireActivity(), 2)

        // Sends the whole current list plus the tapped position rather than a single item; if the
        // list has no value yet, the tap is ignored.
        feedbackListAdapter.setOnRecipePhotoClickListener { adapterPosition ->
            viewModel.feedbackList.value?.let {
                presenter.onFeedbackDetailRequested(it, adapterPosition)
            }
        }

        feedbackListAdapter.setOnRecipeTitleClickListener { feedback ->
            presenter.onRecipeDetailPageRequested(feedback.recipe.id)
        }

        feedbackListAdapter.setOnFeedbackUserClickListener { feedback ->
            presenter.onFeedbackUserKitchenRequested(feedback.user.id)
        }
    }

    // Read on each access; throws IllegalStateException when there is no cached user or its id
    // value is null.
    private val userId get() = checkNotNull(torveraAccount.cachedUser?.id?.value)

    companion object {

        // Takes no arguments, because the user id comes from the injected account, not from
        // fragment arguments.
        fun newInstance() = UserAcceptedTsukureposFragment()
    }
}
