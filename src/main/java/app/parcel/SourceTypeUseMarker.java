package app.parcel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type-use annotation that the compiler discards, so none of it reaches class files.
 */
@Target(ElementType.TYPE_USE)
@Retention(RetentionPolicy.SOURCE)
@ok.e_2(ok.a_2.SOURCE)
@ok.f_2(allowedTargets = ok.b_2.TYPE)
public @interface SourceTypeUseMarker {
}
