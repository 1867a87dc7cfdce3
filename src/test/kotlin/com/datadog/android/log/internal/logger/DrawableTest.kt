/*
 * Checks several b_2 helpers against Robolectric's application context. They cover loading a
 * framework drawable with or without a theme and picking a package name. They also cover adding a
 * file scheme to a path, copying text to the clipboard and printing a HashMap to standard output.
 */
package com.datadog.android.log.internal.logger

import android.content.ClipboardManager
import android.content.pm.PackageInfo
import android.content.res.Resources

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class DrawableTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun rLoadsADrawableWithAndWithoutATheme() {
        assertNotNull(b_2.r(context, context, android.R.drawable.ic_delete, context.theme))
        assertNotNull(b_2.r(context, context, android.R.drawable.ic_delete, null))
        // An id that resolves to no resource must surface Resources.NotFoundException rather than
        // a null.
        assertThrows(Resources.NotFoundException::class.java) { b_2.r(context, context, 0x7f7f7f7f, null) }
    }

    @Test
    fun xPrefersTheInstalledPackage() {
        assertEquals(context.packageName, b_2.x(context))
        // Once this other package is installed in the shadow package manager, x is expected to
        // return it instead of the app's own name.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.kj2147705637.app" })
        assertEquals("com.kj2147705637.app", b_2.x(context))
    }

    @Test
    fun dPutsTheFileSchemeOnce() {
        assertEquals("file:///a", b_2.d("/a"))
        assertEquals("file:///a", b_2.d("file:///a"))
        assertNull(b_2.d(null))
        // An empty path stays empty, just as null stays null.
        assertEquals("", b_2.d(""))
    }

    @Test
    fun jCopiesTextUnderItsLabel() {
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        assertTrue(b_2.j(context, "L", "hello"))
        assertEquals("L", clipboard.primaryClip!!.description.label)
        // A null label is expected to fall back to ExampleLabel.
        assertTrue(b_2.j(context, null, "text"))
        assertEquals("ExampleLabel", clipboard.primaryClip!!.description.label)
        // Empty text is refused: the call returns false and the previous clip, text, stays in
        // place.
        assertFalse(b_2.j(context, "L", ""))
        assertEquals("text", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun rPrintsEveryEntry() {
        val out = ByteArrayOutputStream()
        val stdout = System.out
        // Standard output goes to a buffer and is put back in finally, so a failing call cannot
        // leave the stream redirected.
        System.setOut(PrintStream(out, true))
        try {
            b_2.R(hashMapOf(null to 1, "k" to null))
        } finally {
            System.setOut(stdout)
        }
        // A HashMap places the null key in bucket 0 and "k" (hash 107) in bucket 11 of 16, so null
        // prints first; each entry prints as key, comma, value.
        assertEquals("Printing out entire Hashmap:\n\nnull, 1\nk, null\n\nEnd printing out Hashmap:\n", out.toString())
    }
}
