/*
 * Holds the data for one startup dialog: a text identifier, a destination URL, string resources
 * for the two button titles and a drawable resource for the image.
 */
package com.torvera.android.activities.viper.cookpadmain.startupdialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class KaimonoReleaseStartupDialogContent(
    val dialogIdentifier: String,
    val destinationUrl: String,
    @StringRes val actionButtonTitleRes: Int,
    @StringRes val cancelButtonTitleRes: Int,
    @DrawableRes val imageRes: Int,
)
