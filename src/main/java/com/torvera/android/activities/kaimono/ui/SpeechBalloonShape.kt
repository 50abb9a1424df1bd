/*
 * A Compose Shape that outlines a rounded rectangle with a small triangular pointer rising above
 * its top edge, as a speech balloon. createOutline passes the size to drawSpeechBalloonPath. That
 * method traces one closed path clockwise from the left edge: the top-left corner arc, the top
 * edge up to the pointer, the pointer itself, the rest of the top edge, then the other three
 * corner arcs. triangleStart is the pointer's left x, and each corner arc is drawn inside a
 * roundedCornerSize square at its corner.
 */
package com.torvera.android.activities.kaimono.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density

class SpeechBalloonShape(private val triangleStart: Float, private val roundedCornerSize: Float) : Shape {
    /**
     * Layout direction and density are ignored, so triangleStart, roundedCornerSize and the
     * pointer sizes are raw pixels, and the pointer stays on the left-measured side in RTL
     * layouts.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        return Outline.Generic(drawSpeechBalloonPath(size, triangleStart))
    }

    /**
     * This triangleStart parameter shadows the property; createOutline passes the property's
     * value.
     */
    private fun drawSpeechBalloonPath(size: Size, triangleStart: Float): Path {
        return Path().apply {
            reset()
            moveTo(0f, roundedCornerSize)
            // Top left arc
            arcTo(
                rect = Rect(
                    offset = Offset(0f, 0f),
                    size = Size(roundedCornerSize, roundedCornerSize),
                ),
                startAngleDegrees = 180f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )

            lineTo(triangleStart, 0f)
            // The pointer is 30px wide and peaks 30px above the top edge, outside the shape's
            // bounds. For example, triangleStart = 40 gives the points (40,0), (55,-30) and
            // (70,0).
            lineTo(triangleStart + 15f, -30f)
            lineTo(triangleStart + 30f, 0f)

            lineTo(size.width - roundedCornerSize, 0f)
            // Top right arc
            arcTo(
                rect = Rect(
                    offset = Offset(size.width - roundedCornerSize, 0f),
                    size = Size(roundedCornerSize, roundedCornerSize),
                ),
                startAngleDegrees = 270f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )
            lineTo(size.width, size.height - roundedCornerSize)
            // Bottom right arc
            arcTo(
                rect = Rect(
                    offset = Offset(size.width - roundedCornerSize, size.height - roundedCornerSize),
                    size = Size(roundedCornerSize, roundedCornerSize),
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )
            lineTo(roundedCornerSize, size.height)
            // Bottom left arc
            arcTo(
                rect = Rect(
                    offset = Offset(0f, size.height - roundedCornerSize),
                    size = Size(roundedCornerSize, roundedCornerSize),
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )
            // End bottom left arc
            lineTo(0f, 0f)
            // close() joins the path from (0,0) back to its start at (0, roundedCornerSize).
            close()
        }
    }

    companion object
}
