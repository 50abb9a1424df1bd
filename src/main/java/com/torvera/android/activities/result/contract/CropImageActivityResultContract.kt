/*
 * Launch contract taking crop settings and yielding the cropped image Uri, or null.
 */
package com.torvera.android.activities.result.contract

import android.net.Uri

import androidx.activity.result.contract.ActivityResultContract

abstract class CropImageActivityResultContract :
    ActivityResultContract<CropImageActivityInput, Uri?>()
