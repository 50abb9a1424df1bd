package com.torvera.android.activities.ui.navigation.result.contract

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Subclasses supply createIntent and parseResult; the result is null when no image comes back.
 */
abstract class CropImageActivityResultContract : ActivityResultContract<CropImageActivityInput, Uri?>()
