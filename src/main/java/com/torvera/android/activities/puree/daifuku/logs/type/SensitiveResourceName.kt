package com.torvera.android.activities.puree.daifuku.logs.type

/**
 * Logged as the constant's name, e.g. "MyRecipes".
 */
enum class SensitiveResourceName {
    Kiroku,
    MyRecipe,
    MyRecipes,
}
