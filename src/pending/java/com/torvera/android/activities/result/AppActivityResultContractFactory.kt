package com.torvera.android.activities.result

import android.net.Uri

import androidx.activity.result.ActivityResult

import c.a_2

import com.torvera.android.activities.navigation.entity.EditedRecipe
import com.torvera.android.activities.result.contract.CropImageActivityResultContract
import com.torvera.android.activities.result.contract.InformationMultipleButtonsDialogActivityResultContract
import com.torvera.android.activities.result.contract.RecipeSearchActivityResultContract
import com.torvera.android.activities.result.contract.SelectAlbumImageActivityResultContract
import com.torvera.android.activities.result.contract.SelectMediaActivityInput
import com.torvera.android.activities.result.contract.SelectMediaActivityOutput
import com.torvera.android.activities.result.contract.SendFeedbackActivityResultContract

/**
 * This interface creates result contracts for each screen. In the generic methods the type
 * arguments give the input and the result, for example a Long in and an EditedRecipe out for
 * recipe edit.
 */
interface AppActivityResultContractFactory {
    fun createSelectAlbumImageActivityResultContract(): SelectAlbumImageActivityResultContract

    fun createSendFeedbackActivityResult(): SendFeedbackActivityResultContract

    fun createCropImageActivityResultContract(): CropImageActivityResultContract

    fun createSelectMediaActivityResultContract(): a_2<SelectMediaActivityInput, SelectMediaActivityOutput>

    fun createRecipeEditActivityForResultContract(): a_2<Long, EditedRecipe>

    /**
     * Unit input means the caller passes no argument and gets the raw ActivityResult back.
     */
    fun createWalkthroughActivityResultContract(): a_2<Unit, ActivityResult>

    fun createAlbumIntroductionActivityResultContract(): a_2<Unit, ActivityResult>

    /**
     * Takes a Uri and returns a Uri.
     */
    fun createRecipeEditPhotoActivityForResultContract(): a_2<Uri, Uri>

    fun createInformationMultipleButtonsDialogActivityResultContract(): InformationMultipleButtonsDialogActivityResultContract

    fun createVideoPlayerActivity(): a_2<Long, Long>

    fun createPostTsukurepoPreviewActivityResultContract(): a_2<Uri, Uri>

    /**
     * The input pairs a Long with a String, and the result is the raw ActivityResult.
     */
    fun createKitchenDescriptionEditActivityResultContract(): a_2<Pair<Long, String>, ActivityResult>

    fun createKitchenSettingActivityResultContract(): a_2<Unit, ActivityResult>

    fun createRecipeSearchActivityResultContract(): RecipeSearchActivityResultContract

    fun createUserNameEditActivityResultContract(): a_2<String, ActivityResult>
}
