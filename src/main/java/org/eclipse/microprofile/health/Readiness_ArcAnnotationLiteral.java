/*
 * Provides one shared Annotation object that stands for the Readiness marker wherever code needs
 * an annotation value. The private constructor makes INSTANCE the only instance, and equality
 * depends on the annotation type alone.
 */
package org.eclipse.microprofile.health;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

@SuppressWarnings("ClassExplicitlyAnnotation")
public class Readiness_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements Readiness {
    public static final Readiness_ArcAnnotationLiteral INSTANCE = new Readiness_ArcAnnotationLiteral();

    private Readiness_ArcAnnotationLiteral() {}

    @Override
    public Class annotationType() {
        return Readiness.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Annotation)) {
            return false;
        }
        // Only the type is checked, so any Annotation of type Readiness is equal, whatever class
        // implements it.
        return Readiness.class.equals(((Annotation) other).annotationType());
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@org.eclipse.microprofile.health.Readiness()";
    }
}
