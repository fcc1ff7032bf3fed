/*
 * Builds and hands out the single FeedbackApi instance for the Quarkus ArC container. The
 * constructor stores the bean's type set and a supplier for the FeedbackService provider. create
 * makes a new FeedbackApi and fills its feedbackService field from that provider.
 * get(CreationalContext) asks the container's active Singleton context for the instance. That
 * context calls create on first request and reuses the result afterwards. Equality and hashing
 * rest only on the fixed identifier.
 */
package org.lorrerel.pollen.rest.api.v1;

import io.quarkus.arc.InjectableBean;

import jakarta.inject.Singleton;

public class FeedbackApi_Bean implements InjectableBean, java.util.function.Supplier {

  private final java.util.Set types;
  private final java.util.function.Supplier injectProviderSupplier1;

  public FeedbackApi_Bean(java.util.function.Supplier supplier) {
    try {
      // Loading with initialize=false through the thread's context class loader avoids running
      // FeedbackApi's static initializers here; a ClassNotFoundException is passed on unchanged.
      types = io.quarkus.arc.impl.Sets.of(Class.forName("org.lorrerel.pollen.rest.api.v1.FeedbackApi", false, Thread.currentThread().getContextClassLoader()), Object.class);
      this.injectProviderSupplier1 = supplier;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public org.lorrerel.pollen.rest.api.v1.FeedbackApi create(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
    try {

      org.lorrerel.pollen.rest.api.v1.FeedbackApi instance = new org.lorrerel.pollen.rest.api.v1.FeedbackApi();
      try {
        // The supplier is asked on each create call, so the provider is resolved at creation, not
        // at construction.
        io.quarkus.arc.InjectableReferenceProvider provider = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier1.get();
        // child(...) hangs the service's dependent objects under the caller's creational context,
        // so they are released with this bean.
        instance.feedbackService = (org.lorrerel.pollen.services.service.FeedbackService) provider.get(io.quarkus.arc.impl.CreationalContextImpl.child(provider, creationalContext));

      } catch (RuntimeException e) {
        // The message names the failing injection point; the original exception stays as the
        // cause.
        throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.FeedbackService org.lorrerel.pollen.rest.api.v1.FeedbackApi.feedbackService", e);
      }
return instance;
    } catch (Exception e) {
      // Runtime exceptions, including the wrapper above, pass through as-is; only checked
      // exceptions become CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new jakarta.enterprise.inject.CreationException(e);
    }
  }

  @Override
  public java.lang.Object get() {
    // Returning itself lets this bean stand in wherever a Supplier of a reference provider is
    // expected, like the constructor argument.
    return this;
  }

  @Override
  public org.lorrerel.pollen.rest.api.v1.FeedbackApi get(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
    return (org.lorrerel.pollen.rest.api.v1.FeedbackApi) io.quarkus.arc.Arc.requireContainer().getActiveContext(Singleton.class).get(this, new io.quarkus.arc.impl.CreationalContextImpl(this));
  }

  @Override
  public java.lang.String getIdentifier() {
    return "eGxuAIKIidCrJ9nyap-XBXf1Qgo";
  }

  @Override
  public java.util.Set getTypes() {
    return types;
  }

  @Override
  public java.lang.Class getBeanClass() {
    return org.lorrerel.pollen.rest.api.v1.FeedbackApi.class;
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
    // Only identifiers are compared, so any InjectableBean reporting the same identifier counts as
    // equal.
    return getIdentifier().equals(that.getIdentifier());
  }

  @Override
  public int hashCode() {
    // A constant is consistent with equals, which depends only on the constant identifier.
    return -1709578315;
  }

  @Override
  public java.lang.String toString() {
    return io.quarkus.arc.impl.Beans.toString(this);
  }

  /**
   * The unchecked cast to R lets a checked Throwable leave a method that declares none; returning
   * RuntimeException lets callers write "throw rethrow(e)".
   */
  private static <R extends Throwable> RuntimeException rethrow(Throwable t) throws R{
    throw (R) t;
  }

}
