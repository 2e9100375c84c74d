package app.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import nk.RequiresOptIn;
import ok.AnnotationRetention;
import ok.AnnotationTarget;

/**
 * Using opt-in at WARNING level means callers who skip the opt-in get a warning, not an error.
 * Both retentions keep the marker in class files but not at runtime.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
@RequiresOptIn(
        level = RequiresOptIn.Level.WARNING
)
@ok.Target(
        allowedTargets = {
                AnnotationTarget.CLASS,
                AnnotationTarget.FUNCTION,
                AnnotationTarget.PROPERTY
        }
)
@ok.Retention(AnnotationRetention.BINARY)
public @interface ExperimentalApi {
}
