/*
 * Builds the click log for a search insert item from the link that was tapped and the content that
 * link belongs to.
 */
package com.torvera.android.activities.search.viper.searchresult.log

import com.torvera.android.activities.puree.logs.SearchInsertItemClickLog
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract

fun SearchResultContract.LinkMethod.generateItemClickLog(
    relatedInformation: SearchResultContract.RelatedInformation
): SearchInsertItemClickLog {
    // This when has no else branch, so every LinkMethod subtype needs its own branch here.
    return when (this) {
        is SearchResultContract.LinkMethod.Link -> {
            SearchInsertItemClickLog(
                relatedInformation.contentId,
                relatedInformation.type,
                url,
                this.type,
                this.resource,
                this.id,
                this.keywords
            )
        }
        is SearchResultContract.LinkMethod.TorveraUrlScheme -> {
            // A URL scheme link logs only its uri as a string and leaves out the Link-only fields.
            SearchInsertItemClickLog(
                relatedInformation.contentId,
                relatedInformation.type,
                uri.toString()
            )
        }
    }
}
