// Stand-in for the laid-out text of a UI toolkit, not served under these names: a line of plain text,
// drawn on the canvas with an android Paint.
package androidx.compose.ui.text

import android.graphics.Paint
import android.graphics.Shader

import androidx.compose.ui.graphics.t_2
import androidx.compose.ui.graphics.y0_2
import androidx.compose.ui.text.style.i_2
import androidx.compose.ui.text.style.k_2

import kotlin.math.roundToInt

typealias DrawStyle = androidx.compose.ui.graphics.drawscope.i_2

class SpanStyle(
    val a_2: k_2,
    val m: i_2? = null,
    val n: y0_2? = null,
    val p: DrawStyle? = null,
    private val brush: Shader? = null,
) {
    fun a(): Shader? = brush
}

class TextStyle(val a_2: SpanStyle)

/** b is the text style, f the overflow mode (3 is visible). */
class TextLayoutInput(val b: TextStyle, val f: Int)

/** c is the layout's size: width in the high 32 bits, height in the low. */
class h0_2(val a_2: TextLayoutInput, val b: m_2, val c: Long) {
    fun d(): Boolean = b.width > (c shr 32).toInt() || b.height > (c and 0xFFFFFFFFL).toInt()
}

class m_2(private val text: String, private val textSize: Float) {
    val width: Float get() = paint().measureText(text)

    val height: Float get() = paint().fontSpacing

    private fun paint() = Paint(Paint.ANTI_ALIAS_FLAG).also { it.textSize = textSize }

    private fun draw(canvas: t_2, paint: Paint, shadow: y0_2, decoration: i_2, drawStyle: DrawStyle) {
        if (shadow !== y0_2.d) {
            paint.setShadowLayer(shadow.blurRadius, shadow.offsetX, shadow.offsetY, shadow.color.toInt())
        }
        paint.isUnderlineText = decoration.underline
        paint.isStrikeThruText = decoration.lineThrough
        paint.style = if (drawStyle.stroke) Paint.Style.STROKE else Paint.Style.FILL
        paint.strokeWidth = drawStyle.width
        canvas.nativeCanvas.drawText(text, 0f, -paint.ascent(), paint)
    }

    companion object {
        @JvmStatic
        fun g(paragraphs: m_2, canvas: t_2, color: Long, shadow: y0_2, decoration: i_2, drawStyle: DrawStyle) {
            val paint = paragraphs.paint().also { it.color = color.toInt() }
            paragraphs.draw(canvas, paint, shadow, decoration, drawStyle)
        }

        @JvmStatic
        fun h(
            paragraphs: m_2,
            canvas: t_2,
            brush: Shader,
            alpha: Float,
            shadow: y0_2,
            decoration: i_2,
            drawStyle: DrawStyle,
        ) {
            val paint = paragraphs.paint().also {
                it.shader = brush
                it.alpha = (alpha * 255).roundToInt()
            }
            paragraphs.draw(canvas, paint, shadow, decoration, drawStyle)
        }
    }
}
