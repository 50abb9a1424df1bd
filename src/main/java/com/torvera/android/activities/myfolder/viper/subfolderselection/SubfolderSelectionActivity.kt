/*
 * Hosts the subfolder picker. The Compose screen reports a tapped subfolder, moveTo asks the
 * ViewModel to move the recipes, and on success routing closes the activity with a result message.
 * The companion's keys link the three sides: the result contract writes the selected ids and the
 * source folder under them, the ViewModel reads them back, and routing stores the message that the
 * contract parses.
 */
package com.torvera.android.activities.myfolder.viper.subfolderselection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.torvera.android.activities.myfolder.R
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.navigation.result.contract.MyfolderSubfolderSelectionInput
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Lists the user's subfolders (and the unfoldered entry) and moves the selected recipes into the
 * one tapped. The launcher receives a message naming that folder, or null when the user backs out.
 */
@AndroidEntryPoint
class SubfolderSelectionActivity : Hilt_SubfolderSelectionActivity() {

    /**
     * Field-injected, so it can be used only after super.onCreate has run Hilt's injection.
     */
    @Inject
    lateinit var routing: SubfolderSelectionContract.Routing

    /**
     * Created on first access, which happens when the screen is composed inside setContent.
     */
    private val viewModel: SubfolderSelectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.move_to_subfolder)
        setContent {
            SubfolderSelectionScreen(viewModel = viewModel, onSubfolderClick = ::moveTo)
        }
    }

    private fun moveTo(subfolder: SubfolderSelectionContract.Subfolder) {
        // Runs in the activity's lifecycle scope, so a move still pending when the activity is
        // destroyed is cancelled. On failure a toast is shown and the list stays open for another
        // try.
        lifecycleScope.launch {
            viewModel.onSelectSubfolder(subfolder)
                .onSuccess { routing.navigateFinish(getString(R.string.subfolder_selection_moved, subfolder.name)) }
                .onFailure { ToastUtils.show(this@SubfolderSelectionActivity, R.string.myfolder_operation_error_toast_message) }
        }
    }

    companion object {
        internal const val KEY_SELECTED_RECIPE_IDS = "key_selected_recipe_ids"
        internal const val KEY_FROM_SUBFOLDER_ID = "key_from_subfolder_id"
        internal const val KEY_RESULT_MESSAGE = "key_result_message"

        /**
         * Launcher side of the screen: the input goes into the intent's extras, and the output is
         * the result message.
         */
        fun createActivityResultContract(): ActivityResultContract<MyfolderSubfolderSelectionInput, String?> =
            object : ActivityResultContract<MyfolderSubfolderSelectionInput, String?>() {
                // putParcelableArrayListExtra needs an ArrayList, so the ids are copied into one.
                override fun createIntent(context: Context, input: MyfolderSubfolderSelectionInput): Intent =
                    Intent(context, SubfolderSelectionActivity::class.java)
                        .putParcelableArrayListExtra(KEY_SELECTED_RECIPE_IDS, ArrayList(input.selectedRecipeIds))
                        .putExtra(KEY_FROM_SUBFOLDER_ID, input.fromSubfolderId)

                // Any code other than RESULT_OK, such as after a back press, gives null, and so
                // does an OK result that has no message extra.
                override fun parseResult(resultCode: Int, intent: Intent?): String? =
                    if (resultCode == Activity.RESULT_OK) intent?.getStringExtra(KEY_RESULT_MESSAGE) else null
            }
    }
}
