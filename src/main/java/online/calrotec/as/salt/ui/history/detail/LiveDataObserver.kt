/*
 * Wraps a lambda as a LiveData Observer and forwards each emitted value to it.
 */
package online.calrotec.`as`.salt.ui.history.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate() = function

    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Wrappers around the same function instance compare equal and hash alike, so observer lookups
     * treat them as one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
