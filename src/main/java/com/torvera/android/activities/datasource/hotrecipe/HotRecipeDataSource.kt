package com.torvera.android.activities.datasource.hotrecipe

/**
 * Declares no members, so implementing it requires no code.
 */
interface HotRecipeDataSource {
}
