/*
 * Declares how callers check and record that a startup dialog, keyed by Identifier, has been
 * shown.
 */
package com.torvera.android.activities.datastore.callforrecipesstartupdialog

interface CallForRecipesStartupDialogDataStore {

    enum class Identifier(val value: String) {
        EasyPasta("easy_pasta")
    }

    fun isDialogAlreadyShown(identifier: Identifier): Boolean
    fun setDialogShown(identifier: Identifier)

}
