/*
 * Wraps Context.getDrawable in a static call that Java code can reach.
 */
package d1

import android.content.Context
import android.graphics.drawable.Drawable

object h_2 {
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = context.getDrawable(id)
}
