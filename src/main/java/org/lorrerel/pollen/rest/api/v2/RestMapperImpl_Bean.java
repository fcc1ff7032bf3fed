/*
 * Registers RestMapperImpl with the Quarkus ArC container as an application-scoped bean.
 * get(CreationalContext) never returns a plain instance, only one lazily built client proxy that
 * carries this bean's identifier. create builds the instance with a bare constructor. The type
 * set, scope, bean class and identifier serve container lookups, and equality is by identifier.
 */
package org.lorrerel.pollen.rest.api.v2;

public class RestMapperImpl_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier
{
    private final java.util.Set types;
    /**
     * Declared volatile so a proxy built by one thread is fully visible to others. Two threads
     * racing in proxy() may each build one, and the last write wins; both carry the same
     * identifier.
     */
    private volatile org.lorrerel.pollen.rest.api.v2.RestMapperImpl_ClientProxy proxy;
    
    private org.lorrerel.pollen.rest.api.v2.RestMapperImpl_ClientProxy proxy() {
        // The field is read once into a local, so the null check and the return see the same
        // value.
        org.lorrerel.pollen.rest.api.v2.RestMapperImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new org.lorrerel.pollen.rest.api.v2.RestMapperImpl_ClientProxy("JsHKb7QgU9ns6oubDLE5eYMA1-E");
            this.proxy = proxy;
        }
        return proxy;
    }

    public RestMapperImpl_Bean() {
        try {
            final java.lang.ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Listing the RestMapper interface here lets injection points typed as RestMapper
            // resolve to this bean.
            this.types = io.quarkus.arc.impl.Sets.of(java.lang.Class.forName("org.lorrerel.pollen.rest.api.v2.RestMapperImpl", false, contextClassLoader), java.lang.Class.forName("org.lorrerel.pollen.rest.api.v2.RestMapper", false, contextClassLoader), java.lang.Object.class);
        }
        catch (java.lang.Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @java.lang.Override
    public org.lorrerel.pollen.rest.api.v2.RestMapperImpl create(final jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        try {
            // RestMapperImpl has no injected fields, so creation is only the constructor call.
            final org.lorrerel.pollen.rest.api.v2.RestMapperImpl instance = new org.lorrerel.pollen.rest.api.v2.RestMapperImpl();
            return instance;
        }
        catch (java.lang.Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e;
            }
            throw new jakarta.enterprise.inject.CreationException(e);
        }
    }

    public java.lang.Object get() {
        return this;
    }

    public org.lorrerel.pollen.rest.api.v2.RestMapperImpl get(final jakarta.enterprise.context.spi.CreationalContext context) {
        // The creational context is ignored; every caller receives the same cached proxy.
        return this.proxy();
    }

    @java.lang.Override
    public java.lang.String getIdentifier() {
        return "JsHKb7QgU9ns6oubDLE5eYMA1-E";
    }

    @java.lang.Override
    public java.util.Set getTypes() {
        return this.types;
    }

    @java.lang.Override
    public java.lang.Class getScope() {
        // The application scope is why get returns the proxy and not a new instance.
        return jakarta.enterprise.context.ApplicationScoped.class;
    }

    @java.lang.Override
    public java.lang.Class getBeanClass() {
        return org.lorrerel.pollen.rest.api.v2.RestMapperImpl.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(final java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof io.quarkus.arc.InjectableBean)) {
            return false;
        }
        // Any InjectableBean with this identifier counts as equal; the constant hashCode keeps
        // hashing consistent with that.
        return "JsHKb7QgU9ns6oubDLE5eYMA1-E".equals(((io.quarkus.arc.InjectableBean)obj).getIdentifier());
    }

    public int hashCode() {
        return -857100445;
    }

    public java.lang.String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(final java.lang.Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged, letting the constructor pass
        // on ClassNotFoundException without declaring it.
        throw (T) thrown;
    }
}
