/*
 * Runs b_2.Y against Robolectric activities and inspects the shared dialog left in the static
 * b_2.e. The After method nulls that field, so no dialog carries over into the next test.
 */
package com.datadog.android.log.internal.logger

import android.app.Activity
import android.content.ContextWrapper

import kajabi.kajabiapp.activities.DialogListener

import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogTest {
    @After
    fun reset() {
        b_2.e = null
    }

    @Test
    fun yShowsOneSharedDialog() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val first = object : DialogListener {}
        b_2.Y(activity, first)
        val dialog = b_2.e!!
        assertTrue(dialog.isShowing)
        // A second call while the dialog shows is expected to reuse it and keep the first
        // listener.
        b_2.Y(activity, object : DialogListener {})
        assertSame(dialog, b_2.e)
        assertSame(first, dialog.listener)
        assertTrue(dialog.isShowing)
        dialog.dismiss()
        // After dismissal, even a null listener is expected to bring the same dialog back on
        // screen.
        b_2.Y(activity, null)
        assertTrue(dialog.isShowing)
    }

    @Test
    fun yShowsTheDialogOnTheActivityThatAsksAfterTheFirstIsGone() {
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        b_2.Y(first.get(), null)
        // Once the first activity is destroyed, the next call is expected to put the dialog on the
        // second activity, which the assertion reads through the dialog's ContextWrapper base
        // context.
        first.pause().stop().destroy()
        val second = Robolectric.buildActivity(Activity::class.java).setup().get()
        b_2.Y(second, null)
        assertSame(second, (b_2.e!!.context as ContextWrapper).baseContext)
        assertTrue(b_2.e!!.isShowing)
    }
}
