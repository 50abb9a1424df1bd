/*
 * Shows the premium service introduction screen and turns each feature button tap into a tap log
 * followed by a presenter request. The view binding exists only between onCreateView and
 * onDestroyView, so every access through binding must happen inside that window. Click listeners
 * are attached in onViewCreated, after the binding is inflated. Each listener sends its log before
 * asking the presenter to navigate, so the tap is recorded even when navigation then leaves the
 * screen.
 */
package com.torvera.android.activities.viper.premiumserviceintroduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentPremiumServiceIntroductionBinding
import com.torvera.android.activities.puree.daifuku.logs.category.PremiumServiceIntroductionLog
import com.torvera.android.activities.puree.daifuku.logs.send
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PremiumServiceIntroductionFragment : Hilt_PremiumServiceIntroductionFragment() {

    companion object {
        fun newInstance(): PremiumServiceIntroductionFragment {
            return PremiumServiceIntroductionFragment()
        }
    }

    /**
     * Injected by Hilt; the click listeners below rely on it being set by the time any button is
     * tapped.
     */
    @Inject
    lateinit var presenter: PremiumServiceIntroductionContract.Presenter

    private var _binding: FragmentPremiumServiceIntroductionBinding? = null
    /**
     * Throws if read before onCreateView sets the backing field or after onDestroyView clears it.
     */
    private val binding: FragmentPremiumServiceIntroductionBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPremiumServiceIntroductionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the inflated views be collected while the fragment itself
        // outlives its view, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped silently when no action bar is available, because of the safe call.
        supportActionBar?.setTitle(R.string.menu_title_premium_service_introduction)

        binding.featureHonorRecipesButton.setOnClickListener {
            send(PremiumServiceIntroductionLog.tapHonorRecipes())
            presenter.onNavigateHonorRecipesRequested()
        }
        binding.featurePremiumKondateButton.setOnClickListener {
            send(PremiumServiceIntroductionLog.tapPremiumKondate())
            presenter.onNavigatePremiumKondateRequested()
        }
        binding.featurePremiumCategoriesButton.setOnClickListener {
            send(PremiumServiceIntroductionLog.tapPremiumCategories())
            presenter.onNavigatePremiumCategoriesRequested()
        }
        binding.featureDailyAccessRankingButton.setOnClickListener {
            send(PremiumServiceIntroductionLog.tapDailyAccessRanking())
            presenter.onNavigateDailyAccessRankingRequested()
        }
        binding.featureHotRecipesButton.setOnClickListener {
            send(PremiumServiceIntroductionLog.tapHotRecipes())
            presenter.onNavigateHotRecipes100Requested()
        }
    }
}
