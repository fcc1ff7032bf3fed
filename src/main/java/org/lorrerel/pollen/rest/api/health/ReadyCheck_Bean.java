/*
 * Registers ReadyCheck with ArC as an application-scoped bean qualified as Readiness and Any. The
 * constructor records the bean types, the qualifiers and a supplier for the provider of the
 * application context. create makes the real check and injects applicationContext through that
 * provider. get(CreationalContext) hands out a lazily made client proxy, which fetches the real
 * instance from the application context whenever a method is called. Equality and hashing rely on
 * the identifier string.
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
import org.eclipse.microprofile.health.Readiness_ArcAnnotationLiteral;

public class ReadyCheck_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Readiness marks the bean as a readiness check; Any is the qualifier every bean has.
     */
    private final Set qualifiers;
    /**
     * Volatile, so a proxy written by one thread is visible fully built to the others.
     */
    private volatile ReadyCheck_ClientProxy proxy;
    /**
     * Gives the provider of PollenRestApiApplicationContext on demand; it is only asked for the
     * provider when an instance is created.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Unsynchronized lazy creation: concurrent callers may each build a proxy, but every proxy
     * looks up the same bean identifier and so reaches the same contextual instance.
     */
    private ReadyCheck_ClientProxy proxy() {
        ReadyCheck_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ReadyCheck_ClientProxy("9EaoHDnRNV5PVtoRb5T-kBPXvB0");
            this.proxy = proxy;
        }

        return proxy;
    }

    public ReadyCheck_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class unusedType1 = null;
            // Names are resolved with the context class loader and initialize set to false, so
            // static initializers are left alone.
            Class checkClass = Class.forName("org.lorrerel.pollen.rest.api.health.ReadyCheck", false, classLoader);
            Class unusedType2 = null;
            Class healthCheckClass = Class.forName("org.eclipse.microprofile.health.HealthCheck", false, classLoader);
            Class unusedType3 = null;
            Class objectClass = Object.class;
            this.types = Sets.of(checkClass, healthCheckClass, objectClass);
            this.qualifiers = Sets.of(Readiness_ArcAnnotationLiteral.INSTANCE, Any.Literal.INSTANCE);
            this.injectProviderSupplier1 = injectProviderSupplier1;
        }
        catch (Throwable e) {
            // rethrow throws the original throwable as is, so a checked ClassNotFoundException
            // leaves the constructor without a wrapper.
            throw rethrow(e);
        }
    }

    public ReadyCheck create(CreationalContext creationalContext) {
        try {
            ReadyCheck check = new ReadyCheck();

            try {
                Object provider1 = this.injectProviderSupplier1.get();
                // The child creational context links the injected reference to this instance's
                // creational context, so dependents share its lifecycle.
                check.applicationContext = (PollenRestApiApplicationContext)((InjectableReferenceProvider)provider1).get(CreationalContextImpl.child((InjectableReferenceProvider)provider1, creationalContext));
            }
            catch (RuntimeException e) {
                // Names the target field in the message, so an injection failure points at
                // ReadyCheck.applicationContext.
                throw new RuntimeException("Error injecting org.lorrerel.pollen.rest.api.PollenRestApiApplicationContext org.lorrerel.pollen.rest.api.health.ReadyCheck.applicationContext", e);
            }

            return check;
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                RuntimeException re = (RuntimeException)e;
                throw re;
            } else {
                // Only checked exceptions reach this wrap; runtime ones, including the injection
                // wrapper, are rethrown as they are.
                throw new CreationException(e);
            }
        }
    }

    public Object get() {
        return this;
    }

    public ReadyCheck get(CreationalContext creationalContext) {
        // Always returns the proxy. The real ReadyCheck is created through create on the proxy's
        // first delegated call.
        return this.proxy();
    }

    public String getIdentifier() {
        return "9EaoHDnRNV5PVtoRb5T-kBPXvB0";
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
        return ReadyCheck.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any InjectableBean with the same identifier is equal, regardless of class; null and
            // non-bean objects are not.
            return other == null ? false : (!(other instanceof InjectableBean) ? false : "9EaoHDnRNV5PVtoRb5T-kBPXvB0".equals(((InjectableBean)other).getIdentifier()));
        }
    }

    public int hashCode() {
        return 762371131;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
