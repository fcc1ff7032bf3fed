/*
 * Bridges the JAX-RS request-filter contract to a delegate that only needs simplified resource
 * information. For each request, the context is unwrapped to the RESTEasy Reactive server context,
 * the matched resource's simplified info is taken, and that info is passed to the injected
 * delegate's filter.
 */
package io.quarkus.opentelemetry.runtime.tracing.instrumentation.resteasy;

import io.quarkus.arc.Unremovable;

import jakarta.inject.Inject;
import jakarta.inject.Singleton;
import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContainerRequestFilter;

import org.jboss.resteasy.reactive.server.SimpleResourceInfo;
import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;
import org.jboss.resteasy.reactive.server.mapping.RuntimeResource;
import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveContainerRequestContext;

@Singleton
@Unremovable
public class OpenTelemetryReactiveServerFilter$GeneratedServerRequestFilter$filter implements ContainerRequestFilter {
  private final OpenTelemetryReactiveServerFilter delegate;

  @Inject
  public OpenTelemetryReactiveServerFilter$GeneratedServerRequestFilter$filter(
      OpenTelemetryReactiveServerFilter delegate) {
    this.delegate = delegate;
  }

  @Override
  public void filter(ContainerRequestContext requestCtx) {
    // The double cast expects a RESTEasy Reactive context, so any other ContainerRequestContext
    // implementation fails here with a ClassCastException.
    ResteasyReactiveRequestContext serverRequestCtx =
        (ResteasyReactiveRequestContext) ((ResteasyReactiveContainerRequestContext) requestCtx).getServerRequestContext();
    SimpleResourceInfo resourceInfo;
    RuntimeResource runtimeResource = serverRequestCtx.getTarget();
    if (runtimeResource != null) {
      resourceInfo = runtimeResource.getSimplifiedResourceInfo();
    } else {
      // A request with no matched target gets the shared null-values info, so the delegate is not
      // handed null for it.
      resourceInfo = SimpleResourceInfo.NullValues.INSTANCE;
    }
    delegate.filter(resourceInfo);
  }
}
