package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@md.a_2
public class HashBuilder {
    public int hash = 1;

    @md.a_2
    @NonNull
    @qg.a_2
    public HashBuilder addValue(@Nullable Object value) {
        // Null adds 0, like false, and order matters. Overflow wraps. For example, null then true
        // gives 31*31+1 = 962.
        this.hash = (this.hash * 31) + (value == null ? 0 : value.hashCode());
        return this;
    }

    @md.a_2
    public int getResult() {
        return this.hash;
    }

    @NonNull
    @qg.a_2
    public final HashBuilder addFlag(boolean value) {
        this.hash = (this.hash * 31) + (value ? 1 : 0);
        return this;
    }
}
