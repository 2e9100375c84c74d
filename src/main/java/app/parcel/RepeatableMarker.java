/*
 * A source-only marker that may appear several times on the same type, and that Kotlin allows on
 * classes and properties. Java gathers repeated uses into Container. Neither annotation is kept
 * after compilation.
 */
package app.parcel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.jvm.internal.RepeatableContainer;

@Repeatable(RepeatableMarker.Container.class)
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@kotlin.annotation.Repeatable
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = {kotlin.annotation.AnnotationTarget.CLASS, kotlin.annotation.AnnotationTarget.PROPERTY})
public @interface RepeatableMarker {
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE)
    @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
    @RepeatableContainer
    @kotlin.annotation.Target(allowedTargets = {kotlin.annotation.AnnotationTarget.CLASS, kotlin.annotation.AnnotationTarget.PROPERTY})
    public @interface Container {
        // Holds the repeated RepeatableMarker uses. Java requires a container's value element to
        // be an array of the repeated annotation.
        RepeatableMarker[] value();
    }
}
