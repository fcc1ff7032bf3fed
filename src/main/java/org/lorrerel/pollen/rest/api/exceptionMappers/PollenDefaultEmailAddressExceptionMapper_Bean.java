/*
 * Registers PollenDefaultEmailAddressExceptionMapper with the ArC container under singleton scope.
 * The constructor resolves the type set once. get(CreationalContext) takes the instance from the
 * active singleton context, which falls back to create when none exists. Identity for equals and
 * hashing is the fixed identifier, not the object reference.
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

public class PollenDefaultEmailAddressExceptionMapper_Bean implements InjectableBean, Supplier {
    /**
     * Holds the mapper class, Object, ExceptionMapper<PollenDefaultEmailAddressException> and
     * PollenAbstractExceptionMapper<PollenDefaultEmailAddressException>, which are the types under
     * which this bean can be found. It is never reassigned.
     */
    private final Set types;

    public PollenDefaultEmailAddressExceptionMapper_Bean() {
        try {
            ClassLoader classLoader;
            Object ownerType;
            // Classes are resolved through the context class loader with initialize set to false,
            // so their static initializers do not run here.
            classLoader = Thread.currentThread().getContextClassLoader();
            ownerType = null;
            ownerType = null;
            ParameterizedTypeImpl exceptionMapperType = new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.ExceptionMapper", false, classLoader), new Type[] {Class.forName("org.lorrerel.pollen.services.service.security.PollenDefaultEmailAddressException", false, classLoader)}, (Type)ownerType);
            ownerType = null;
            ownerType = null;
            ownerType = null;
            ParameterizedTypeImpl abstractMapperType = new ParameterizedTypeImpl(Class.forName("org.lorrerel.pollen.rest.api.exceptionMappers.PollenAbstractExceptionMapper", false, classLoader), new Type[] {Class.forName("org.lorrerel.pollen.services.service.security.PollenDefaultEmailAddressException", false, classLoader)}, (Type)ownerType);
            ownerType = null;
            this.types = Sets.of(exceptionMapperType, Class.forName("org.lorrerel.pollen.rest.api.exceptionMappers.PollenDefaultEmailAddressExceptionMapper", false, classLoader), Object.class, abstractMapperType);
        } catch (Throwable thrown) {
            // A missing class or any other failure goes out unchecked through rethrow, so
            // construction either completes with a full type set or fails.
            throw rethrow(thrown);
        }
    }

    /**
     * Constructs a new mapper directly, without using the context. Checked exceptions are wrapped
     * in CreationException so callers only see unchecked failures.
     */
    public PollenDefaultEmailAddressExceptionMapper create(CreationalContext context) {
        try {
            return new PollenDefaultEmailAddressExceptionMapper();
        } catch (Exception e) {
            if (!(e instanceof RuntimeException)) throw new CreationException(e);
            throw (RuntimeException)e;
        }
    }

    /**
     * The Supplier form returns this bean, not the mapper it manages.
     */
    public Object get() {
        return this;
    }

    public PollenDefaultEmailAddressExceptionMapper get(CreationalContext context) {
        // The supplied context is discarded; the singleton context receives a new
        // CreationalContextImpl for this bean and returns the one shared mapper.
        return (PollenDefaultEmailAddressExceptionMapper)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "u0SBfmne60YwxqtZsdFz-4CPmfo";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return PollenDefaultEmailAddressExceptionMapper.class;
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
            // Equal only to InjectableBean objects whose identifier is this same string; null and
            // other types give false.
            return !(other instanceof InjectableBean)?false:"u0SBfmne60YwxqtZsdFz-4CPmfo".equals(((InjectableBean)other).getIdentifier());
        }
    }

    public int hashCode() {
        // Constant hash, unchanged across calls.
        return -1017534242;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
