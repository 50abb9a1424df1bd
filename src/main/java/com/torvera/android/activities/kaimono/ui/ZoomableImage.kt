/*
 * Shows an image loaded from a URL with Coil inside a clipped box that responds to double-tap,
 * pinch/rotate and drag gestures. The gesture handlers only update three remembered values (scale,
 * rotation and offset), and the image's graphics layer reads them when drawing. Scale is stored
 * unbounded and clamped to minScale..maxScale only at draw time. A disposable effect keyed on
 * isVisible resets the transform.
 */
package com.torvera.android.activities.kaimono.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import coil.compose.rememberImagePainter
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun ZoomableImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    backgroundColor: Color,
    maxScale: Float = 3f,
    minScale: Float = 1f,
    rotationEnabled: Boolean = false,
    isVisible: Boolean,
) {
    // Raw scale, kept unclamped; pinching to 5 with maxScale 3 stores 5 but draws at 3.
    var scale by remember { mutableStateOf(1f) }
    var rotation by remember { mutableStateOf(0f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    // Direction of the next double tap: true doubles the scale, false halves it.
    var zoomableOnDoubleTap by remember { mutableStateOf(true) }

    // onDispose runs whenever isVisible changes or the composable leaves composition, returning
    // scale, rotation and offset to identity; the double-tap flag keeps its value.
    DisposableEffect(isVisible) {
        onDispose {
            scale = 1f
            rotation = 0f
            offset = Offset.Zero
        }
    }

    Box(
        modifier = modifier
            .clip(RectangleShape)
            .background(color = backgroundColor)
            .pointerInput(Unit) {
                // Because stored scale is unclamped, double taps starting at 1 go 1→2→1, but
                // starting at 4 they go 8→4.
                detectTapGestures(
                    onDoubleTap = {
                        scale *= if (zoomableOnDoubleTap) {
                            2f
                        } else {
                            0.5f
                        }
                        zoomableOnDoubleTap = !zoomableOnDoubleTap
                    },
                )
            }
            .pointerInput(Unit) {
                // Each event multiplies zoom into scale and adds a pan rotated by the current
                // angle, converted from degrees to radians; with rotation 90 and zoom 1, a pan of
                // (10, 0) adds (0, 10) to offset.
                detectTransformGestures { _, pan, zoom, rotationValue ->
                    scale *= zoom
                    // When rotation is disabled the angle is forced to 0, so the pan below is only
                    // scaled.
                    rotation = if (rotationEnabled) rotation + rotationValue else 0f
                    // Rotate the scaled pan by the current rotation so it follows the rotated image.
                    offset += Offset(
                        x = (pan.x * zoom * cos(rotation * PI / 180) - pan.y * zoom * sin(
                            rotation * PI / 180,
                        )).toFloat(),
                        y = (pan.x * zoom * sin(rotation * PI / 180) + pan.y * zoom * cos(
                            rotation * PI / 180,
                        )).toFloat(),
                    )
                }
            }
            .pointerInput(Unit) {
                // Drags add to the same offset directly, without rotation or zoom.
                detectDragGestures { _, dragAmount ->
                    offset += dragAmount
                }
            },
    ) {
        Image(
            painter = rememberImagePainter(data = imageUrl),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // This clamp, applied when drawing, is the only bound on the scale.
                    scaleX = scale.coerceIn(minScale, maxScale)
                    scaleY = scale.coerceIn(minScale, maxScale)
                    rotationZ = rotation
                    translationX = offset.x
                    translationY = offset.y
                },
        )
    }
}
