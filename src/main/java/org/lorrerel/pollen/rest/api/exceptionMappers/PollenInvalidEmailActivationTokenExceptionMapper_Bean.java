/*
 * Describes the invalid-email-activation-token mapper to the ArC container. The constructor
 * resolves the bean's types once, and create builds a new mapper. get hands back the one shared
 * instance held by the singleton context, which calls create only when it has none yet. Identity
 * rests on the identifier string, which both getIdentifier and equals use.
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

public class PollenInvalidEmailActivationTokenExceptionMapper_Bean implements InjectableBean, Supplier {
    /**
     * Four types the bean can be injected as: ExceptionMapper and PollenAbstractExceptionMapper,
     * each parameterized with the exception, plus the mapper class itself and Object. The set is
     * built once and getTypes returns it as-is.
     */
    private final Set types;


    public PollenInvalidEmailActivationTokenExceptionMapper_Bean() {
        try {
            // Classes are loaded by name through the thread's context class loader. Initialization
            // is turned off (false), so resolving the types runs no static initializers.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class exceptionClass = Class.forName("org.lorrerel.pollen.services.service.security.PollenInvalidEmailActivationTokenException", false, classLoader);
            ParameterizedTypeImpl exceptionMapperType = new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.ExceptionMapper", false, classLoader), new Type[]{exceptionClass}, null);
            Class abstractExceptionClass = Class.forName("org.lorrerel.pollen.services.service.security.PollenInvalidEmailActivationTokenException", false, classLoader);
            ParameterizedTypeImpl abstractMapperType = new ParameterizedTypeImpl(Class.forName("org.lorrerel.pollen.rest.api.exceptionMappers.PollenAbstractExceptionMapper", false, classLoader), new Type[]{abstractExceptionClass}, null);
            Class mapperClass = Class.forName("org.lorrerel.pollen.rest.api.exceptionMappers.PollenInvalidEmailActivationTokenExceptionMapper", false, classLoader);
            this.types = Sets.of(new Object[]{exceptionMapperType, abstractMapperType, mapperClass, Object.class});
        } catch (Throwable e) {
            // The throw lets the compiler accept that the final types field is never left
            // unassigned. rethrow itself throws the original throwable, checked or not, without
            // wrapping it.
            throw rethrow(e);
        }
    }

    /**
     * A checked exception from the mapper constructor is wrapped in CreationException, while a
     * RuntimeException propagates unchanged.
     */
    @Override
    public PollenInvalidEmailActivationTokenExceptionMapper create(CreationalContext context) {
        PollenInvalidEmailActivationTokenExceptionMapper mapper;
        try {
            mapper = new PollenInvalidEmailActivationTokenExceptionMapper();
        } catch (Exception exception) {
            if (!(exception instanceof RuntimeException)) throw new CreationException(exception);
            throw (RuntimeException) exception;
        }
        return mapper;
    }

    @Override
    public Class getBeanClass() {
        return PollenInvalidEmailActivationTokenExceptionMapper.class;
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
     * The given context is ignored and a fresh CreationalContextImpl is passed to the active
     * singleton context. That context returns the stored mapper, or creates one through create on
     * first use.
     */
    @Override
    public PollenInvalidEmailActivationTokenExceptionMapper get(CreationalContext context) {
        return (PollenInvalidEmailActivationTokenExceptionMapper) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    /**
     * As a Supplier, this yields the descriptor itself, not a mapper instance.
     */
    @Override
    public Object get() {
        return this;
    }

    @Override
    public String getIdentifier() {
        return "SE86bddRQNEOkuIUZDthTsM_pII";
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, even if it is a different
     * descriptor object.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object == null ? false : (!(object instanceof InjectableBean) ? false : "SE86bddRQNEOkuIUZDthTsM_pII".equals(((InjectableBean) object).getIdentifier()));
    }

    /**
     * A fixed value, so every instance of this descriptor hashes alike, which matches equals
     * between them.
     */
    public int hashCode() {
        return -1497595580;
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
