/*
 * Groups seventeen empty nested annotation types under one final class whose only constructor
 * throws, so the class serves purely as a namespace for those markers and is flagged as
 * deprecated.
 */
package app.annotation;

/**
 * Holder of marker annotations; not meant to be instantiated.
 */
@Deprecated
public final class Constants {
    /**
     * Although public, any call ends in an AssertionError, so no instance can exist and code can
     * only refer to the nested annotations.
     */
    public Constants() {
        throw new AssertionError("JdkConstants should not be instantiated");
    }

    /**
     * Each nested annotation has no elements and no Retention, so by the Java default it stays in
     * the class file but is not visible at run time.
     */
    public @interface Alignment { }

    public @interface Gravity { }

    public @interface Orientation { }

    public @interface Mode { }

    public @interface Format { }

    public @interface Position { }

    public @interface Direction { }

    public @interface Attribute { }

    public @interface Style { }

    public @interface Scope { }

    public @interface Level { }

    public @interface State { }

    public @interface Kind { }

    public @interface Flag { }

    public @interface Edge { }

    public @interface Type { }

    public @interface Result { }
}
