package app.parcel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import ml.n1_2;

/**
 * May repeat on one type. Repeats are gathered into Container, and all of it is dropped after
 * compilation.
 */
@Repeatable(RepeatableMarker.Container.class)
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@ok.d_2
@ok.e_2(ok.a_2.SOURCE)
@ok.f_2(allowedTargets = {ok.b_2.CLASS, ok.b_2.PROPERTY})
public @interface RepeatableMarker {
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE)
    @ok.e_2(ok.a_2.SOURCE)
    @n1_2
    @ok.f_2(allowedTargets = {ok.b_2.CLASS, ok.b_2.PROPERTY})
    public @interface Container {
        // The container's retention and targets must stay compatible with the marker's, or
        // repeated use will not compile.
        RepeatableMarker[] value();
    }
}
