// Stand-in for a geometry helper of a UI toolkit, not served under this name. An offset and a size
// each pack two floats in a Long: x or width in the high 32 bits, y or height in the low.
package androidx.compose.material

import android.graphics.RectF

object f_2 {
    /** The rect at that offset with that size. */
    @JvmStatic
    fun l(offset: Long, size: Long): RectF {
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return RectF(x, y, x + Float.fromBits((size shr 32).toInt()), y + Float.fromBits(size.toInt()))
    }
}
