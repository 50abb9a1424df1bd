/*
 * Shows the selected images in a horizontal pager on a black background. Each page decodes its
 * bitmap from its content URI and remembers it per URI while the page is composed. The current
 * page index is reported through onPageChanged. Crop first calls onCropClick, then decodes the
 * current image again and hands its centred square to onBitmapCropped; nothing is handed over when
 * decoding gives null.
 */
package imagepreview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.torvera.android.ui.views.R

/**
 * The chosen images a page each, under a bar with Back ([onNavigateUp]) and Crop: Crop runs [onCropClick] and hands the
 * shown image cut to its centred square to [onBitmapCropped].
 */
@Composable
fun SelectedImagePreviewRoute(
    modifier: Modifier,
    selectedImageUris: List<Uri>,
    onCropClick: () -> Unit,
    onNavigateUp: () -> Unit,
    onBitmapCropped: (Bitmap) -> Unit,
    onPageChanged: (Int) -> Unit
) {
    val context = LocalContext.current
    // The pager reads the page count through this lambda, so a list of a new size changes the
    // count without a new state.
    val pagerState = rememberPagerState { selectedImageUris.size }
    // Keyed on pagerState, so one collector runs per pager state; snapshotFlow emits the first
    // page (0), then each distinct change of currentPage.
    LaunchedEffect(pagerState) { snapshotFlow { pagerState.currentPage }.collect(onPageChanged) }
    Column(modifier.background(Color.Black)) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = onNavigateUp) { Text(stringResource(R.string.selected_image_preview_back), color = Color.White) }
            Spacer(Modifier.weight(1f))
            // The bitmap is decoded again rather than reused, because each page's remembered
            // bitmap lives only inside that page's composable; getOrNull covers an empty list.
            TextButton(onClick = {
                onCropClick()
                selectedImageUris.getOrNull(pagerState.currentPage)?.let { decode(context, it) }?.let { onBitmapCropped(centredSquare(it)) }
            }) { Text(stringResource(R.string.selected_image_preview_crop), color = Color.White) }
        }
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            val uri = selectedImageUris[page]
            // remember(uri) decodes again only when this page's URI changes, not on every
            // recomposition.
            val bitmap = remember(uri) { decode(context, uri) }
            // When the stream cannot be opened or decoded, the bitmap is null and the page stays
            // blank.
            if (bitmap != null) Image(bitmap.asImageBitmap(), contentDescription = uri.lastPathSegment, modifier = Modifier.fillMaxSize())
        }
    }
}

/**
 * Returns null when the resolver gives no stream or BitmapFactory cannot decode it; use closes the
 * stream in both cases.
 */
private fun decode(context: Context, uri: Uri): Bitmap? = context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream)

private fun centredSquare(bitmap: Bitmap): Bitmap {
    // A 4000×3000 bitmap gives side 3000 and offsets (500, 0), so the middle 3000×3000 is kept.
    val side = minOf(bitmap.width, bitmap.height)
    return Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
}
