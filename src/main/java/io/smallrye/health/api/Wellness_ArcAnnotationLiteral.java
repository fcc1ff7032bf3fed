/*
 * Provides one shared instance of the Wellness annotation whose equality depends only on
 * annotation type, extending Arc's AbstractAnnotationLiteral.
 */
package io.smallrye.health.api;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

/**
 * The generated class of the {@link Wellness} annotation literal.
 */
public class Wellness_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements Wellness {

    /**
     * Sole instance, since the constructor is private.
     */
    public static final Wellness_ArcAnnotationLiteral INSTANCE = new Wellness_ArcAnnotationLiteral();

    private Wellness_ArcAnnotationLiteral() {
    }

    @Override
    public Class annotationType() {
        return Wellness.class;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Annotation)) {
            return false;
        }
        // Any annotation whose type is Wellness counts as equal, whatever its class.
        return Wellness.class.equals(((Annotation) o).annotationType());
    }

    @Override
    public int hashCode() {
        // A constant keeps hashes consistent with the type-only equality above.
        return 0;
    }

    @Override
    public String toString() {
        return "@io.smallrye.health.api.Wellness()";
    }
}
