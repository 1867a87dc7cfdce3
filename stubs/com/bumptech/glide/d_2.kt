// Stand-in for helpers of an image-loading library that are not served under this name.
package com.bumptech.glide

import android.content.Context
import android.graphics.drawable.Drawable

object d_2 {
    @JvmStatic
    fun m0(value: String?): Boolean = value.isNullOrEmpty()

    /** Resolves the drawable through this context, so that its theme and configuration apply. */
    @JvmStatic
    fun d0(context: Context, id: Int): Drawable? = context.getDrawable(id)

    @JvmStatic
    fun u0(line: String) = println(line)
}
