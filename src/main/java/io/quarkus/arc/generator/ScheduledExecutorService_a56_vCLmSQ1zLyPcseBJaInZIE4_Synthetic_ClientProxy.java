/*
 * Forwards every ScheduledExecutorService call to the executor held by the application-scoped
 * context for one bean. The constructor resolves the bean by its identifier and picks the first
 * context registered for its scope. Each method then calls arc$delegate, which asks ClientProxies
 * for the current contextual instance, and invokes the same method on it with the arguments
 * unchanged. The proxy keeps no executor reference of its own, so whichever instance the context
 * holds at call time does the work.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Identifier: a56-vCLmSQ1zLyPcseBJaInZIE4
 */
public class ScheduledExecutorService_a56_vCLmSQ1zLyPcseBJaInZIE4_Synthetic_ClientProxy implements ScheduledExecutorService, ClientProxy {

    private final InjectableContext context;

    private final InjectableBean bean;

    /**
     * Needs a running container, since it uses Arc.requireContainer. The bean and context are
     * fixed here and shared by all later calls.
     */
    public ScheduledExecutorService_a56_vCLmSQ1zLyPcseBJaInZIE4_Synthetic_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanIdentifier);
        // Only the first context for the scope is used, and any further ones are ignored.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * The delegate is fetched anew on every call and never cached in a field.
     */
    private ScheduledExecutorService arc$delegate() {
        return (ScheduledExecutorService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Exposes the contextual instance behind the proxy, not the proxy itself.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public boolean isShutdown() {
        return arc$delegate().isShutdown();
    }

    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection, long l, TimeUnit timeUnit)
            throws InterruptedException {
        return arc$delegate().invokeAll(collection, l, timeUnit);
    }

    public <T> T invokeAny(Collection<? extends Callable<T>> collection, long l, TimeUnit timeUnit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return arc$delegate().invokeAny(collection, l, timeUnit);
    }

    public List<Runnable> shutdownNow() {
        return arc$delegate().shutdownNow();
    }

    public ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long l, long l2, TimeUnit timeUnit) {
        return arc$delegate().scheduleAtFixedRate(runnable, l, l2, timeUnit);
    }

    public Future<?> submit(Runnable runnable) {
        return arc$delegate().submit(runnable);
    }

    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long l, long l2, TimeUnit timeUnit) {
        return arc$delegate().scheduleWithFixedDelay(runnable, l, l2, timeUnit);
    }

    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection) throws InterruptedException {
        return arc$delegate().invokeAll(collection);
    }

    /**
     * Acts on the contextual executor itself, so the effect shows through every reference that
     * reaches it via this context. shutdown and shutdownNow behave the same way.
     */
    public void close() {
        arc$delegate().close();
    }

    public boolean isTerminated() {
        return arc$delegate().isTerminated();
    }

    /**
     * Describes the delegate, so printing the proxy shows the executor rather than the proxy.
     */
    public String toString() {
        return arc$delegate().toString();
    }

    public void execute(Runnable runnable) {
        arc$delegate().execute(runnable);
    }

    public boolean awaitTermination(long l, TimeUnit timeUnit) throws InterruptedException {
        return arc$delegate().awaitTermination(l, timeUnit);
    }

    public <T> Future<T> submit(Callable<T> callable) {
        return arc$delegate().submit(callable);
    }

    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long l, TimeUnit timeUnit) {
        return arc$delegate().schedule(callable, l, timeUnit);
    }

    public <T> T invokeAny(Collection<? extends Callable<T>> collection) throws InterruptedException, ExecutionException {
        return arc$delegate().invokeAny(collection);
    }

    public void shutdown() {
        arc$delegate().shutdown();
    }

    public ScheduledFuture<?> schedule(Runnable runnable, long l, TimeUnit timeUnit) {
        return arc$delegate().schedule(runnable, l, timeUnit);
    }

    public <T> Future<T> submit(Runnable runnable, T object) {
        return arc$delegate().submit(runnable, object);
    }
}
