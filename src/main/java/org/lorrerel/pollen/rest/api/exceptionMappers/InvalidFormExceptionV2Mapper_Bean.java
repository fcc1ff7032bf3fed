/*
 * Registers InvalidFormExceptionV2Mapper with the ArC container as a singleton bean. The
 * constructor works out the bean's type set once. After that, get(CreationalContext) asks the
 * active singleton context for the instance, and that context calls create the first time it needs
 * one. Equality and hashing rest only on the fixed identifier string, so any bean object with that
 * identifier counts as the same bean.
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

public class InvalidFormExceptionV2Mapper_Bean implements InjectableBean, Supplier {
    /**
     * Types this bean can be looked up or injected as: the mapper class, Object,
     * ExceptionMapper<InvalidFormV2Exception> and
     * PollenAbstractExceptionMapper<InvalidFormV2Exception>. The field is set once, in the
     * constructor, and never changed.
     */
    private final Set types;

    public InvalidFormExceptionV2Mapper_Bean() {
        try {
            ClassLoader classLoader;
            Object ownerType;
            // Classes are loaded by name through the thread's context class loader with initialize
            // set to false, so resolving them here runs no static initializers.
            classLoader = Thread.currentThread().getContextClassLoader();
            ownerType = null;
            ownerType = null;
            ParameterizedTypeImpl abstractMapperType = new ParameterizedTypeImpl(Class.forName("org.lorrerel.pollen.rest.api.exceptionMappers.PollenAbstractExceptionMapper", false, classLoader), new Type[] {Class.forName("org.lorrerel.pollen.rest.api.v2.exceptions.InvalidFormV2Exception", false, classLoader)}, (Type)ownerType);
            ownerType = null;
            ownerType = null;
            ParameterizedTypeImpl exceptionMapperType = new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.ExceptionMapper", false, classLoader), new Type[] {Class.forName("org.lorrerel.pollen.rest.api.v2.exceptions.InvalidFormV2Exception", false, classLoader)}, (Type)ownerType);
            ownerType = null;
            this.types = Sets.of(abstractMapperType, exceptionMapperType, Object.class, Class.forName("org.lorrerel.pollen.rest.api.exceptionMappers.InvalidFormExceptionV2Mapper", false, classLoader));
        } catch (Throwable thrown) {
            // A failure while loading a class, such as a missing one, leaves the constructor
            // unchecked, so no bean object exists with an unset type set.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a plain mapper with its no-argument constructor and ignores the passed context.
     * Checked exceptions are wrapped in CreationException; runtime exceptions pass through
     * unchanged.
     */
    public InvalidFormExceptionV2Mapper create(CreationalContext context) {
        try {
            return new InvalidFormExceptionV2Mapper();
        } catch (Exception e) {
            if (!(e instanceof RuntimeException)) throw new CreationException(e);
            throw (RuntimeException)e;
        }
    }

    /**
     * As a Supplier this returns the bean descriptor itself, not a mapper instance.
     */
    public Object get() {
        return this;
    }

    public InvalidFormExceptionV2Mapper get(CreationalContext context) {
        // The caller's context is not used. A fresh CreationalContextImpl tied to this bean goes
        // to the singleton context, which hands back the existing mapper or makes one through
        // create.
        return (InvalidFormExceptionV2Mapper)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "kVW4w0Gl7bKgy-uQ4j9GChzZBao";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return InvalidFormExceptionV2Mapper.class;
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
            // A non-null object that is not an InjectableBean is never equal; any other bean
            // matches when its identifier string equals this one.
            return !(other instanceof InjectableBean)?false:"kVW4w0Gl7bKgy-uQ4j9GChzZBao".equals(((InjectableBean)other).getIdentifier());
        }
    }

    public int hashCode() {
        // A constant, so the hash never changes while the bean lives.
        return -699685078;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
