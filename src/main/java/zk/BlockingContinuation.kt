/*
 * Lets a thread block on a coroutine: resumeWith stores the outcome under the monitor and wakes
 * waiters, and await waits until it arrives, then returns or rethrows its failure.
 */
package zk

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class BlockingContinuation : Continuation<Unit> {
    var result: Result<Unit>? = null

    override val context: CoroutineContext = EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>) {
        synchronized(this) {
            this.result = result
            (this as Object).notifyAll()
        }
    }

    // Blocks the calling thread until resumeWith delivers a result.
    @Throws(InterruptedException::class)
    fun await(): Unit = synchronized(this) {
        // The loop handles spurious wakeups.
        while (result == null) (this as Object).wait()
        result!!.getOrThrow()
    }
}
