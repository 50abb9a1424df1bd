/*
 * Builds and shows the dialogs for naming a new subfolder and renaming an existing one. Each
 * method packs a starting string and a boolean flag into dialog args and sets the title and button
 * texts. It then attaches a listener that reads the entered name from the returned bundle under a
 * fixed key and passes it to the caller's callback. Finally it hands the dialog to the navigation
 * controller, which shows it through the child fragment manager.
 */
package com.torvera.android.activities.myfolder.viper.subfolderedit

import android.content.Context
import com.torvera.android.activities.myfolder.R
import com.torvera.android.activities.myfolder.common.SubfolderEditDialog
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.navigation.NavigationController
import javax.inject.Inject

internal class SubfolderEditRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController
) : SubfolderEditContract.Routing {

    override fun showCreateSubfolderDialog(onClickPositiveButton: (String) -> Unit) {
        // The create dialog starts from the input_subfolder_name string with the flag set to true.
        val createSubfolderDialogArgs = SubfolderEditDialog.createArgs(
            context.getString(R.string.input_subfolder_name),
            true
        )
        val subfolderEditDialog = DialogBuilder(context, SubfolderEditDialog())
            .setTitle(R.string.create_new_subfolder)
            .setPositiveButtonText(R.string.create_subfolder)
            .setNegativeButtonText(R.string.cancel)
            .putArgs(createSubfolderDialogArgs)
            .setOnClickListener { bundle ->
                val subfolderName = requireNotNull(bundle.getString("bundle_key_subfolder_name"))
                // The name is read with requireNotNull, so a bundle without that key throws
                // IllegalArgumentException and the callback never runs.
                onClickPositiveButton(subfolderName)
            }
            .build() as SubfolderEditDialog
        navigationController.navigateDialogFragmentWithChildFragmentManager(subfolderEditDialog)
    }

    override fun showRenameConfirmationDialog(subfolder: SubfolderEditContract.Subfolder, onClickPositiveButton: (String) -> Unit) {
        // The rename dialog starts from the subfolder's current name with the flag set to false.
        val updateSubfolderDialogArgs = SubfolderEditDialog.createArgs(
            subfolder.name,
            false
        )
        val subfolderEditDialog = DialogBuilder(context, SubfolderEditDialog())
            .setTitle(R.string.edit_subfolder)
            .setPositiveButtonText(R.string.update)
            .setNegativeButtonText(R.string.cancel)
            .putArgs(updateSubfolderDialogArgs)
            .setOnClickListener { bundle ->
                val subfolderName = requireNotNull(bundle.getString("bundle_key_subfolder_name"))
                onClickPositiveButton(subfolderName)
            }
            .build() as SubfolderEditDialog
        navigationController.navigateDialogFragmentWithChildFragmentManager(subfolderEditDialog)
    }
}
