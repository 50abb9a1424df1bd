/*
 * Declares one factory method for each app screen that is started for a result, each returning a
 * contract from the screen's input type to its output type. Contracts whose output is
 * ActivityResult hand back the raw result code and data for the caller to read. The others map the
 * result to a typed value, and a nullable output type allows no value. Three of them return named
 * contract classes rather than the generic type.
 */
package com.torvera.android.activities.ui.navigation.result

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.navigation.entity.EditedRecipe
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackReplyInput
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackReplyOutput
import com.torvera.android.activities.ui.navigation.result.contract.CropImageActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.MyfolderSubfolderSelectionInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityResultContract
import com.torvera.android.activities.ui.navigation.result.contract.SelectAlbumImageActivityResultContract
import com.torvera.android.activities.ui.navigation.result.contract.SelectMediaActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.SelectMediaActivityOutput
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityResultContract

/**
 * Builds the result contracts that start the app's screens for a result.
 */
interface AppActivityResultContractFactory {
    fun createAlbumIntroductionActivityResultContract(): ActivityResultContract<Unit, ActivityResult>
    fun createCropImageActivityResultContract(): ActivityResultContract<CropImageActivityInput, Uri?>
    /**
     * The input pairs the kitchen's id with a nullable String, and the result comes back raw.
     */
    fun createKitchenDescriptionEditActivityResultContract(): ActivityResultContract<Pair<KitchenId, String?>, ActivityResult>
    fun createKitchenSettingActivityResultContract(): ActivityResultContract<Unit, ActivityResult>
    fun createRecipeEditActivityForResultContract(): ActivityResultContract<RecipeEditActivityInput, EditedRecipe?>
    /**
     * Takes a photo's Uri and yields a Uri or null.
     */
    fun createRecipeEditPhotoActivityForResultContract(): ActivityResultContract<Uri, Uri?>
    fun createRecipeSearchActivityResultContract(): RecipeSearchActivityResultContract
    fun createSelectAlbumImageActivityResultContract(): SelectAlbumImageActivityResultContract
    fun createSelectMediaActivityResultContract(): ActivityResultContract<SelectMediaActivityInput, SelectMediaActivityOutput?>
    fun createSendFeedbackActivityResult(): SendFeedbackActivityResultContract
    fun createSendFeedbackReplyActivityResultContract(): ActivityResultContract<SendFeedbackReplyInput, SendFeedbackReplyOutput?>
    fun createSubfolderSelectionActivityResultContract(): ActivityResultContract<MyfolderSubfolderSelectionInput, String?>
    fun createUserNameEditActivityResultContract(): ActivityResultContract<String, ActivityResult>
    /**
     * Returns a contract, not an activity: a Long goes in and a nullable RecipeId comes out.
     */
    fun createVideoPlayerActivity(): ActivityResultContract<Long, RecipeId?>
    fun createWalkthroughActivityResultContract(): ActivityResultContract<Unit, ActivityResult>
}
