package com.torvera.android.activities.ui.navigation.result.contract

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Subclasses supply createIntent and parseResult; the declared Uri result is non-null.
 */
abstract class CropImageActivityResultContract : ActivityResultContract<CropImageActivityInput, Uri>()
