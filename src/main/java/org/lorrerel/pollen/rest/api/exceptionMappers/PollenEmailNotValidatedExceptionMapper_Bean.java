/*
 * Registers PollenEmailNotValidatedExceptionMapper with the ArC container as a singleton bean.
 * Type resolution happens once, when the bean object is constructed. Instance requests go through
 * the active singleton context, which calls create on first use and afterwards returns the same
 * mapper. Equality compares only identifier strings, and the hash is a fixed constant.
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

public class PollenEmailNotValidatedExceptionMapper_Bean implements InjectableBean, Supplier {
    /**
     * The bean's lookup types are the mapper class, Object,
     * ExceptionMapper<PollenEmailNotValidatedException> and
     * PollenAbstractExceptionMapper<PollenEmailNotValidatedException>. The field is written once
     * and never modified.
     */
    private final Set types;

    public PollenEmailNotValidatedExceptionMapper_Bean() {
        try {
            ClassLoader classLoader;
            Object ownerType;
            // Class.forName uses the context class loader with initialize set to false, so
            // resolving the names does not run any static code in those classes.
            classLoader = Thread.currentThread().getContextClassLoader();
            ownerType = null;
            ownerType = null;
            ParameterizedTypeImpl abstractMapperType = new ParameterizedTypeImpl(Class.forName("org.lorrerel.pollen.rest.api.exceptionMappers.PollenAbstractExceptionMapper", false, classLoader), new Type[] {Class.forName("org.lorrerel.pollen.services.service.security.PollenEmailNotValidatedException", false, classLoader)}, (Type)ownerType);
            ownerType = null;
            ownerType = null;
            ownerType = null;
            ParameterizedTypeImpl exceptionMapperType = new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.ExceptionMapper", false, classLoader), new Type[] {Class.forName("org.lorrerel.pollen.services.service.security.PollenEmailNotValidatedException", false, classLoader)}, (Type)ownerType);
            ownerType = null;
            this.types = Sets.of(abstractMapperType, Class.forName("org.lorrerel.pollen.rest.api.exceptionMappers.PollenEmailNotValidatedExceptionMapper", false, classLoader), exceptionMapperType, Object.class);
        } catch (Throwable thrown) {
            // Failures such as an unresolvable class name escape unchecked, and the bean object is
            // not created.
            throw rethrow(thrown);
        }
    }

    /**
     * Creates the mapper with its no-argument constructor; the context argument is unused. Checked
     * exceptions become CreationException, and unchecked ones keep their own type.
     */
    public PollenEmailNotValidatedExceptionMapper create(CreationalContext context) {
        try {
            return new PollenEmailNotValidatedExceptionMapper();
        } catch (Exception e) {
            if (!(e instanceof RuntimeException)) throw new CreationException(e);
            throw (RuntimeException)e;
        }
    }

    /**
     * Returns this bean descriptor to Supplier callers rather than a mapper instance.
     */
    public Object get() {
        return this;
    }

    public PollenEmailNotValidatedExceptionMapper get(CreationalContext context) {
        // Whatever context the caller passes is ignored; a fresh CreationalContextImpl for this
        // bean goes to the singleton context, which keeps one mapper and reuses it.
        return (PollenEmailNotValidatedExceptionMapper)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "vk20VTUyKqCwFClYaIMvSrGoRFI";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return PollenEmailNotValidatedExceptionMapper.class;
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
            // Any object that is not an InjectableBean is unequal; an InjectableBean is equal when
            // its identifier string matches.
            return !(other instanceof InjectableBean)?false:"vk20VTUyKqCwFClYaIMvSrGoRFI".equals(((InjectableBean)other).getIdentifier());
        }
    }

    public int hashCode() {
        // Fixed value, so hashing is stable and needs no fields.
        return 1890159396;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
