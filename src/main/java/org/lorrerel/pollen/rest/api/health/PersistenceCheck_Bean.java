/*
 * Registers PersistenceCheck with ArC as an application-scoped bean qualified as Liveness and Any.
 * The constructor records the types, the qualifiers and a supplier for the provider of the
 * application context. create builds the real check and fills its applicationContext field from
 * that provider. get(CreationalContext) never returns that instance directly: it returns a lazily
 * built client proxy, which resolves the real instance from the application context on each call.
 * Bean identity is the identifier string.
 */
package org.lorrerel.pollen.rest.api.health;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.lorrerel.pollen.rest.api.PollenRestApiApplicationContext;
import org.eclipse.microprofile.health.Liveness_ArcAnnotationLiteral;

public class PersistenceCheck_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Liveness marks this bean as a liveness check; Any is the qualifier every bean carries.
     */
    private final Set qualifiers;
    /**
     * Volatile, so that a proxy published by one thread is seen fully built by the others.
     */
    private volatile PersistenceCheck_ClientProxy proxy;
    /**
     * Supplier of the provider for PollenRestApiApplicationContext. It is only asked for the
     * provider inside create, not at construction.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Two threads may both see null and each build a proxy. The last write wins, and both proxies
     * look up the same bean identifier, so they delegate to the same contextual instance.
     */
    private PersistenceCheck_ClientProxy proxy() {
        PersistenceCheck_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new PersistenceCheck_ClientProxy("RSxX7kqh6cnm4-1641ZueL68lYU");
            this.proxy = proxy;
        }

        return proxy;
    }

    public PersistenceCheck_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class unusedType1 = null;
            Class healthCheckClass = Class.forName("org.eclipse.microprofile.health.HealthCheck", false, classLoader);
            Class unusedType2 = null;
            Class checkClass = Class.forName("org.lorrerel.pollen.rest.api.health.PersistenceCheck", false, classLoader);
            Class unusedType3 = null;
            Class objectClass = Object.class;
            this.types = Sets.of(healthCheckClass, checkClass, objectClass);
            this.qualifiers = Sets.of(Liveness_ArcAnnotationLiteral.INSTANCE, Any.Literal.INSTANCE);
            this.injectProviderSupplier1 = injectProviderSupplier1;
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public PersistenceCheck create(CreationalContext creationalContext) {
        try {
            PersistenceCheck check = new PersistenceCheck();

            try {
                Object provider1 = this.injectProviderSupplier1.get();
                // The child creational context ties the injected reference to this instance's
                // creational context, so dependents created for the injection share its lifecycle.
                check.applicationContext = (PollenRestApiApplicationContext)((InjectableReferenceProvider)provider1).get(CreationalContextImpl.child((InjectableReferenceProvider)provider1, creationalContext));
            }
            catch (RuntimeException e) {
                // The failure is rewrapped with a message naming the target field and its type, so
                // an injection error points straight at applicationContext.
                throw new RuntimeException("Error injecting org.lorrerel.pollen.rest.api.PollenRestApiApplicationContext org.lorrerel.pollen.rest.api.health.PersistenceCheck.applicationContext", e);
            }

            return check;
        }
        catch (Exception e) {
            // Runtime exceptions, including the injection wrapper above, pass through unchanged;
            // only checked exceptions are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                RuntimeException re = (RuntimeException)e;
                throw re;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public Object get() {
        return this;
    }

    public PersistenceCheck get(CreationalContext creationalContext) {
        // Callers always get the proxy. The real PersistenceCheck is created through create only
        // when the proxy first delegates through the application context.
        return this.proxy();
    }

    public String getIdentifier() {
        return "RSxX7kqh6cnm4-1641ZueL68lYU";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public Class getBeanClass() {
        return PersistenceCheck.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Equal to any InjectableBean reporting the same identifier, whatever its class; null
            // and non-bean objects never match.
            return other == null ? false : (!(other instanceof InjectableBean) ? false : "RSxX7kqh6cnm4-1641ZueL68lYU".equals(((InjectableBean)other).getIdentifier()));
        }
    }

    public int hashCode() {
        return -1274071887;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
