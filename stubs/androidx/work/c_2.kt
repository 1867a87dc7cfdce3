// Stand-in for the thread factory of a work-scheduling library that is not served under this name:
// a new thread for each runnable, the flag picking the prefix of the threads' names.
package androidx.work

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class c_2(flag: Boolean) : ThreadFactory {
    private val prefix = if (flag) "work-task-" else "work-"
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread = Thread(runnable, prefix + count.incrementAndGet())
}
