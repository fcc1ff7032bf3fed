/*
 * Provides one shared Default annotation value for code that needs the qualifier as an object
 * rather than a declaration. Equals accepts any annotation whose type is Default, whatever class
 * implements it.
 */
package jakarta.enterprise.inject;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

/**
 * The generated class of the {@link Default} annotation literal.
 */
public class Default_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements Default {

    public static final Default_ArcAnnotationLiteral INSTANCE = new Default_ArcAnnotationLiteral();

    private Default_ArcAnnotationLiteral() {
    }

    @Override
    public Class annotationType() {
        return Default.class;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Annotation)) {
            return false;
        }
        return Default.class.equals(((Annotation) o).annotationType());
    }

    /**
     * A constant is consistent with equals, which never looks past the annotation type.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@jakarta.enterprise.inject.Default()";
    }
}
