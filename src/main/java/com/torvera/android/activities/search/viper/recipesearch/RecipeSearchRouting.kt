/*
 * Carries out the recipe search screen's navigation through NavigationController: it registers a
 * launcher for the voice input contract, launches it, and ends the Activity with RESULT_OK and the
 * chosen condition. The launcher is lateinit, so initializeVoiceInputLauncher must run before
 * navigateVoiceInputForResult. Otherwise the launch throws UninitializedPropertyAccessException,
 * which the ActivityNotFoundException catch does not handle.
 */
package com.torvera.android.activities.search.viper.recipesearch

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchContract.RecipeSearchCondition
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.result.OutgoingActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject
import timber.log.Timber

class RecipeSearchRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController
) : RecipeSearchContract.Routing {

    private lateinit var voiceInputLauncher: ActivityResultLauncher<Unit>

    override fun initializeVoiceInputLauncher(callback: (keyword: String?) -> Unit) {
        // The registered lambda captures the callback and passes it the contract's result, which
        // may be null.
        voiceInputLauncher = navigationController.registerForActivityResult(OutgoingActivityResultContracts.VoiceInput()) {
            callback(it)
        }
    }

    override fun navigateVoiceInputForResult() {
        // When no activity can handle voice input, the user sees a toast and the exception goes to
        // Timber.w instead of escaping.
        try {
            voiceInputLauncher.launch(Unit)
        } catch (voiceRecognizeActivityNotFound: ActivityNotFoundException) {
            ToastUtils.show(context, context.getString(R.string.search_voice_input_cannot_use))
            Timber.w(voiceRecognizeActivityNotFound)
        }
    }

    override fun finishForResult(recipeSearchCondition: RecipeSearchCondition, openFrom: String?) {
        // The result is set before finishActivity so that it is what the finishing Activity
        // returns; the condition travels as DestinationParams.RecipeSearch under its own key, next
        // to openFrom.
        navigationController.setActivityResult(Activity.RESULT_OK, Intent().apply {
            putExtra("extra_result_search_condition", translate(recipeSearchCondition))
            putExtra("extra_result_search_opened_from", openFrom)
        })
        navigationController.finishActivity()
    }

    /**
     * Only recipeSearchParams and tab are carried over; rawKeyword, detailSearchExcludedKeyword
     * and premiumFilters reach the caller only as folded into recipeSearchParams.
     */
    private fun translate(condition: RecipeSearchCondition): DestinationParams.RecipeSearch {
        return DestinationParams.RecipeSearch(
            recipeSearchParams = condition.recipeSearchParams,
            initialTabContent = condition.tab
        )
    }
}
