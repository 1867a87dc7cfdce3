// Stand-in for canvas, colour and shadow types of a UI toolkit that are not served under these names:
// the canvas draws on an android.graphics.Canvas, and a colour is an ARGB int in a Long.
package androidx.compose.ui.graphics

import android.graphics.Canvas
import android.graphics.RectF

class t_2(val nativeCanvas: Canvas) {
    fun f() {
        nativeCanvas.save()
    }

    fun q() {
        nativeCanvas.restore()
    }

    companion object {
        @JvmStatic
        fun m(canvas: t_2, rect: RectF) {
            canvas.nativeCanvas.clipRect(rect)
        }
    }
}

object w_2 {
    /** Black. */
    val b: Long = 0xFF000000L
}

class y0_2(val color: Long, val offsetX: Float, val offsetY: Float, val blurRadius: Float) {
    companion object {
        /** No shadow. */
        val d = y0_2(0L, 0f, 0f, 0f)
    }
}
