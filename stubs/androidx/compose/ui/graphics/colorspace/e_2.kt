// Stand-in for a type of a UI toolkit that is not served under this name: it only takes an int.
package androidx.compose.ui.graphics.colorspace

class e_2(value: Int)
