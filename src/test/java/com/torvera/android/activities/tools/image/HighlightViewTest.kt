package com.torvera.android.activities.tools.image

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Dragging the crop window moves it in image pixels and never past the image's edges. */
@RunWith(RobolectricTestRunner::class)
class HighlightViewTest {
    @Test
    fun dragStaysInsideTheImage() {
        val view = CropImageView(RuntimeEnvironment.getApplication(), null)
        val highlight = HighlightView(view)
        // The image is shown at half size: 1 view pixel is 2 image pixels.
        highlight.setup(Matrix().apply { setScale(0.5f, 0.5f) }, Rect(0, 0, 800, 600), RectF(100f, 0f, 700f, 600f), true)

        highlight.moveBy(-20f, 0f)
        assertEquals(Rect(60, 0, 660, 600), highlight.cropRect)

        highlight.moveBy(1000f, 50f)
        assertEquals(Rect(200, 0, 800, 600), highlight.cropRect)
    }
}
