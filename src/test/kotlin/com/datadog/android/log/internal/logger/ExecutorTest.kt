/*
 * Checks the two executors b_2 hands out. O is expected to run submitted tasks one at a time, in
 * submit order, on threads with a fixed name prefix. b(true) is expected to be a
 * ThreadPoolExecutor whose core size follows the processor count.
 */
package com.datadog.android.log.internal.logger

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import java.util.Collections
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class ExecutorTest {
    @Test
    fun oRunsTasksOneAtATimeInOrder() {
        val executor = b_2.O()
        val ran = Collections.synchronizedList(ArrayList<Pair<Int, String>>())
        val running = AtomicInteger()
        val mostAtOnce = AtomicInteger()
        val tasks = (1..4).map { i ->
            executor.submit {
                // Keeps the highest number of tasks inside the body at once; any value above 1
                // means two tasks overlapped.
                mostAtOnce.accumulateAndGet(running.incrementAndGet(), ::maxOf)
                // The sleep widens each task's window so overlapping runs would be caught.
                Thread.sleep(20)
                ran += i to Thread.currentThread().name
                running.decrementAndGet()
            }
        }
        tasks.forEach { it.get(10, TimeUnit.SECONDS) }
        executor.shutdown()
        assertEquals((1..4).toList(), ran.map { it.first })
        assertEquals(1, mostAtOnce.get())
        assertTrue(ran.all { it.second.startsWith("firebase-iid-executor") })
    }

    @Test
    fun bSizesItsPoolByTheProcessorCount() {
        val pool = b_2.b(true) as ThreadPoolExecutor
        // Processors minus one, held between 2 and 4: 8 processors give 4, and 2 processors give
        // 1, raised to 2.
        val expected = (Runtime.getRuntime().availableProcessors() - 1).coerceIn(2, 4)
        assertEquals(expected, pool.corePoolSize)
        assertTrue(pool.submit<String> { Thread.currentThread().name }.get(10, TimeUnit.SECONDS).startsWith("work-task-"))
        pool.shutdown()
    }
}
