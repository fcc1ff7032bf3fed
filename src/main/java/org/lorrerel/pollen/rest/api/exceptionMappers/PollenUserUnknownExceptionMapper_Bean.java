/*
 * Describes PollenUserUnknownExceptionMapper to the ArC container as a singleton bean, so that the
 * container can build one shared mapper and hand it out. The constructor resolves the bean's type
 * set once, through the context class loader. create makes a new mapper. get(CreationalContext)
 * asks the active Singleton context for its instance, and that context calls back into create on
 * the first request. Bean identity rests on the identifier string: equals compares identifiers,
 * and hashCode is a fixed constant, so beans that are equal always hash alike.
 */
package org.lorrerel.pollen.rest.api.exceptionMappers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class PollenUserUnknownExceptionMapper_Bean implements InjectableBean, Supplier {

    /**
     * Types that the container matches injection points against: the mapper class, ExceptionMapper
     * and PollenAbstractExceptionMapper (both parameterized with PollenUserUnknownException), and
     * Object. The set is assigned once and never changed afterwards.
     */
    private final Set types;

    public PollenUserUnknownExceptionMapper_Bean() {
        try {
            // Each class is loaded by name with initialize set to false, so no static initializer
            // runs while the bean is being described.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class unusedType1 = null;
            Class mapperClass = Class.forName("org.lorrerel.pollen.rest.api.exceptionMappers.PollenUserUnknownExceptionMapper", false, classLoader);
            Class unusedType2 = null;
            Class unusedType3 = null;
            Class exceptionClass = Class.forName("org.lorrerel.pollen.services.service.security.PollenUserUnknownException", false, classLoader);
            Type[] exceptionMapperArguments = {exceptionClass};
            Class exceptionMapperClass = Class.forName("jakarta.ws.rs.ext.ExceptionMapper", false, classLoader);
            // The null owner type builds a top-level ExceptionMapper<PollenUserUnknownException>,
            // so the mapper can be matched by its generic interface and not only by its raw class.
            ParameterizedTypeImpl exceptionMapperType = new ParameterizedTypeImpl(exceptionMapperClass, exceptionMapperArguments, null);
            Class unusedType4 = null;
            Class objectClass = Object.class;
            Class unusedType5 = null;
            Class unusedType6 = null;
            Class abstractMapperExceptionClass = Class.forName("org.lorrerel.pollen.services.service.security.PollenUserUnknownException", false, classLoader);
            Type[] abstractMapperArguments = {abstractMapperExceptionClass};
            Class abstractMapperClass = Class.forName("org.lorrerel.pollen.rest.api.exceptionMappers.PollenAbstractExceptionMapper", false, classLoader);
            ParameterizedTypeImpl abstractMapperType = new ParameterizedTypeImpl(abstractMapperClass, abstractMapperArguments, null);
            this.types = Sets.of(mapperClass, exceptionMapperType, objectClass, abstractMapperType);
        }
        catch (Throwable e) {
            // rethrow throws the original throwable as is, checked or not, so a missing class
            // aborts construction with its own ClassNotFoundException rather than a wrapper.
            throw rethrow(e);
        }
    }

    /**
     * Uses the no-argument constructor and injects no fields. A runtime exception passes through
     * untouched, and a checked one is wrapped in CreationException, so callers only ever see
     * unchecked failures.
     */
    public PollenUserUnknownExceptionMapper create(CreationalContext creationalContext) {
        try {
            return new PollenUserUnknownExceptionMapper();
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                RuntimeException re = (RuntimeException)e;
                throw re;
            } else {
                throw new CreationException(e);
            }
        }
    }

    /**
     * Supplier view that yields this bean descriptor itself, not a mapper instance.
     */
    public Object get() {
        return this;
    }

    public PollenUserUnknownExceptionMapper get(CreationalContext creationalContext) {
        // No client proxy sits in between: the Singleton context returns the real mapper, creating
        // it through create the first time and returning the same object afterwards.
        return (PollenUserUnknownExceptionMapper)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "q75EG6aJefQ5P_g2ZItoIy5D_oQ";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return PollenUserUnknownExceptionMapper.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Two beans count as equal when the other object is an InjectableBean with the same
            // identifier, whatever its class; null and non-bean objects never match.
            return other == null ? false : (!(other instanceof InjectableBean) ? false : "q75EG6aJefQ5P_g2ZItoIy5D_oQ".equals(((InjectableBean)other).getIdentifier()));
        }
    }

    public int hashCode() {
        return -631917397;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
