/*
 * Registers TopiaNoResultExceptionMapper with the ArC container as a singleton bean. The
 * constructor loads the four bean types once. create builds a plain mapper, and
 * get(CreationalContext) returns the instance held by the Singleton context, which uses create
 * only on the first lookup. Bean identity is the identifier string, compared in equals and backed
 * by a constant hashCode, so two descriptors for the same bean behave as one in sets and maps.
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

public class TopiaNoResultExceptionMapper_Bean implements InjectableBean, Supplier {

    /**
     * Bean types used for resolution: ExceptionMapper<TopiaNoResultException>, Object,
     * PollenAbstractExceptionMapper<TopiaNoResultException> and the mapper class. The set never
     * changes after the constructor.
     */
    private final Set types;

    public TopiaNoResultExceptionMapper_Bean() {
        try {
            // The context class loader resolves every name, with initialize set to false, so
            // describing the bean triggers no static initialization of these classes.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class unusedType1 = null;
            Class unusedType2 = null;
            Class exceptionClass = Class.forName("org.lorrerel.pollen.persistence.topia.TopiaNoResultException", false, classLoader);
            Type[] exceptionMapperArguments = {exceptionClass};
            Class exceptionMapperClass = Class.forName("jakarta.ws.rs.ext.ExceptionMapper", false, classLoader);
            // The parameterized type carries the exception class as its single argument and has no
            // owner, so a lookup for ExceptionMapper of this exact exception resolves to this
            // bean.
            ParameterizedTypeImpl exceptionMapperType = new ParameterizedTypeImpl(exceptionMapperClass, exceptionMapperArguments, null);
            Class unusedType3 = null;
            Class objectClass = Object.class;
            Class unusedType4 = null;
            Class unusedType5 = null;
            Class abstractMapperExceptionClass = Class.forName("org.lorrerel.pollen.persistence.topia.TopiaNoResultException", false, classLoader);
            Type[] abstractMapperArguments = {abstractMapperExceptionClass};
            Class abstractMapperClass = Class.forName("org.lorrerel.pollen.rest.api.exceptionMappers.PollenAbstractExceptionMapper", false, classLoader);
            ParameterizedTypeImpl abstractMapperType = new ParameterizedTypeImpl(abstractMapperClass, abstractMapperArguments, null);
            Class unusedType6 = null;
            Class mapperClass = Class.forName("org.lorrerel.pollen.rest.api.exceptionMappers.TopiaNoResultExceptionMapper", false, classLoader);
            this.types = Sets.of(exceptionMapperType, objectClass, abstractMapperType, mapperClass);
        }
        catch (Throwable e) {
            // Any failure, such as an absent class, escapes unchanged through rethrow; the checked
            // ClassNotFoundException propagates without needing a throws clause.
            throw rethrow(e);
        }
    }

    /**
     * The mapper needs no injection, so creation is only the constructor call. Checked exceptions
     * become CreationException, and runtime exceptions are rethrown as they are.
     */
    public TopiaNoResultExceptionMapper create(CreationalContext creationalContext) {
        try {
            return new TopiaNoResultExceptionMapper();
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
     * Supplier contract: returns the descriptor itself, not the mapper.
     */
    public Object get() {
        return this;
    }

    public TopiaNoResultExceptionMapper get(CreationalContext creationalContext) {
        // Hands out the real singleton instance with no proxy; the context invokes create once and
        // reuses the result on every later call.
        return (TopiaNoResultExceptionMapper)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "apd9IU7Bir-E5UXp4qOkGF4LOgs";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return TopiaNoResultExceptionMapper.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Equality ignores class and compares identifiers only, so any InjectableBean
            // reporting the same identifier is equal; null and non-bean objects are not.
            return other == null ? false : (!(other instanceof InjectableBean) ? false : "apd9IU7Bir-E5UXp4qOkGF4LOgs".equals(((InjectableBean)other).getIdentifier()));
        }
    }

    public int hashCode() {
        return -1134108809;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
