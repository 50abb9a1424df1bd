/*
 * Parameterless singleton log entry whose only field is a constant event string serialized under
 * the key "event".
 */
package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.select

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data object BookmarkFolderSelectShowLog : PureeLog {
    @SerializedName("event")
    private val event = "bookmark_folder_select.show"
}
