/*
 * Declares an abstract activity result contract that takes album-selection input and yields an
 * optional feedback output.
 */
package com.torvera.android.activities.ui.navigation.result.contract

import androidx.activity.result.contract.ActivityResultContract

abstract class SelectAlbumImageActivityResultContract : ActivityResultContract<SelectAlbumImageActivityInput, SendFeedbackActivityOutput?>()
