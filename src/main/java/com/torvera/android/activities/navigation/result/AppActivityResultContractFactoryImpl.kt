/*
 * Supplies the ActivityResultContracts that callers use to launch app screens and read back what
 * those screens return, with one method per screen. All but one method forward to the target
 * activity's own createActivityResultContract, so building the Intent and parsing the result stay
 * with that activity. Only the photo-edit contract is built in this class. The class holds no
 * state, so any method can be called at any time and as often as needed.
 */
package com.torvera.android.activities.navigation.result

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.torvera.android.activities.activities.CropImageActivity
import com.torvera.android.activities.activities.RecipeEditPhotoActivity
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingActivity
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionActivity
import com.torvera.android.activities.recipedetail.viper.recipedetail.album.AlbumIntroductionDialogActivity
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditActivity
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchActivity
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageActivity
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackActivity
import com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyActivity
import com.torvera.android.activities.ui.navigation.entity.EditedRecipe
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackReplyInput
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackReplyOutput
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.CropImageActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.MyfolderSubfolderSelectionInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityResultContract
import com.torvera.android.activities.ui.navigation.result.contract.SelectAlbumImageActivityResultContract
import com.torvera.android.activities.ui.navigation.result.contract.SelectMediaActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.SelectMediaActivityOutput
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityResultContract
import com.torvera.android.activities.viper.kitchendescriptionedit.KitchenDescriptionEditActivity
import com.torvera.android.activities.viper.selectmedia.SelectMediaActivity
import com.torvera.android.activities.viper.usernameedit.UserNameEditActivity
import com.torvera.android.activities.viper.videoplayer.VideoPlayerActivity
import com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204Activity
import javax.inject.Inject

/**
 * Has no dependencies, so injection only creates the instance. Each method returns the activity's
 * contract without wrapping it.
 */
class AppActivityResultContractFactoryImpl @Inject constructor() : AppActivityResultContractFactory {
    /**
     * Unit input with a raw ActivityResult output: the caller reads the result code and extras
     * itself.
     */
    override fun createAlbumIntroductionActivityResultContract(): ActivityResultContract<Unit, ActivityResult> =
        AlbumIntroductionDialogActivity.createActivityResultContract()

    /**
     * The nullable Uri output comes from CropImageActivity's contract, which decides when it is
     * null.
     */
    override fun createCropImageActivityResultContract(): ActivityResultContract<CropImageActivityInput, Uri?> =
        CropImageActivity.createActivityResultContract()

    /**
     * The input pairs a KitchenId with a nullable String, passed as they are to the activity's
     * contract.
     */
    override fun createKitchenDescriptionEditActivityResultContract(): ActivityResultContract<Pair<KitchenId, String?>, ActivityResult> =
        KitchenDescriptionEditActivity.createActivityResultContract()

    override fun createKitchenSettingActivityResultContract(): ActivityResultContract<Unit, ActivityResult> =
        KitchenSettingActivity.createActivityResultContract()

    /**
     * The output is nullable, so callers must handle the case where the contract returns no
     * EditedRecipe.
     */
    override fun createRecipeEditActivityForResultContract(): ActivityResultContract<RecipeEditActivityInput, EditedRecipe?> =
        RecipeEditActivity.createActivityResultContract()

    /**
     * Built inline: RecipeEditPhotoActivity.createIntent builds the Intent from the context and
     * the input Uri, and the result is read from the returned Intent.
     */
    override fun createRecipeEditPhotoActivityForResultContract(): ActivityResultContract<Uri, Uri?> =
        object : ActivityResultContract<Uri, Uri?>() {
            override fun createIntent(context: Context, input: Uri): Intent = RecipeEditPhotoActivity.createIntent(context, input)

            // resultCode is ignored. Any returned Intent's data Uri is passed back, and a null
            // Intent, such as when the screen finishes without setting a result, gives null.
            override fun parseResult(resultCode: Int, intent: Intent?): Uri? = intent?.data
        }

    /**
     * Returns the named contract type from the navigation module, not a generic
     * ActivityResultContract, so callers get that type's input and output.
     */
    override fun createRecipeSearchActivityResultContract(): RecipeSearchActivityResultContract =
        RecipeSearchActivity.createActivityResultContract()

    override fun createSelectAlbumImageActivityResultContract(): SelectAlbumImageActivityResultContract =
        SelectAlbumImageActivity.createActivityResultContract()

    /**
     * Both the input and the nullable output types come from the navigation result contract
     * package.
     */
    override fun createSelectMediaActivityResultContract(): ActivityResultContract<SelectMediaActivityInput, SelectMediaActivityOutput?> =
        SelectMediaActivity.createActivityResultContract()

    override fun createSendFeedbackActivityResult(): SendFeedbackActivityResultContract = SendFeedbackActivity.createActivityResultContract()

    /**
     * The output is null whenever the activity's contract yields no SendFeedbackReplyOutput.
     */
    override fun createSendFeedbackReplyActivityResultContract(): ActivityResultContract<SendFeedbackReplyInput, SendFeedbackReplyOutput?> =
        SendFeedbackReplyActivity.createActivityResultContract()

    /**
     * The String output is nullable, so callers must handle a missing selection.
     */
    override fun createSubfolderSelectionActivityResultContract(): ActivityResultContract<MyfolderSubfolderSelectionInput, String?> =
        SubfolderSelectionActivity.createActivityResultContract()

    /**
     * Takes a String input but returns the raw ActivityResult, so the caller parses the extras.
     */
    override fun createUserNameEditActivityResultContract(): ActivityResultContract<String, ActivityResult> =
        UserNameEditActivity.createActivityResultContract()

    /**
     * Returns a contract even though the name lacks the suffix: Long in, nullable RecipeId out.
     */
    override fun createVideoPlayerActivity(): ActivityResultContract<Long, RecipeId?> = VideoPlayerActivity.createActivityResultContract()

    override fun createWalkthroughActivityResultContract(): ActivityResultContract<Unit, ActivityResult> = Walkthrough202204Activity.createActivityResultContract()
}
