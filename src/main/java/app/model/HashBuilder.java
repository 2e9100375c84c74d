/*
 * Accumulates a hash over a sequence of values, starting at 1 and multiplying by 31 before adding
 * each value.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@KeepForSdk
public class HashBuilder {
    public int hash = 1;

    @KeepForSdk
    @NonNull
    @CanIgnoreReturnValue
    public HashBuilder addValue(@Nullable Object value) {
        // Null adds 0: adding null then "a" gives 1*31+0=31, then 31*31+97=1058; overflow wraps
        // silently.
        this.hash = (this.hash * 31) + (value == null ? 0 : value.hashCode());
        return this;
    }

    @KeepForSdk
    public int getResult() {
        return this.hash;
    }

    @NonNull
    @CanIgnoreReturnValue
    public final HashBuilder addFlag(boolean value) {
        // Adds 1 or 0 rather than Boolean.hashCode, so it differs from addValue(true).
        this.hash = (this.hash * 31) + (value ? 1 : 0);
        return this;
    }
}
