/*
 * Exercises many small static b_2 helpers under Robolectric, plus the instance method p through
 * ExampleCaller, whose C and Q decide between running inline and handing work to an executor. Each
 * test fixes expected results at the edges: null and empty collections, out-of-range indices, log
 * levels, rounding, stream reading and deep array equality.
 */
package com.datadog.android.log.internal.logger

import example.ExampleCaller

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLog

import java.io.ByteArrayInputStream

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    @Test
    fun pRunsOnTheCallingThreadOnlyWhenCIsTrue() {
        val handed = ArrayList<Runnable>()
        var ran = 0
        // The current thread is mainThread, so the block is expected to run inline and nothing
        // reaches handed.
        ExampleCaller(Thread.currentThread(), handed::add).p { ran++ }
        assertEquals(1, ran)
        assertTrue(handed.isEmpty())
        // A fresh, unstarted Thread never matches, so the block is expected to go to handed and
        // ran stays at 1.
        ExampleCaller(Thread(), handed::add).p { ran++ }
        assertEquals(1, ran)
        assertEquals(1, handed.size)
    }

    @Test
    fun iAllowsTheExclusiveEndOnly() {
        b_2.i(3, 3)
        // The test fixes the exact message, quoting both numbers.
        val e = assertThrows(IndexOutOfBoundsException::class.java) { b_2.i(4, 3) }
        assertEquals("toIndex (4) is greater than size (3).", e.message)
    }

    @Test
    fun oTellsAnEmulatorByItsFingerprint() {
        assertFalse(b_2.o())
        // ShadowBuild changes Build.FINGERPRINT for this test only; a generic one is expected to
        // count as an emulator.
        ShadowBuild.setFingerprint("generic/sdk/x86")
        assertTrue(b_2.o())
    }

    @Test
    fun emptinessAndIndexChecks() {
        assertTrue(b_2.D(null) && b_2.D(emptyMap<Any, Any>()))
        assertFalse(b_2.D(mapOf(1 to 2)))
        assertTrue(b_2.B(null) && b_2.B(emptyList<Any>()))
        assertFalse(b_2.B(listOf(1)))
        val list = listOf(1, 2, 3)
        assertTrue(b_2.E(list, 0) && b_2.E(list, 2))
        // Index 3 on three items, -1, a null list and an empty list must all give false.
        assertFalse(b_2.E(list, 3) || b_2.E(list, -1) || b_2.E(null, 0) || b_2.E(emptyList<Any>(), 0))
    }

    @Test
    fun logsReachTheLogUpToLevelD() {
        val logAll = { listOf(b_2::I, b_2::L, b_2::J, b_2::H, b_2::K).forEach { it("x") } }
        logAll()
        // Only three of the five calls are expected to reach the log, in this order and with these
        // prefixes.
        assertEquals(listOf("Error: x", "Warn: x", "Info: x"), ShadowLog.getLogsForTag("RudderSDK").map { it.msg })
        ShadowLog.clear()
        // Level 0 is expected to silence all five; finally restores 3 so later tests see the same
        // level.
        b_2.d = 0
        try {
            logAll()
        } finally {
            b_2.d = 3
        }
        assertTrue(ShadowLog.getLogsForTag("RudderSDK").isEmpty())
    }

    @Test
    fun numberAndStringHelpers() {
        // Expected pairs: 0 to 1, 2 to 3, 3 to 5, 12 to 17, 1 shl 30 to Int.MAX_VALUE, and -4
        // unchanged.
        assertEquals(listOf(1, 3, 5, 17, -4, Int.MAX_VALUE), listOf(0, 2, 3, 12, -4, 1 shl 30).map(b_2::M))
        // Only the last extension is kept, and a name with no dot gives an empty string.
        assertEquals(listOf(".jpg", ".gz", ""), listOf("photo.jpg", "a.tar.gz", "dir/file").map(b_2::t))
        assertEquals(listOf(0L, 7L), listOf(null, 7L).map(b_2::w))
        assertEquals(listOf(0, 7), listOf(null, 7).map(b_2::v))
    }

    @Test
    fun nAndA0MakeOneEntryMaps() {
        assertEquals(mapOf("a" to 1), b_2.N("a" to 1))
        assertEquals(mapOf("a" to 1), b_2.a0(linkedMapOf("a" to 1, "b" to 2)))
        // An empty map has no first entry to copy, so NoSuchElementException is expected.
        assertThrows(NoSuchElementException::class.java) { b_2.a0(emptyMap<String, Int>()) }
    }

    @Test
    fun coroutinesRunOnlyWhenResumed() {
        var result: Int? = null
        val completion = Continuation<Int>(EmptyCoroutineContext) { result = it.getOrThrow() }
        // The continuation is expected to be created but not started: the block stays unrun until
        // resume.
        val started = b_2.l({ 5 }, completion)
        assertEquals(null, result)
        // With no interceptor in the context, z is expected to give back the same continuation.
        assertSame(started, b_2.z(started))
        started.resume(Unit)
        assertEquals(5, result)
        // 41 becomes the receiver of the block, so resuming gives 42.
        b_2.m({ this + 1 }, 41, completion).resume(Unit)
        assertEquals(42, result)

        val intercepted = ArrayList<Continuation<*>>()
        val interceptor = object : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
            override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
                Continuation<T>(continuation.context) { continuation.resumeWith(it) }.also { intercepted += it }
        }
        val viaInterceptor = b_2.l({ 1 }, Continuation<Int>(interceptor) {})
        // With an interceptor present, z is expected to return the one continuation the
        // interceptor built.
        assertSame(b_2.z(viaInterceptor), intercepted.single())
    }

    @Test
    fun wReadsEveryChunkAndClosesTheStream() {
        // Ten thousand bytes, so any read buffer smaller than that needs several reads.
        val bytes = ByteArray(10_000) { it.toByte() }
        var closed = false
        val stream = object : ByteArrayInputStream(bytes) {
            override fun close() {
                closed = true
            }
        }
        assertArrayEquals(bytes, b_2.W(stream))
        assertTrue(closed)
    }

    @Test
    fun xRoundsTheExactBinaryValue() {
        // The double nearest 2.675 lies slightly below it, so rounding to two places is expected
        // to give 2.67.
        assertEquals(2.67, b_2.X(2.675, 2), 0.0)
        assertThrows(IllegalArgumentException::class.java) { b_2.X(1.0, -1) }
        assertThrows(NumberFormatException::class.java) { b_2.X(Double.NaN, 2) }
    }

    @Test
    fun hComparesArraysByContent() {
        // A lambda, so each call builds fresh arrays and equality cannot come from identity.
        val all = {
            arrayOf<Any?>(
                arrayOf("a", arrayOf(1)), byteArrayOf(1), shortArrayOf(1), intArrayOf(1), longArrayOf(1),
                floatArrayOf(1f), doubleArrayOf(1.0), charArrayOf('a'), booleanArrayOf(true), null,
            )
        }
        assertTrue(b_2.h(all(), all()) && b_2.h(null, null))
        assertFalse(b_2.h(arrayOf(arrayOf(1)), arrayOf(arrayOf(2))))
        assertFalse(b_2.h(arrayOf(intArrayOf(1)), arrayOf(intArrayOf(2))))
        assertFalse(b_2.h(arrayOf(1), null) || b_2.h(arrayOf(1, 2), arrayOf(1)) || b_2.h(arrayOf<Any?>(null), arrayOf(1)))
        // Equal numbers in arrays of different primitive types must compare unequal.
        assertFalse(b_2.h(arrayOf(intArrayOf(1)), arrayOf(longArrayOf(1))))
    }
}
