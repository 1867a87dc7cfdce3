// Stand-in for a size helper of a UI toolkit, not served under this name.
package androidx.compose.foundation.text.selection

object a {
    /** A size that packs two floats: width in the high 32 bits, height in the low. */
    @JvmStatic
    fun g(width: Int, height: Int): Long =
        (width.toFloat().toRawBits().toLong() shl 32) or (height.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
