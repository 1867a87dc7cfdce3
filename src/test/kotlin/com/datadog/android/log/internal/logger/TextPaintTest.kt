/*
 * Draws WWWW at size 40 through b_2.P onto a 200 by 60 bitmap with native Robolectric graphics,
 * then reads the pixels back. From them it checks the colour, clipping, brush alpha and the
 * unspecified foreground.
 */
package com.datadog.android.log.internal.logger

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader

import androidx.compose.ui.graphics.t_2
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.h0_2
import androidx.compose.ui.text.m_2
import androidx.compose.ui.text.style.k_2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextPaintTest {
    private val bitmap = Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888)
    private val canvas = Canvas(bitmap)

    /**
     * Width goes in the high 32 bits and height in the low, the packing h0_2 reads; mode 3 is the
     * visible overflow.
     */
    private fun paint(style: SpanStyle, mode: Int = 1, width: Long = 200, height: Long = 60) =
        b_2.P(t_2(canvas), h0_2(TextLayoutInput(TextStyle(style), mode), m_2("WWWW", 40f), (width shl 32) or height))

    /**
     * Each index splits into x as index mod 200 and y as index div 200, so pixel 205 is x 5, y 1.
     */
    private fun pixels(inside: (Int, Int) -> Boolean = { _, _ -> true }) =
        IntArray(200 * 60).also { bitmap.getPixels(it, 0, 200, 0, 0, 200, 60) }
            .filterIndexed { i, _ -> inside(i % 200, i / 200) }

    @Test
    fun pDrawsInTheForegroundColour() {
        paint(SpanStyle(k_2(Color.RED.toLong())))
        assertTrue(Color.RED in pixels())
    }

    @Test
    fun overflowIsClippedUnlessVisible() {
        // Anything right of x 50 or below y 20 lies outside a 50 by 20 layout.
        val outside = { x: Int, y: Int -> x >= 50 || y >= 20 }
        paint(SpanStyle(k_2(Color.RED.toLong())), width = 50, height = 20)
        // A save count back at 1 shows that every save made while drawing was restored.
        assertEquals(1, canvas.saveCount)
        assertTrue(pixels(outside).all { it == 0 } && pixels().any { it != 0 })
        paint(SpanStyle(k_2(Color.RED.toLong())), mode = 3, width = 50, height = 20)
        assertTrue(pixels(outside).any { it != 0 })
    }

    @Test
    fun aBrushPaintsAtTheForegroundAlpha() {
        val blue = LinearGradient(0f, 0f, 1f, 0f, Color.BLUE, Color.BLUE, Shader.TileMode.CLAMP)
        // Only the foreground's alpha byte, 0x80 (128 of 255), is expected to matter once a brush
        // is given.
        paint(SpanStyle(k_2(0x80000000L), brush = blue))
        // No pixel may go above alpha 0x80, so the brush was not drawn at full opacity.
        assertEquals(0x80, pixels().maxOf { Color.alpha(it) })
        assertTrue(pixels().any { Color.alpha(it) == 0x80 && Color.blue(it) == 0xFF && Color.red(it) == 0 })
    }

    @Test
    fun anUnspecifiedForegroundIsBlack() {
        // Colour 0, the unspecified foreground, is expected to draw as opaque black.
        paint(SpanStyle(k_2.a))
        assertTrue(Color.BLACK in pixels())
    }
}
