package com.torvera.android.activities.viper.recipedetail

/**
 * Holds only whether the user has an account link, with no other Alexa settings.
 */
data class AlexaUserSetting(val hasAccountLink: Boolean)
