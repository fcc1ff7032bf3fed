/*
 * Describes the application-scoped HealthRegistries bean to the container, including its types,
 * scope, class and identifier, and how to build an instance. The container calls create to make
 * the real HealthRegistries. Injection through get receives one lazily built client proxy instead,
 * and that proxy looks the real instance up on each call. Equality and hashing depend only on the
 * fixed identifier.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class HealthRegistries_Bean implements InjectableBean<HealthRegistries>, Supplier<Object> {

    private final Set<Type> types;

    private volatile HealthRegistries_ClientProxy proxy;

    /**
     * Lazy set-up without a lock. Racing threads may each build a proxy, and the last write stays.
     * The volatile field makes a finished proxy visible to other threads.
     */
    private HealthRegistries_ClientProxy proxy() {
        HealthRegistries_ClientProxy v = proxy;
        if (v == null) {
            v = new HealthRegistries_ClientProxy("EBmFWlelz8TU5T5aHQ2gFY5LDCE");
            proxy = v;
        }
        return v;
    }

    public HealthRegistries_Bean() {
        try {
            // The class is loaded through the thread's context class loader without running its
            // static initializers. Any failure is rethrown unwrapped through rethrow.
            types = Sets.of(Class.forName("io.smallrye.health.registry.HealthRegistries", false,
                    Thread.currentThread().getContextClassLoader()), Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public HealthRegistries create(CreationalContext<HealthRegistries> creationalContext) {
        try {
            return new HealthRegistries();
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged, while checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public HealthRegistries get(CreationalContext<HealthRegistries> creationalContext) {
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "EBmFWlelz8TU5T5aHQ2gFY5LDCE";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class<HealthRegistries> getBeanClass() {
        return HealthRegistries.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean that reports the same identifier counts as equal, which keeps the
     * constant hashCode below consistent with equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (!(obj instanceof InjectableBean)) {
            return false;
        }
        return "EBmFWlelz8TU5T5aHQ2gFY5LDCE".equals(((InjectableBean<?>) obj).getIdentifier());
    }

    public int hashCode() {
        return 655778722;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable (including checked ones) without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
