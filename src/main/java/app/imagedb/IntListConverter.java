/*
 * Room type converters that turn a list of integers into a comma-separated string and back.
 * fromIntList puts a comma before every element, so [1, 2] becomes ",1,2" and an empty list
 * becomes "". toIntList splits on commas and skips the empty pieces, so ",1,2" becomes [1, 2]
 * again.
 */
package app.imagedb;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class IntListConverter {
    public IntListConverter() {
    }

    @TypeConverter
    @NotNull
    public String fromIntList(@NotNull List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        String str = "";
        for (Integer num : list) {
            // A null element throws a NullPointerException when intValue is called on it.
            str = str + ',' + num.intValue();
        }
        return str;
    }

    @TypeConverter
    @NotNull
    public List<Integer> toIntList(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ArrayList<Integer> arrayList = new ArrayList<>();
        Iterator it = StringsKt.split(value, new String[]{","}, false, 0).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            if (str.length() > 0) {
                // A piece that is not an integer makes parseInt throw NumberFormatException.
                arrayList.add(Integer.valueOf(Integer.parseInt(str)));
            }
        }
        return arrayList;
    }

}
