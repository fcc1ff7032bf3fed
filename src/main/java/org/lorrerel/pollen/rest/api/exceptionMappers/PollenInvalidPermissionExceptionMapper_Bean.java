/*
 * Lets the ArC container manage the invalid-permission mapper as a singleton. The types are
 * resolved once in the constructor, and create instantiates the mapper. get(context) obtains the
 * shared instance from the active singleton context, which calls create only when no instance
 * exists. Equality is keyed on the identifier string.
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

public class PollenInvalidPermissionExceptionMapper_Bean implements InjectableBean, Supplier {
    /**
     * Holds PollenAbstractExceptionMapper and ExceptionMapper, both parameterized with
     * PollenInvalidPermissionException, plus the mapper class and Object. Only these four types
     * resolve to this bean.
     */
    private final Set types;


    public PollenInvalidPermissionExceptionMapper_Bean() {
        try {
            // The context class loader is used, and the false argument loads each class without
            // initializing it.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class exceptionClass = Class.forName("org.lorrerel.pollen.services.service.security.PollenInvalidPermissionException", false, classLoader);
            ParameterizedTypeImpl abstractMapperType = new ParameterizedTypeImpl(Class.forName("org.lorrerel.pollen.rest.api.exceptionMappers.PollenAbstractExceptionMapper", false, classLoader), new Type[]{exceptionClass}, null);
            Class mapperClass = Class.forName("org.lorrerel.pollen.rest.api.exceptionMappers.PollenInvalidPermissionExceptionMapper", false, classLoader);
            Class mapperExceptionClass = Class.forName("org.lorrerel.pollen.services.service.security.PollenInvalidPermissionException", false, classLoader);
            ParameterizedTypeImpl exceptionMapperType = new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.ExceptionMapper", false, classLoader), new Type[]{mapperExceptionClass}, null);
            this.types = Sets.of(new Object[]{abstractMapperType, mapperClass, exceptionMapperType, Object.class});
        } catch (Throwable e) {
            // Any failure while loading a class, such as a missing type, leaves the constructor as
            // the original throwable, not wrapped.
            throw rethrow(e);
        }
    }

    /**
     * Checked exceptions become CreationException, and runtime exceptions are rethrown as they
     * are.
     */
    @Override
    public PollenInvalidPermissionExceptionMapper create(CreationalContext context) {
        PollenInvalidPermissionExceptionMapper mapper;
        try {
            mapper = new PollenInvalidPermissionExceptionMapper();
        } catch (Exception exception) {
            if (!(exception instanceof RuntimeException)) throw new CreationException(exception);
            throw (RuntimeException) exception;
        }
        return mapper;
    }

    @Override
    public Class getBeanClass() {
        return PollenInvalidPermissionExceptionMapper.class;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    /**
     * Goes through the singleton context rather than calling create directly, so repeated lookups
     * share one mapper.
     */
    @Override
    public PollenInvalidPermissionExceptionMapper get(CreationalContext context) {
        return (PollenInvalidPermissionExceptionMapper) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    /**
     * Returns this descriptor, not the mapper.
     */
    @Override
    public Object get() {
        return this;
    }

    /**
     * The same literal is compared in equals, so the two must stay identical.
     */
    @Override
    public String getIdentifier() {
        return "lcea1ukW0ZmztAbE8GhH9RS_UNE";
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object == null ? false : (!(object instanceof InjectableBean) ? false : "lcea1ukW0ZmztAbE8GhH9RS_UNE".equals(((InjectableBean) object).getIdentifier()));
    }

    /**
     * The constant does not depend on the instance, so equal descriptors of this class always
     * agree.
     */
    public int hashCode() {
        return 1170090606;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
