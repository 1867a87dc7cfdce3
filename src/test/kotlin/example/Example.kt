/*
 * Shows b_2 in use through ExampleCaller, a subclass whose C checks for one given main thread and
 * whose Q passes runnables to an executor; its other overrides do nothing. main runs p once on the
 * main thread and once through a single-thread executor, waiting up to five seconds. It then
 * checks a two-component graph with n and prints results from M, X and h.
 */
package example

import android.app.Activity

import androidx.work.impl.utils.futures.c_2
import androidx.work.impl.utils.futures.g_2
import androidx.work.impl.utils.futures.h_2

import billing.BillingParams
import billing.PurchaseAck
import billing.PurchaseQuery
import com.datadog.android.log.internal.logger.b_2
import components.ComponentDefinition
import components.Dependency
import kajabi.consumer.common.billing.google.PurchaseCallback
import kajabi.consumer.common.billing.google.PurchaseListener
import query.QueryCallback

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** A caller's subclass: C() tells whether this is the caller's main thread, Q() hands on to its executor. */
class ExampleCaller(private val mainThread: Thread, private val executor: Executor) : b_2(null) {
    /**
     * Identity comparison: only the exact Thread given at construction counts as the main thread.
     */
    override fun C(): Boolean = Thread.currentThread() === mainThread

    /**
     * Hands the runnable to the executor and returns without waiting for it.
     */
    override fun Q(runnable: Runnable) = executor.execute(runnable)

    // The caller's own members, which do nothing here.
    override fun F(activity: Activity, params: BillingParams) = d6.f_2()

    override fun S(waiter: g_2?, next: g_2?) {}

    override fun T(waiter: g_2?, thread: Thread?) {}

    override fun U(query: PurchaseQuery, callback: QueryCallback) {}

    override fun V(params: q.d_2, callback: PurchaseCallback) {}

    override fun Z(listener: PurchaseListener) {}

    override fun c(ack: PurchaseAck, callback: PurchaseCallback) {}

    override fun e(future: h_2?, expect: c_2?, update: c_2?) = false

    override fun f(future: h_2?, expect: Any?, update: Any?) = false

    override fun g(future: h_2?, expect: g_2?, update: g_2?) = false
}

fun main() {
    val executor = Executors.newSingleThreadExecutor()
    val caller = ExampleCaller(Thread.currentThread(), executor)
    caller.p { println("p ran on the main thread: ${Thread.currentThread().name}") }
    ExampleCaller(Thread(), executor).p { println("p handed on to the executor: ${Thread.currentThread().name}") }
    // shutdown still lets the queued p task finish; awaitTermination waits for it, for up to five
    // seconds.
    executor.shutdown()
    executor.awaitTermination(5, TimeUnit.SECONDS)

    // service needs AutoCloseable directly (type 0, value 0) and resource provides it, so the
    // graph has one edge and no cycle.
    val service = ComponentDefinition(listOf(Runnable::class.java), 0, listOf(Dependency(AutoCloseable::class.java, 0, 0)))
    val resource = ComponentDefinition(listOf(AutoCloseable::class.java), 0, emptyList())
    b_2.n(arrayListOf(service, resource))
    println("n: $service and $resource form no cycle")

    println("M(12) = ${b_2.M(12)}")
    // Two decimal places, so 3.14159 is expected to print as 3.14.
    println("X(3.14159, 2) = ${b_2.X(3.14159, 2)}")
    println("h(equal nested arrays) = ${b_2.h(arrayOf(intArrayOf(1, 2), "a"), arrayOf(intArrayOf(1, 2), "a"))}")
}
