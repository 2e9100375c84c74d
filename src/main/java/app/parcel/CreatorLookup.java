package app.parcel;

import android.os.Parcelable;

import java.lang.reflect.Field;

import ml.l0_2;
import ml.l1_2;

public final class CreatorLookup {

    /**
     * Reads the static CREATOR field declared on Parcelable itself and returns it only if it is a
     * Parcelable.Creator; otherwise throws IllegalArgumentException.
     */
    public static final <T extends Parcelable> Parcelable.Creator<T> findCreator() throws IllegalAccessException, NoSuchFieldException {
        l0_2.y(4, "T");
        Field declaredField = Parcelable.class.getDeclaredField("CREATOR");
        Parcelable.Creator creator = null;
        // Null receiver because CREATOR is read as a static field.
        Object obj = declaredField.get(null);
        if (obj instanceof Parcelable.Creator) {
            creator = (Parcelable.Creator) obj;
        }
        if (creator == null) {
            l0_2.y(4, "T");
            StringBuilder sb = new StringBuilder();
            sb.append("Could not access CREATOR field in class ");
            sb.append(l1_2.d(Parcelable.class).s());
            throw new IllegalArgumentException(sb.toString());
        }
        return creator;
    }
}
