/*
 * Names help-center pages by the path each adds to the support site's URL, with an optional
 * fragment.
 */
package com.torvera.android.activities.network.web

enum class SupportWebContents(val path: String, val fragment: String? = null) {
    HELP_URL("/"),
    /**
     * This entry shares its path with the next one, so both open the same article.
     */
    HELP_GOOGLE_PLAY_SNAPSHOT_MULTIPLE_PAYMENTS("/hc/ja/articles/9571844649113"),
    HELP_GOOGLE_PLAY_SNAPSHOT_NOT_ACTIVATED("/hc/ja/articles/9571844649113"),
    HELP_MULTIPLE_ACCOUNTS("/hc/ja/articles/9571831728537"),
    HELP_MODEL_CHANGE_GUIDE("/hc/ja/articles/9571842202137"),
    HELP_VISITED_HISTORY_PIN_REMOVE("/hc/ja/articles/9571790845337"),
    HELP_RECIPE_POST("/hc/ja/articles/9571800741785"),
    HELP_TSUKUREPO_POST("/hc/ja/articles/9571841263129"),
    HELP_ALBUM_MOVE_INFORMATION("/hc/ja/articles/20574883702041"),
}
