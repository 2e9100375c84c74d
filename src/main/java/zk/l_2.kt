package zk

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class l_2 : Continuation<Unit> {
    var a: Result<Unit>? = null

    override val context: CoroutineContext = EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>) {
        synchronized(this) {
            this.a = result
            (this as Object).notifyAll()
        }
    }

    // Blocks the calling thread until resumeWith delivers a result.
    @Throws(InterruptedException::class)
    fun b(): Unit = synchronized(this) {
        // Loop guards against spurious wakeups.
        while (a == null) (this as Object).wait()
        // Rethrows the coroutine's failure; once set, later calls return without blocking.
        a!!.getOrThrow()
    }
}
