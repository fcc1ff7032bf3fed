/*
 * Provides one shared Annotation object equal to any Liveness annotation, for code that needs such
 * a value at run time. The private constructor makes INSTANCE the only instance of this class.
 */
package org.eclipse.microprofile.health;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

@SuppressWarnings("ClassExplicitlyAnnotation")
public class Liveness_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements Liveness {
    public static final Liveness_ArcAnnotationLiteral INSTANCE = new Liveness_ArcAnnotationLiteral();

    private Liveness_ArcAnnotationLiteral() {}

    @Override
    public Class annotationType() {
        return Liveness.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Annotation)) {
            return false;
        }
        // No members are compared, so any Annotation whose type is Liveness counts as equal,
        // whatever its class.
        return Liveness.class.equals(((Annotation) other).annotationType());
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@org.eclipse.microprofile.health.Liveness()";
    }
}
