/*
 * Wraps Android lifecycle callbacks so a caller supplies only the handlers it needs as function
 * objects, and a null handler makes its event a no-op. registerActivityCallbacks builds one
 * application-wide activity callback and registers it, and observeLifecycle attaches an observer
 * to a lifecycle owner. observeViewLifecycle and getViewLifecycleScope send a fragment's work to
 * its view lifecycle owner rather than to the fragment itself. Each $default variant nulls the
 * handlers flagged in its bit mask, then delegates to the method of the same name.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LifecycleExtensionsKt {
    /**
     * The callback is registered before it is returned, and the same instance is handed back so
     * the caller can keep it, for example to pass to unregisterActivityLifecycleCallbacks later.
     * The handlers are captured once at construction, so the callback uses whichever functions
     * were passed here for its whole life.
     */
    @NotNull
    public static final Application.ActivityLifecycleCallbacks registerActivityCallbacks(@NotNull Application $this$registerActivityCallbacks, @Nullable final Function2<? super Activity, ? super Bundle, Unit> onCreate, @Nullable final Function1<? super Activity, Unit> onStart, @Nullable final Function1<? super Activity, Unit> onResume, @Nullable final Function1<? super Activity, Unit> onPause, @Nullable final Function1<? super Activity, Unit> onStop, @Nullable final Function2<? super Activity, ? super Bundle, Unit> onSaveInstanceState, @Nullable final Function1<? super Activity, Unit> onDestroy) {
        // A null receiver fails here with an exception naming the parameter, before anything is
        // registered.
        Intrinsics.checkNotNullParameter($this$registerActivityCallbacks, "<this>");
        // Every override follows one pattern: reject a null activity, then call its handler only
        // if one was supplied, so unset events do nothing.
        Application.ActivityLifecycleCallbacks callback = new Application.ActivityLifecycleCallbacks() {
            @Override // android.app.Application.ActivityLifecycleCallbacks
            public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Function2<? super Activity, ? super Bundle, Unit> function2 = onCreate;
                if (function2 != null) {
                    // savedInstanceState is passed on unchanged and may be null, as it is when the
                    // activity starts without saved state.
                    function2.invoke(activity, savedInstanceState);
                }
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public void onActivityStarted(@NotNull Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Function1<? super Activity, Unit> function1 = onStart;
                if (function1 != null) {
                    function1.invoke(activity);
                }
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public void onActivityResumed(@NotNull Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Function1<? super Activity, Unit> function1 = onResume;
                if (function1 != null) {
                    function1.invoke(activity);
                }
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public void onActivityPaused(@NotNull Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Function1<? super Activity, Unit> function1 = onPause;
                if (function1 != null) {
                    function1.invoke(activity);
                }
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public void onActivityStopped(@NotNull Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Function1<? super Activity, Unit> function1 = onStop;
                if (function1 != null) {
                    function1.invoke(activity);
                }
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Unlike the create bundle, outState must be non-null, since it is the bundle the
                // handler writes state into.
                Intrinsics.checkNotNullParameter(outState, "outState");
                Function2<? super Activity, ? super Bundle, Unit> function2 = onSaveInstanceState;
                if (function2 != null) {
                    function2.invoke(activity, outState);
                }
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public void onActivityDestroyed(@NotNull Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Function1<? super Activity, Unit> function1 = onDestroy;
                if (function1 != null) {
                    function1.invoke(activity);
                }
            }
        };
        // Only events dispatched after this call reach the handlers; activities that already exist
        // get no replayed callbacks.
        $this$registerActivityCallbacks.registerActivityLifecycleCallbacks(callback);
        return callback;
    }

    // Each set bit of the mask leaves the matching callback unset.
    public static Application.ActivityLifecycleCallbacks registerActivityCallbacks$default(Application application, Function2 function2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function2 function22, Function1 function15, int i, Object obj) {
        // Bit values follow parameter order: 1 onCreate, 2 onStart, 4 onResume, 8 onPause, 16
        // onStop, 32 onSaveInstanceState, 64 onDestroy. A mask of 33 (1 + 32) discards whatever
        // was passed for onCreate and onSaveInstanceState and keeps the rest.
        if ((i & 1) != 0) {
            function2 = null;
        }
        if ((i & 2) != 0) {
            function1 = null;
        }
        if ((i & 4) != 0) {
            function12 = null;
        }
        if ((i & 8) != 0) {
            function13 = null;
        }
        if ((i & 16) != 0) {
            function14 = null;
        }
        if ((i & 32) != 0) {
            function22 = null;
        }
        if ((i & 64) != 0) {
            function15 = null;
        }
        return registerActivityCallbacks(application, function2, function1, function12, function13, function14, function22, function15);
    }

    /**
     * Adding an observer to a lifecycle that has already moved on replays the missed events, so if
     * the owner is already resumed the onCreate, onStart and onResume handlers run at once, in
     * that order. Nothing is returned, so the caller keeps no handle with which to remove the
     * observer.
     */
    public static final void observeLifecycle(@NotNull LifecycleOwner $this$observeLifecycle, @Nullable final Function0<Unit> onCreate, @Nullable final Function0<Unit> onStart, @Nullable final Function0<Unit> onResume, @Nullable final Function0<Unit> onPause, @Nullable final Function0<Unit> onStop, @Nullable final Function0<Unit> onDestroy) {
        Intrinsics.checkNotNullParameter($this$observeLifecycle, "<this>");
        $this$observeLifecycle.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public void onCreate(@NotNull LifecycleOwner owner) {
                // The owner is checked but not passed on: handlers take no arguments, so one that
                // needs the owner must capture it itself.
                Intrinsics.checkNotNullParameter(owner, "owner");
                Function0<Unit> function0 = onCreate;
                if (function0 != null) {
                    function0.invoke();
                }
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public void onStart(@NotNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                Function0<Unit> function0 = onStart;
                if (function0 != null) {
                    function0.invoke();
                }
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public void onResume(@NotNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                Function0<Unit> function0 = onResume;
                if (function0 != null) {
                    function0.invoke();
                }
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public void onPause(@NotNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                Function0<Unit> function0 = onPause;
                if (function0 != null) {
                    function0.invoke();
                }
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public void onStop(@NotNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                Function0<Unit> function0 = onStop;
                if (function0 != null) {
                    function0.invoke();
                }
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public void onDestroy(@NotNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                Function0<Unit> function0 = onDestroy;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        });
    }

    // Each set bit of the mask leaves the matching callback unset.
    public static void observeLifecycle$default(LifecycleOwner lifecycleOwner, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, int i, Object obj) {
        // Bits 1 to 32 map to onCreate, onStart, onResume, onPause, onStop and onDestroy in order;
        // a mask of 6 (2 + 4) drops onStart and onResume.
        if ((i & 1) != 0) {
            function0 = null;
        }
        if ((i & 2) != 0) {
            function02 = null;
        }
        if ((i & 4) != 0) {
            function03 = null;
        }
        if ((i & 8) != 0) {
            function04 = null;
        }
        if ((i & 16) != 0) {
            function05 = null;
        }
        if ((i & 32) != 0) {
            function06 = null;
        }
        observeLifecycle(lifecycleOwner, function0, function02, function03, function04, function05, function06);
    }

    /**
     * Handlers follow the fragment's view, not the fragment, so onDestroy here means the view was
     * destroyed while the fragment may live on. getViewLifecycleOwner throws when the fragment has
     * no view, such as before onCreateView or after onDestroyView, and each new view brings a new
     * owner, so observers added for one view do not carry over to the next.
     */
    public static final void observeViewLifecycle(@NotNull Fragment $this$observeViewLifecycle, @Nullable Function0<Unit> onCreate, @Nullable Function0<Unit> onStart, @Nullable Function0<Unit> onResume, @Nullable Function0<Unit> onPause, @Nullable Function0<Unit> onStop, @Nullable Function0<Unit> onDestroy) {
        Intrinsics.checkNotNullParameter($this$observeViewLifecycle, "<this>");
        LifecycleOwner viewLifecycleOwner = $this$observeViewLifecycle.getViewLifecycleOwner();
        // Guards the platform-typed result against null before it is passed on.
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        observeLifecycle(viewLifecycleOwner, onCreate, onStart, onResume, onPause, onStop, onDestroy);
    }

    // Each set bit of the mask leaves the matching callback unset.
    public static void observeViewLifecycle$default(Fragment fragment, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, int i, Object obj) {
        // Same mask layout as observeLifecycle$default; for example, a mask of 63 clears all six
        // handlers, leaving an observer that does nothing.
        if ((i & 1) != 0) {
            function0 = null;
        }
        if ((i & 2) != 0) {
            function02 = null;
        }
        if ((i & 4) != 0) {
            function03 = null;
        }
        if ((i & 8) != 0) {
            function04 = null;
        }
        if ((i & 16) != 0) {
            function05 = null;
        }
        if ((i & 32) != 0) {
            function06 = null;
        }
        observeViewLifecycle(fragment, function0, function02, function03, function04, function05, function06);
    }

    /**
     * Resolves the view lifecycle owner on every call, so the returned scope belongs to the
     * current view, and coroutines launched in it are cancelled when that view is destroyed. Like
     * observeViewLifecycle, it throws when the fragment has no view.
     */
    @NotNull
    public static final LifecycleCoroutineScope getViewLifecycleScope(@NotNull Fragment $this$viewLifecycleScope) {
        Intrinsics.checkNotNullParameter($this$viewLifecycleScope, "<this>");
        LifecycleOwner viewLifecycleOwner = $this$viewLifecycleScope.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        return LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
    }
}
