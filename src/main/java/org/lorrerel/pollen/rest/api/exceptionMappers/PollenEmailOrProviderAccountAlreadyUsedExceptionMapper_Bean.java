/*
 * Registers PollenEmailOrProviderAccountAlreadyUsedExceptionMapper with the ArC container as a
 * singleton bean. The constructor loads the named classes and builds the bean's type set a single
 * time. get(CreationalContext) defers to the active singleton context, which calls create only
 * when it holds no mapper yet, so every lookup shares one instance. Equality and hashing do not
 * depend on fields; they use the fixed identifier and a constant.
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

public class PollenEmailOrProviderAccountAlreadyUsedExceptionMapper_Bean implements InjectableBean, Supplier {
    /**
     * Lookup types for this bean are the mapper class, Object,
     * ExceptionMapper<PollenEmailOrProviderAccountAlreadyUsedException> and
     * PollenAbstractExceptionMapper<PollenEmailOrProviderAccountAlreadyUsedException>. The field
     * is set only after all four resolve, and it is never changed afterwards.
     */
    private final Set types;

    public PollenEmailOrProviderAccountAlreadyUsedExceptionMapper_Bean() {
        try {
            ClassLoader classLoader;
            Object ownerType;
            // The thread's context class loader resolves each name with initialize set to false,
            // so this constructor triggers no static initializers in the loaded classes.
            classLoader = Thread.currentThread().getContextClassLoader();
            ownerType = null;
            ownerType = null;
            ownerType = null;
            ParameterizedTypeImpl exceptionMapperType = new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.ExceptionMapper", false, classLoader), new Type[] {Class.forName("org.lorrerel.pollen.services.service.security.PollenEmailOrProviderAccountAlreadyUsedException", false, classLoader)}, (Type)ownerType);
            ownerType = null;
            ownerType = null;
            ownerType = null;
            ParameterizedTypeImpl abstractMapperType = new ParameterizedTypeImpl(Class.forName("org.lorrerel.pollen.rest.api.exceptionMappers.PollenAbstractExceptionMapper", false, classLoader), new Type[] {Class.forName("org.lorrerel.pollen.services.service.security.PollenEmailOrProviderAccountAlreadyUsedException", false, classLoader)}, (Type)ownerType);
            ownerType = null;
            this.types = Sets.of(Class.forName("org.lorrerel.pollen.rest.api.exceptionMappers.PollenEmailOrProviderAccountAlreadyUsedExceptionMapper", false, classLoader), exceptionMapperType, Object.class, abstractMapperType);
        } catch (Throwable thrown) {
            // Any throwable from class loading is passed on unchecked by rethrow, so construction
            // fails as a whole instead of leaving the type set unset.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a brand-new mapper from its no-argument constructor and does not touch the passed
     * context. Checked exceptions are wrapped in CreationException; runtime exceptions are
     * rethrown without wrapping.
     */
    public PollenEmailOrProviderAccountAlreadyUsedExceptionMapper create(CreationalContext context) {
        try {
            return new PollenEmailOrProviderAccountAlreadyUsedExceptionMapper();
        } catch (Exception e) {
            if (!(e instanceof RuntimeException)) throw new CreationException(e);
            throw (RuntimeException)e;
        }
    }

    /**
     * Supplier callers get this bean descriptor back, not the mapper.
     */
    public Object get() {
        return this;
    }

    public PollenEmailOrProviderAccountAlreadyUsedExceptionMapper get(CreationalContext context) {
        // The caller's context is dropped; a new CreationalContextImpl bound to this bean goes to
        // the singleton context, which returns its existing mapper or creates one.
        return (PollenEmailOrProviderAccountAlreadyUsedExceptionMapper)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "GuzHLvwr8hbWmoxoRvyCuFTe9rQ";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return PollenEmailOrProviderAccountAlreadyUsedExceptionMapper.class;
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
            // Only an InjectableBean carrying exactly this identifier string is equal; null or any
            // other type gives false.
            return !(other instanceof InjectableBean)?false:"GuzHLvwr8hbWmoxoRvyCuFTe9rQ".equals(((InjectableBean)other).getIdentifier());
        }
    }

    public int hashCode() {
        // A constant, so the hash stays the same for the bean's lifetime.
        return -1764419063;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
