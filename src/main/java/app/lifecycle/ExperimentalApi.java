/*
 * Marks classes, functions and properties as experimental, so Kotlin callers must opt in or get a
 * warning rather than an error.
 */
package app.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Kept in class files but not readable through reflection at runtime, under both the Java and the
 * Kotlin retention settings.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
@RequiresOptIn(
        level = RequiresOptIn.Level.WARNING
)
@kotlin.annotation.Target(
        allowedTargets = {
                AnnotationTarget.CLASS,
                AnnotationTarget.FUNCTION,
                AnnotationTarget.PROPERTY
        }
)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface ExperimentalApi {
}
