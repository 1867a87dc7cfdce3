// Stand-in for the draw style of a UI toolkit, not served under this name: fill, or stroke with a width.
package androidx.compose.ui.graphics.drawscope

class i_2(val stroke: Boolean, val width: Float = 0f) {
    companion object {
        /** Fill. */
        val a = i_2(false)
    }
}
