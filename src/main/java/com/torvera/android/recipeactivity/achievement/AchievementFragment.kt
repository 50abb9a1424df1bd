/*
 * Displays achievement badges and a recipe report driven by the host fragment's
 * RecipeReportViewModel. When the view is created, an AchievementController is built from the
 * binding and both view models. The host's events are then collected while the view is started,
 * and each report result goes to renderResult, which updates the refresh spinner and hands the
 * state to the controller. The controller lives only as long as the view binding.
 */
package com.torvera.android.recipeactivity.achievement

import achievementdata.AchievementRepository
import achievementdata.AchievementViewModel
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import badges.BadgeLevel
import com.torvera.android.entity.Result
import com.torvera.android.recipeactivity.R
import com.torvera.android.recipeactivity.databinding.FragmentAchievementBinding
import errors.toMessage
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import recipereport.RecipeReportViewModel
import reportui.AchievementController
import reportui.RecipeReport
import viewbinding.viewBinding

class AchievementFragment : Fragment(R.layout.fragment_achievement) {
    /**
     * The block runs when the binding is cleared. It releases the controller and nulls it so no
     * view references outlive the view, and later null-safe controller calls do nothing.
     */
    private val binding by viewBinding(FragmentAchievementBinding::bind) {
        controller?.release()
        controller = null
    }

    // Shared with the host fragment, which must provide it
    private val recipeReportViewModel by lazy(LazyThreadSafetyMode.NONE) {
        parentFragment?.getViewModel<RecipeReportViewModel>()
            ?: error("This fragment requires RecipeReportViewModel in its host fragment")
    }

    private val achievementViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Built on first access, which also forces the host lookup above. The repository is
        // resolved from Koin with the report view model as its parameter.
        AchievementViewModel(get<AchievementRepository> { parametersOf(recipeReportViewModel) })
    }

    private var controller: AchievementController? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the subscription, because renderResult only reaches the screen through
        // the controller.
        setupController()

        subscribeViewState()
    }

    private fun renderResult(recipeReportResult: Result<RecipeReport>) {
        // Every result resets the spinner and keeps swipe disabled, so only the Loading branch
        // turns the spinner back on.
        binding.achievementsScrollView.isVisible = true
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.isRefreshing = false
        updateBadgeImages()
        when (recipeReportResult) {
            is Result.Loading -> {
                binding.swipeRefreshLayout.isRefreshing = true
                controller?.showLoading()
            }
            is Result.Error -> {
                binding.swipeRefreshLayout.isRefreshing = false
                controller?.showError(recipeReportResult.error.toMessage())
            }
            is Result.Success -> {
                binding.swipeRefreshLayout.isRefreshing = false
                controller?.showContent(recipeReportResult.data)
            }
        }
    }

    private fun updateBadgeImages() {
        // Each of the three badge slots is given the image of its fixed level, one to three, on
        // every render.
        for ((image, level) in mapOf(
            binding.badgeContainer.firstBadge.image to BadgeLevel.ONE,
            binding.badgeContainer.secondBadge.image to BadgeLevel.TWO,
            binding.badgeContainer.thirdBadge.image to BadgeLevel.THREE
        )) {
            image.setImageResource(level.imageRes)
        }
    }

    private fun setupController() {
        controller = AchievementController(binding, recipeReportViewModel, achievementViewModel)
    }

    private fun subscribeViewState() {
        val viewStates = recipeReportViewModel.events
        lifecycleScope.launch {
            viewStates
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is RecipeCommentEvent.ReportResult -> renderResult(state.result)
                    }
                }
        }
    }
}
