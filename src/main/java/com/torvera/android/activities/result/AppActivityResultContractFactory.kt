package com.torvera.android.activities.result

import android.net.Uri

import androidx.activity.result.ActivityResult

import androidx.activity.result.contract.ActivityResultContract

import com.torvera.android.activities.navigation.entity.EditedRecipe
import com.torvera.android.activities.result.contract.CropImageActivityResultContract
import com.torvera.android.activities.result.contract.InformationMultipleButtonsDialogActivityResultContract
import com.torvera.android.activities.result.contract.RecipeSearchActivityResultContract
import com.torvera.android.activities.result.contract.SelectAlbumImageActivityResultContract
import com.torvera.android.activities.result.contract.SelectMediaActivityInput
import com.torvera.android.activities.result.contract.SelectMediaActivityOutput
import com.torvera.android.activities.result.contract.SendFeedbackActivityResultContract

/**
 * Creates ActivityResultContract instances for launching app screens and reading back their
 * results, meant to be registered through the activity result API. Some methods return a dedicated
 * contract class. Others return a contract typed only by its input and output, such as a Long
 * recipe ID in and an EditedRecipe out, a Uri in and a Uri out, or Unit in with the raw
 * ActivityResult out. Callers depend only on this interface, so implementations choose the
 * concrete contract behind each screen.
 */
interface AppActivityResultContractFactory {
    fun createSelectAlbumImageActivityResultContract(): SelectAlbumImageActivityResultContract

    fun createSendFeedbackActivityResult(): SendFeedbackActivityResultContract

    fun createCropImageActivityResultContract(): CropImageActivityResultContract

    fun createSelectMediaActivityResultContract(): ActivityResultContract<SelectMediaActivityInput, SelectMediaActivityOutput>

    fun createRecipeEditActivityForResultContract(): ActivityResultContract<Long, EditedRecipe>

    fun createWalkthroughActivityResultContract(): ActivityResultContract<Unit, ActivityResult>

    fun createAlbumIntroductionActivityResultContract(): ActivityResultContract<Unit, ActivityResult>

    fun createRecipeEditPhotoActivityForResultContract(): ActivityResultContract<Uri, Uri>

    fun createInformationMultipleButtonsDialogActivityResultContract(): InformationMultipleButtonsDialogActivityResultContract

    fun createVideoPlayerActivity(): ActivityResultContract<Long, Long>

    fun createPostTsukurepoPreviewActivityResultContract(): ActivityResultContract<Uri, Uri>

    fun createKitchenDescriptionEditActivityResultContract(): ActivityResultContract<Pair<Long, String>, ActivityResult>

    fun createKitchenSettingActivityResultContract(): ActivityResultContract<Unit, ActivityResult>

    fun createRecipeSearchActivityResultContract(): RecipeSearchActivityResultContract

    fun createUserNameEditActivityResultContract(): ActivityResultContract<String, ActivityResult>
}
