package camera

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.flow.Flow

/** The photos that the camera hands back to a page: none, as this program has no camera screen that does. */
@Suppress("UNUSED_PARAMETER")
fun capturedImageUris(context: Context): Flow<Uri>? = null
