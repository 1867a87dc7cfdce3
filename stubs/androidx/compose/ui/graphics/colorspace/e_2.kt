// Stand-in for a type of a UI toolkit that is not served under this name: it only keeps its int.
package androidx.compose.ui.graphics.colorspace

class e_2(val value: Int)
