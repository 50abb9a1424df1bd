package com.torvera.android.activities.result.contract

import androidx.activity.result.contract.ActivityResultContract

/**
 * Fixes the ActivityResultContract type arguments to the album image input and output types.
 */
abstract class SelectAlbumImageActivityResultContract :
    ActivityResultContract<SelectAlbumImageActivityInput, SelectAlbumImageActivityOutput>()
