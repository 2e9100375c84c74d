package app.parcel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Applies to type uses; kept in class files but not visible through runtime reflection.
 */
@Target(ElementType.TYPE_USE)
@Retention(RetentionPolicy.CLASS)
@ok.e_2(ok.a_2.BINARY)
@ok.f_2(allowedTargets = ok.b_2.TYPE)
public @interface TypeUseMarker {
}
