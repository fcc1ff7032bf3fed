/*
 * Describes the delegate request filter as a singleton bean with no dependencies. create simply
 * instantiates it, and get resolves the single instance through the active singleton context. Its
 * exposed types are Object and the filter class itself, and equality depends only on the
 * identifier string.
 */
package io.quarkus.opentelemetry.runtime.tracing.instrumentation.resteasy;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class OpenTelemetryReactiveServerFilter_Bean implements InjectableBean, Supplier {
  private final Set types;

  @Override
  public OpenTelemetryReactiveServerFilter create(CreationalContext reference) {
    try {
      // The creational context is not used, because the filter's constructor takes no arguments.
      return new OpenTelemetryReactiveServerFilter();
    } catch (Exception e) {
      // Runtime exceptions from the constructor propagate unchanged, and checked ones become
      // CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  @Override
  public Object get() {
    // As a Supplier, the bean hands out itself, so it can be passed where a supplier of a
    // reference provider is expected.
    return this;
  }

  @Override
  public OpenTelemetryReactiveServerFilter get(CreationalContext reference) {
    // The passed context is ignored, and a fresh one is built for this bean before the singleton
    // context is asked.
    return (OpenTelemetryReactiveServerFilter)
        Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  @Override
  public String getIdentifier() {
    return "WaxfNSJ-Ko5_yQLWL05F8xphYcA";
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
    return OpenTelemetryReactiveServerFilter.class;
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
    // Equality compares identifiers only, so two distinct descriptor objects for this bean still
    // match.
    return "WaxfNSJ-Ko5_yQLWL05F8xphYcA".equals(that.getIdentifier());
  }

  @Override
  public int hashCode() {
    return -489807623;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  public OpenTelemetryReactiveServerFilter_Bean() {
    try {
      // Loading uses the context class loader and skips static initialization, and any failure is
      // rethrown unchanged.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Class<?> class1 = java.lang.Object.class;
      Class<?> class2 =
          Class.forName(
              "io.quarkus.opentelemetry.runtime.tracing.instrumentation.resteasy.OpenTelemetryReactiveServerFilter",
              false,
              cl);
      this.types = Sets.of(new Object[] {class1, class2});
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
