/*
 * Provides one shared Annotation object that stands for the Startup marker at run time. The
 * private constructor makes INSTANCE the only instance of this class.
 */
package org.eclipse.microprofile.health;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

@SuppressWarnings("ClassExplicitlyAnnotation")
public class Startup_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements Startup {
    public static final Startup_ArcAnnotationLiteral INSTANCE = new Startup_ArcAnnotationLiteral();

    private Startup_ArcAnnotationLiteral() {}

    @Override
    public Class annotationType() {
        return Startup.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Annotation)) {
            return false;
        }
        // Equality ignores everything but the annotation type, so any Annotation of type Startup
        // matches, whatever its implementing class.
        return Startup.class.equals(((Annotation) other).annotationType());
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@org.eclipse.microprofile.health.Startup()";
    }
}
