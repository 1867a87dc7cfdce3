// Stand-in for text decoration and foreground types of a UI toolkit, not served under these names.
package androidx.compose.ui.text.style

class i_2(val underline: Boolean, val lineThrough: Boolean) {
    companion object {
        /** No decoration. */
        val b = i_2(false, false)
    }
}

class k_2(val color: Long) {
    fun a(): Long = color

    fun b(): Float = ((color shr 24) and 0xFF) / 255f

    companion object {
        /** The unspecified foreground. */
        val a = k_2(0L)
    }
}
