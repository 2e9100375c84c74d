package app.parcel;

import android.os.Parcelable;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Reflection;

public final class CreatorLookup {

    /**
     * Reads the static CREATOR field declared on the given class and returns it only if it is a
     * Parcelable.Creator; otherwise throws IllegalArgumentException.
     */
    public static final <T extends Parcelable> Parcelable.Creator<T> findCreator(Class<T> type) throws IllegalAccessException, NoSuchFieldException {
        Field declaredField = type.getDeclaredField("CREATOR");
        Parcelable.Creator creator = null;
        // Null receiver because CREATOR is read as a static field.
        Object obj = declaredField.get(null);
        if (obj instanceof Parcelable.Creator) {
            creator = (Parcelable.Creator) obj;
        }
        if (creator == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Could not access CREATOR field in class ");
            sb.append(Reflection.getOrCreateKotlinClass(type).getSimpleName());
            throw new IllegalArgumentException(sb.toString());
        }
        return creator;
    }
}
