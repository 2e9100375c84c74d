package app.parcel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Empty Java target list, so Java code cannot place this annotation anywhere.
 */
@Target({})
@Retention(RetentionPolicy.SOURCE)
@ok.e_2(ok.a_2.SOURCE)
@ok.f_2(allowedTargets = ok.b_2.PROPERTY)
public @interface PropertyOnlyMarker {
}
