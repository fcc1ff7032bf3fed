/*
 * Supplies the one GtuApi instance the container shares, with its gtuService field set from an
 * injected GtuService provider. The constructor resolves GtuApi by name into the bean's type set
 * and keeps the provider supplier for later. Only when create runs does it look up that provider
 * and inject the field. Requests for the bean through get(CreationalContext) go through the
 * Singleton context, so create runs once and callers share the result. Two bean objects are equal
 * when their identifiers match.
 */
package org.lorrerel.pollen.rest.api.v1;

import io.quarkus.arc.InjectableBean;

import jakarta.inject.Singleton;

public class GtuApi_Bean implements InjectableBean, java.util.function.Supplier {

  private final java.util.Set types;
  private final java.util.function.Supplier injectProviderSupplier1;

  public GtuApi_Bean(java.util.function.Supplier supplier) {
    try {
      // Class.forName with false loads GtuApi without initializing it; failures reach rethrow and
      // escape unchanged.
      types = io.quarkus.arc.impl.Sets.of(Class.forName("org.lorrerel.pollen.rest.api.v1.GtuApi", false, Thread.currentThread().getContextClassLoader()), Object.class);
      this.injectProviderSupplier1 = supplier;
    } catch (Throwable e) {
      // rethrow throws the caught Throwable itself, so even checked exceptions leave the
      // constructor unwrapped.
      throw rethrow(e);
    }
  }

  @Override
  public org.lorrerel.pollen.rest.api.v1.GtuApi create(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
    try {

      org.lorrerel.pollen.rest.api.v1.GtuApi instance = new org.lorrerel.pollen.rest.api.v1.GtuApi();
      try {
        io.quarkus.arc.InjectableReferenceProvider provider = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier1.get();
        // The child creational context ties the lifetime of dependent objects made for GtuService
        // to this bean's context.
        instance.gtuService = (org.lorrerel.pollen.services.service.GtuService) provider.get(io.quarkus.arc.impl.CreationalContextImpl.child(provider, creationalContext));

      } catch (RuntimeException e) {
        // Wrapping adds which field failed to inject while keeping the cause.
        throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.GtuService org.lorrerel.pollen.rest.api.v1.GtuApi.gtuService", e);
      }
return instance;
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      // Reached only for checked exceptions, since runtime ones were rethrown just above.
      throw new jakarta.enterprise.inject.CreationException(e);
    }
  }

  @Override
  public java.lang.Object get() {
    // The bean doubles as a Supplier that yields itself, fitting where other beans take a provider
    // supplier.
    return this;
  }

  @Override
  public org.lorrerel.pollen.rest.api.v1.GtuApi get(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
    // Creation is delegated to the Singleton context, which stores the instance and returns it on
    // later calls instead of calling create again.
    return (org.lorrerel.pollen.rest.api.v1.GtuApi) io.quarkus.arc.Arc.requireContainer().getActiveContext(Singleton.class).get(this, new io.quarkus.arc.impl.CreationalContextImpl(this));
  }

  @Override
  public java.lang.String getIdentifier() {
    return "qWuTt-_RY2252QGqrdNtuFg5cwU";
  }

  @Override
  public java.util.Set getTypes() {
    return types;
  }

  @Override
  public java.lang.Class getBeanClass() {
    return org.lorrerel.pollen.rest.api.v1.GtuApi.class;
  }

  @Override
  public java.lang.Class getScope() {
    return Singleton.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (!(o instanceof InjectableBean)) return false;
    InjectableBean that = (InjectableBean) o;
    // Comparison uses identifiers alone, not object identity or class.
    return getIdentifier().equals(that.getIdentifier());
  }

  @Override
  public int hashCode() {
    // Fixed hash matches equals, as the identifier never changes.
    return -1215506732;
  }

  @Override
  public java.lang.String toString() {
    return io.quarkus.arc.impl.Beans.toString(this);
  }

  private static <R extends Throwable> RuntimeException rethrow(Throwable t) throws R{
    throw (R) t;
  }

}
