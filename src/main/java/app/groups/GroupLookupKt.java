/*
 * Looks up a regex match group by name, written as a Kotlin extension whose receiver is the first
 * parameter. It succeeds only when the collection also implements MatchNamedGroupCollection, and
 * then delegates to that collection's get. Any other collection makes it throw
 * UnsupportedOperationException.
 */
package app.groups;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchNamedGroupCollection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GroupLookupKt {
    @SinceKotlin(version = "1.2")
    @Nullable
    public static final MatchGroup getGroupByName(@NotNull MatchGroupCollection groups, @NotNull String name) {
        Intrinsics.checkNotNullParameter(groups, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        MatchNamedGroupCollection namedGroups = groups instanceof MatchNamedGroupCollection ? (MatchNamedGroupCollection) groups : null;
        if (namedGroups != null) {
            return namedGroups.get(name);
        }
        throw new UnsupportedOperationException("Retrieving groups by name is not supported on this platform.");
    }
}
