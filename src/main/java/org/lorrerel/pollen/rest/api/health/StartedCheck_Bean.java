/*
 * Describes the StartedCheck component to the ArC container: its types StartedCheck, HealthCheck
 * and Object, its qualifiers @Any and @Startup, its application scope, and how to build an
 * instance. Injection points get a shared client proxy from get(CreationalContext), while create
 * builds the real StartedCheck and fills its applicationContext field from the provider passed to
 * the constructor. Identity rests on one fixed identifier string, which getIdentifier, equals and
 * the proxy all use.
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
import org.eclipse.microprofile.health.Startup_ArcAnnotationLiteral;

public class StartedCheck_Bean implements InjectableBean, Supplier {

    
    /**
     * Creates the client proxy on first use and keeps it in the volatile field, so later calls
     * return that same proxy.
     */
    private StartedCheck_ClientProxy proxy() {
        StartedCheck_ClientProxy localProxy = proxy;
        if (localProxy == null) {
            localProxy = new StartedCheck_ClientProxy("8XcxeKJ1nmL_L7KllWAOCfHkVsk");
            proxy = localProxy;
        }
        return localProxy;
    }
    
    private final Set types;

    private final Set qualifiers;

    private volatile StartedCheck_ClientProxy proxy;

    /**
     * Yields the InjectableReferenceProvider for PollenRestApiApplicationContext; it is only asked
     * for the provider inside create, not while this object is built.
     */
    private final Supplier injectProviderSupplier;

    public StartedCheck_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread()
                    .getContextClassLoader();
            Class startedCheckClass = null;
            // Passing false loads the class through the context class loader without running its
            // static initializers.
            startedCheckClass = Class.forName(
                    "org.lorrerel.pollen.rest.api.health.StartedCheck", false,
                    contextClassLoader);
            Class healthCheckClass = null;
            healthCheckClass = Class.forName(
                    "org.eclipse.microprofile.health.HealthCheck", false,
                    contextClassLoader);
            Class objectClass = null;
            objectClass = Object.class;
            types = Sets.of(startedCheckClass, healthCheckClass, objectClass);
            qualifiers = Sets.of(Any.Literal.INSTANCE,
                    Startup_ArcAnnotationLiteral.INSTANCE);
            this.injectProviderSupplier = injectProviderSupplier;
        } catch (Throwable _x) {
            throw rethrow(_x);
        }
    }

    public StartedCheck create(CreationalContext context) {
        try {
            StartedCheck instance = new StartedCheck();
            // field injections
            try {
                // The provider is fetched again for each new instance, and the reference is
                // obtained with a child of the given creational context, so it is registered under
                // this instance's context.
                Object provider = injectProviderSupplier
                        .get();
                instance.applicationContext = (PollenRestApiApplicationContext) ((InjectableReferenceProvider) provider)
                        .get(CreationalContextImpl
                                .child(((InjectableReferenceProvider) provider),
                                        context));
            } catch (RuntimeException e) {
                // Wraps the failure with a message naming the injected field and its type, keeping
                // the original as the cause.
                throw new RuntimeException(
                        "Error injecting org.lorrerel.pollen.rest.api.PollenRestApiApplicationContext org.lorrerel.pollen.rest.api.health.StartedCheck.applicationContext",
                        e);
            }
            return instance;
        } catch (Exception e) {
            // Runtime exceptions, including the wrapped injection failure above, pass through
            // unchanged; any checked exception becomes a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * Satisfies Supplier by handing out this bean object itself.
     */
    public Object get() {
        return this;
    }

    /**
     * Returns the shared proxy instead of a new StartedCheck; the context argument is not used,
     * and the proxy resolves the real instance on each call.
     */
    public StartedCheck get(CreationalContext context) {
        return proxy();
    }

    public String getIdentifier() {
        return "8XcxeKJ1nmL_L7KllWAOCfHkVsk";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Set getQualifiers() {
        return qualifiers;
    }

    public Class getBeanClass() {
        return StartedCheck.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean reporting the same identifier counts as equal, whatever its class.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        return "8XcxeKJ1nmL_L7KllWAOCfHkVsk"
                .equals(((InjectableBean) obj).getIdentifier());
    }

    /**
     * Constant, since this bean's identity is its fixed identifier.
     */
    public int hashCode() {
        return 881881999;
    }

    public String toString() {
        return Beans.toString(this);
    }


    /**
     * Throws t as it is; T is inferred as an unchecked type at the call site, so checked
     * throwables escape without a throws clause. The return type only lets callers write throw
     * rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t)
            throws T {
        throw (T) t;
    }

}
