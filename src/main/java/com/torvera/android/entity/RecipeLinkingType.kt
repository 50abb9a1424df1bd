package com.torvera.android.entity

/** What the recipe linking screen offers to link: tips and recipes, or recipes only. */
enum class RecipeLinkingType { TIPS_AND_RECIPES, RECIPES }
