/*
 * Describes the request-filter adapter to the ArC container as a singleton bean. create builds an
 * adapter by asking the provider held since construction for the delegate filter, under a child of
 * the caller's creational context. get goes through the active singleton context, which holds the
 * one instance. equals and hashCode both rest on the identifier string.
 */
package io.quarkus.opentelemetry.runtime.tracing.instrumentation.resteasy;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class OpenTelemetryReactiveServerFilter$GeneratedServerRequestFilter$filter_Bean
    implements InjectableBean, Supplier {
  /**
   * The exposed types are the adapter class, ContainerRequestFilter and Object, all fixed at
   * construction.
   */
  private final Set types;

  /**
   * Yields the reference provider for the delegate filter, and create reads it on each call.
   */
  private final Supplier filterProviderSupplier;

  @Override
  public OpenTelemetryReactiveServerFilter$GeneratedServerRequestFilter$filter create(
      CreationalContext reference) {
    try {
      InjectableReferenceProvider delegateProvider =
          (InjectableReferenceProvider) filterProviderSupplier.get();
      // Creating the delegate under a child of the caller's context links its creation to this
      // bean's.
      CreationalContextImpl delegateCtx = CreationalContextImpl.child(delegateProvider, reference);
      OpenTelemetryReactiveServerFilter delegate =
          (OpenTelemetryReactiveServerFilter) delegateProvider.get(delegateCtx);
      return new OpenTelemetryReactiveServerFilter$GeneratedServerRequestFilter$filter(delegate);
    } catch (Exception e) {
      // Unchecked exceptions pass through unchanged, and only checked ones are wrapped in
      // CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public OpenTelemetryReactiveServerFilter$GeneratedServerRequestFilter$filter get(
      CreationalContext reference) {
    // The passed context is ignored, and a new creational context for this bean is built on each
    // lookup.
    return (OpenTelemetryReactiveServerFilter$GeneratedServerRequestFilter$filter)
        Arc.requireContainer()
            .getActiveContext(Singleton.class)
            .get(this, new CreationalContextImpl(this));
  }

  @Override
  public String getIdentifier() {
    return "9y71Qz5-8Flc9RXTKwa9WWdI_YQ";
  }

  @Override
  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return Singleton.class;
  }

  @Override
  public Class getBeanClass() {
    return OpenTelemetryReactiveServerFilter$GeneratedServerRequestFilter$filter.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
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
    InjectableBean that = (InjectableBean) obj;
    // Any InjectableBean with the same identifier counts as equal, even a different instance or
    // class.
    return "9y71Qz5-8Flc9RXTKwa9WWdI_YQ".equals(that.getIdentifier());
  }

  @Override
  public int hashCode() {
    // A fixed constant keeps hashCode consistent with the identifier-based equals.
    return 486396121;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  public OpenTelemetryReactiveServerFilter$GeneratedServerRequestFilter$filter_Bean(
      Supplier delegateProviderSupplier) {
    try {
      // Types are loaded through the thread's context class loader without being initialized,
      // which is what the false argument means.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Class<?> class1 =
          Class.forName(
              "io.quarkus.opentelemetry.runtime.tracing.instrumentation.resteasy.OpenTelemetryReactiveServerFilter$GeneratedServerRequestFilter$filter",
              false,
              cl);
      Class<?> class2 = Class.forName("jakarta.ws.rs.container.ContainerRequestFilter", false, cl);
      Class<?> class3 = java.lang.Object.class;
      this.types = Sets.of(new Object[] {class1, class2, class3});
      this.filterProviderSupplier = delegateProviderSupplier;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable leaves as it is. The RuntimeException
    // return type only lets callers write throw rethrow(t).
    throw (T) thrown;
  }
}
