package app.parcel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Allowed only on type declarations; kept in class files but not visible at runtime.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
@ok.e_2(ok.a_2.BINARY)
@ok.f_2(allowedTargets = ok.b_2.CLASS)
public @interface ClassOnlyMarker {
}
