/*
 * Singleton log entry with no parameters and one constant event string, so every use refers to the
 * same instance.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.create

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data object BookmarkFolderCreateCloseClickLog : PureeLog {
    @SerializedName("event")
    private val event = "bookmark_folder_create.close.click"
}
