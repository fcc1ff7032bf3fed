/*
 * Describes the scheduler job instrumenter as a singleton bean whose constructor needs an
 * OpenTelemetry instance and the runtime configuration. The constructor records the exposed types
 * and keeps two provider suppliers. The configuration supplier is wrapped with a description of
 * its injection point, the constructor's second parameter. create resolves both dependencies, each
 * under a child of the caller's creational context, and passes them to the instrumenter's
 * constructor. get obtains the single instance from the active singleton context.
 */
package io.quarkus.opentelemetry.runtime.tracing.instrumentation.scheduler;

import io.opentelemetry.api.OpenTelemetry;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Constructor;
import java.util.Set;
import java.util.function.Supplier;

public class OpenTelemetryJobInstrumenter_Bean implements InjectableBean, Supplier {
  private final Set types;

  /**
   * Supplies the OpenTelemetry reference provider, stored as passed in with no wrapping.
   */
  private final Supplier instrumenterProviderSupplier;

  /**
   * Supplies the configuration provider that carries the injection-point details built in the
   * constructor.
   */
  private final Supplier configProviderSupplier;

  @Override
  public OpenTelemetryJobInstrumenter create(CreationalContext reference) {
    try {
      // Each dependency gets its own child of the caller's context, so both are tied to this
      // bean's creation.
      InjectableReferenceProvider<OpenTelemetry> instrumenterProvider =
          (InjectableReferenceProvider) instrumenterProviderSupplier.get();
      CreationalContextImpl instrumenterCtx =
          CreationalContextImpl.child(instrumenterProvider, reference);
      OpenTelemetry instrumenter =
          (OpenTelemetry) instrumenterProvider.get(instrumenterCtx);
      InjectableReferenceProvider<OTelRuntimeConfig> configProvider =
          (InjectableReferenceProvider) configProviderSupplier.get();
      CreationalContextImpl configCtx =
          CreationalContextImpl.child(configProvider, reference);
      OTelRuntimeConfig config =
          (OTelRuntimeConfig) configProvider.get(configCtx);
      // The argument order must match the constructor located by reflection, with OpenTelemetry
      // first and the configuration second.
      return new OpenTelemetryJobInstrumenter(instrumenter, config);
    } catch (Exception e) {
      // Runtime failures from either lookup or from the constructor propagate as they are, while
      // checked ones are wrapped.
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
  public OpenTelemetryJobInstrumenter get(CreationalContext reference) {
    // The argument is ignored, and the singleton context is given a new creational context for
    // this bean.
    return (OpenTelemetryJobInstrumenter)
        Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  @Override
  public String getIdentifier() {
    return "zDeQZcq9wZ-_9UzgCHxW19xDknY";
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
    return OpenTelemetryJobInstrumenter.class;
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
    return "zDeQZcq9wZ-_9UzgCHxW19xDknY".equals(that.getIdentifier());
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals, which looks only at the identifier.
    return 1303270777;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  public OpenTelemetryJobInstrumenter_Bean(Supplier openTelemetryProviderSupplier, Supplier configDelegateSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Class<?> class1 =
          Class.forName(
              "io.quarkus.opentelemetry.runtime.tracing.instrumentation.scheduler.OpenTelemetryJobInstrumenter",
              false,
              cl);
      // JobInstrumenter is loaded by name without initialization and is resolved against the
      // context class loader.
      Class<?> class2 = Class.forName("io.quarkus.scheduler.spi.JobInstrumenter", false, cl);
      Class<?> class3 = java.lang.Object.class;
      this.types = Sets.of(new Object[] {class1, class2, class3});
      this.instrumenterProviderSupplier = openTelemetryProviderSupplier;
      Set annotations = Set.of();
      // The constructor is located by its parameter types, OpenTelemetry then OTelRuntimeConfig,
      // to describe where the configuration is injected.
      Constructor constructor =
          Reflections.findConstructor(OpenTelemetryJobInstrumenter.class, OpenTelemetry.class, OTelRuntimeConfig.class);
      Class<?> configClass =
          Class.forName("io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig", false, cl);
      // Index 1 is the zero-based position of OTelRuntimeConfig in that constructor. Default
      // qualifiers and no extra annotations apply, and the delegate is the supplier passed in for
      // the configuration.
      Supplier configProviderSupplier =
          new CurrentInjectionPointProvider(
              this,
              configDelegateSupplier,
              configClass,
              Qualifiers.IP_DEFAULT_QUALIFIERS,
              annotations,
              constructor,
              1,
              false);
      // create reads the configuration provider through this wrapper rather than calling the
      // delegate supplier directly.
      this.configProviderSupplier = new FixedValueSupplier(configProviderSupplier);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked under erasure, so checked exceptions from class loading leave without
    // a wrapper.
    throw (T) thrown;
  }
}
