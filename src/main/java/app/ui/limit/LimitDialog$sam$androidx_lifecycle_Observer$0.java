/*
 * Lets a one-argument Kotlin function serve as an androidx Observer. Each value passed to
 * onChanged goes straight to the wrapped function. Equality and hashing follow the wrapped
 * function, so two wrappers around one function behave as the same observer.
 */
package app.ui.limit;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Adapts a Kotlin function to a LiveData observer. */
public final class LimitDialog$sam$androidx_lifecycle_Observer$0 implements Observer, FunctionAdapter {
    /**
     * Receives every observed value. It is required non-null at construction.
     */
    public final Function1 function;

    public LimitDialog$sam$androidx_lifecycle_Observer$0(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // Equal only to an object that is both an Observer and a FunctionAdapter with an equal
        // delegate. An Observer that is not a FunctionAdapter is never equal.
        return o instanceof Observer && o instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate()) : false;
    }

    @Override
    public final void onChanged(Object o) {
        // The function's return value is discarded.
        function.invoke(o);
    }

    @Override
    public final int hashCode() {
        // Hash comes from the delegate, keeping it consistent with equals.
        return getFunctionDelegate().hashCode();
    }
}
