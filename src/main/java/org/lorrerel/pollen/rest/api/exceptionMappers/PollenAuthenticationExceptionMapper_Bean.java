/*
 * Registers PollenAuthenticationExceptionMapper with the ArC container as a singleton bean. Its
 * type set is resolved once in the constructor. Lookups through get(CreationalContext) go to the
 * active singleton context, which calls create only when no instance exists yet. Two bean objects
 * count as equal when they share the fixed identifier, and the hash is a constant.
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

public class PollenAuthenticationExceptionMapper_Bean implements InjectableBean, Supplier {
    /**
     * The bean's types are the mapper class, Object,
     * ExceptionMapper<PollenAuthenticationException> and
     * PollenAbstractExceptionMapper<PollenAuthenticationException>. The field is final and filled
     * only when every class name resolves.
     */
    private final Set types;

    public PollenAuthenticationExceptionMapper_Bean() {
        try {
            ClassLoader classLoader;
            Object ownerType;
            // The context class loader is used with initialize set to false, so naming these
            // classes triggers no static initialization.
            classLoader = Thread.currentThread().getContextClassLoader();
            ownerType = null;
            ownerType = null;
            ParameterizedTypeImpl exceptionMapperType = new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.ExceptionMapper", false, classLoader), new Type[] {Class.forName("org.lorrerel.pollen.services.service.security.PollenAuthenticationException", false, classLoader)}, (Type)ownerType);
            ownerType = null;
            ownerType = null;
            ParameterizedTypeImpl abstractMapperType = new ParameterizedTypeImpl(Class.forName("org.lorrerel.pollen.rest.api.exceptionMappers.PollenAbstractExceptionMapper", false, classLoader), new Type[] {Class.forName("org.lorrerel.pollen.services.service.security.PollenAuthenticationException", false, classLoader)}, (Type)ownerType);
            ownerType = null;
            this.types = Sets.of(exceptionMapperType, abstractMapperType, Class.forName("org.lorrerel.pollen.rest.api.exceptionMappers.PollenAuthenticationExceptionMapper", false, classLoader), Object.class);
        } catch (Throwable thrown) {
            // Any loading failure, checked or not, propagates unchecked, and no bean is built.
            throw rethrow(thrown);
        }
    }

    /**
     * Calls the mapper's no-argument constructor and ignores the given context. A checked failure
     * becomes a CreationException; a runtime failure is rethrown as is.
     */
    public PollenAuthenticationExceptionMapper create(CreationalContext context) {
        try {
            return new PollenAuthenticationExceptionMapper();
        } catch (Exception e) {
            if (!(e instanceof RuntimeException)) throw new CreationException(e);
            throw (RuntimeException)e;
        }
    }

    /**
     * Supplier access yields this descriptor, not a mapper.
     */
    public Object get() {
        return this;
    }

    public PollenAuthenticationExceptionMapper get(CreationalContext context) {
        // Ignores the argument and passes a new CreationalContextImpl bound to this bean to the
        // singleton context, so repeated calls share one mapper instance.
        return (PollenAuthenticationExceptionMapper)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "E-4oGOZhf2LuoBL-6ZvBf8yGnmM";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return PollenAuthenticationExceptionMapper.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Only InjectableBean objects can be equal, and only when their identifier matches
            // this string exactly.
            return !(other instanceof InjectableBean)?false:"E-4oGOZhf2LuoBL-6ZvBf8yGnmM".equals(((InjectableBean)other).getIdentifier());
        }
    }

    public int hashCode() {
        // A fixed value, stable for the bean's whole life.
        return 566095804;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
