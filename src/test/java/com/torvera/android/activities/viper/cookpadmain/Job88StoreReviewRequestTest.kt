/*
 * Starts the main screen and checks that no review request is recorded yet. It then asks the
 * presenter to open the recipe editor and feeds a saved-recipe result back to the main activity,
 * as if the editor returned. The test waits until the store records the request, then checks that
 * the use case no longer asks for one.
 */
package com.torvera.android.activities.viper.cookpadmain

import android.app.Activity
import android.content.Intent
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.navigation.entity.EditedRecipe
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 88: when the recipe editor that the main screen opened comes back with a saved recipe, the main screen asks
 * Google Play for an in-app review, once: the request is recorded so that later saves don't ask again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job88StoreReviewRequestTest {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun aSavedRecipeRequestsAReviewOnce() {
        val main = AppRun.startToMainScreen()
        // A freshly started app has no request recorded.
        assertFalse(main.storeReviewRequestDataStore.reviewRequestedForAfterPostRecipe)

        main.presenter.onNavigateRecipeEditRequested(RecipeEditLogReferrer.SideMenu)
        // Takes the intent from the started-for-result record, so the result below answers that
        // same request.
        val editor = shadowOf(main).nextStartedActivityForResult
        // The payload is recipe 5 with status SAVED, under "extra_result_key".
        val saved = Intent().putExtra("extra_result_key", EditedRecipe(RecipeId(5), EditedRecipe.Status.SAVED))
        // receiveResult delivers the result as though the editor had returned it.
        shadowOf(main).receiveResult(editor.intent, Activity.RESULT_OK, saved)
        // The request is recorded asynchronously after the result arrives.
        AppRun.idleUntil { main.storeReviewRequestDataStore.reviewRequestedForAfterPostRecipe }
        // The use case reads the same record, so once it is set the answer is false.
        assertFalse(main.storeReviewRequestUseCase.shouldRequestReviewForAfterPostRecipe().blockingGet())
    }
}
