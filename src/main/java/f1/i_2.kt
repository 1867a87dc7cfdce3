/*
 * Loads a drawable from Resources with an optional theme, callable statically from Java.
 */
package f1

import android.content.res.Resources
import android.graphics.drawable.Drawable

object i_2 {
    @JvmStatic
    fun a(resources: Resources, id: Int, theme: Resources.Theme?): Drawable? = resources.getDrawable(id, theme)
}
