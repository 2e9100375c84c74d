/*
 * Starts coroutines through their dispatcher with cancellation support and sends any failure
 * during the start into a completion. Each startCoroutineCancellable overload intercepts the
 * coroutine or continuation, then resumes it with Unit through resumeCancellableWith. If creating,
 * intercepting or dispatching throws, dispatcherFailure both resumes the completion with that
 * failure and rethrows it at the call site.
 */
package coroutine.intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nCancellable.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Cancellable.kt\nkotlinx/coroutines/intrinsics/CancellableKt\n*L\n1#1,68:1\n49#1,6:69\n49#1,6:75\n49#1,6:81\n*S KotlinDebug\n*F\n+ 1 Cancellable.kt\nkotlinx/coroutines/intrinsics/CancellableKt\n*L\n17#1:69,6\n29#1:75,6\n38#1:81,6\n*E\n"})
public final class CancellableKt {
    // Resumes completion with a failed Result, then throws the same exception. The catch passes it
    // through sneakyRethrow, so a checked Throwable can escape a method that declares none. If
    // resumeWith itself throws, that exception is the one rethrown.
    public static final void dispatcherFailure(Continuation<?> completion, Throwable exception) {
        try {
            completion.resumeWith(ResultKt.createFailure(exception));
            throw exception;
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    // Any throwable from block reaches completion through dispatcherFailure before it propagates.
    public static final void runSafely(Continuation<?> completion, Function0<Unit> block) {
        try {
            block.invoke();
        } catch (Throwable e) {
            dispatcherFailure(completion, e);
        }
    }

    // Builds the coroutine with completion as its final continuation and intercepts it so the
    // start runs on the context's dispatcher; null means no cancellation handler.
    @kotlinx.coroutines.InternalCoroutinesApi
    public static final <T> void startCoroutineCancellable(@NotNull Function1<? super Continuation<? super T>, ? extends Object> block,
            @NotNull Continuation<? super T> completion) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, completion));
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable e) {
            dispatcherFailure(completion, e);
        }
    }

    // Takes the same steps with a receiver passed to block, and passes onCancel, which may be
    // null, to resumeCancellableWith.
    public static final <R, T> void startCoroutineCancellable(@NotNull Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver,
            @NotNull Continuation<? super T> completion, @Nullable Function1<? super Throwable, Unit> onCancel) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, onCancel);
        } catch (Throwable e) {
            dispatcherFailure(completion, e);
        }
    }

    // Starts a continuation that already exists, and sends failures to failureCompletion rather
    // than to the continuation being started.
    public static final void startCoroutineCancellable(@NotNull Continuation<? super Unit> continuation, @NotNull Continuation<?> failureCompletion) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable e) {
            dispatcherFailure(failureCompletion, e);
        }
    }

    // Default-argument bridge for the receiver form of startCoroutineCancellable: bit 2 of the
    // mask leaves the cancellation handler unset.
    public static void startCoroutineCancellable$default(Function2 block, Object receiver, Continuation completion, Function1 onCancel, int mask, Object handler) {
        startCoroutineCancellable(block, receiver, completion, (mask & 4) != 0 ? null : onCancel);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
