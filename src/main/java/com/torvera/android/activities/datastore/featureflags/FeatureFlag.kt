/*
 * Lists the feature flags, each carrying a Japanese description of its purpose.
 */
package com.torvera.android.activities.datastore.featureflags

enum class FeatureFlag(val purpose: String) {
    SLOWDOWN_RECIPE_DETAIL("RecipeDetailのリクエストを遅延させる"),
    LEAK_CANARY("メモリリークの検出機能を有効にする"),
    FORMAT_PUREE_LOG("Logcat に出力するPureeLogを整形する");
}
