/*
 * Forwards every ContainerRequestContext call to the instance that the bean's scope context holds.
 * This lets one proxy be injected once and still reach whichever object is active when a method
 * runs. The constructor resolves the bean from its identifier and keeps the first context
 * registered for the bean's scope. Each method then fetches the delegate and calls the same method
 * on it. The proxy holds no request data of its own.
 */
package jakarta.ws.rs.container;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.ws.rs.core.Cookie;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Request;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.SecurityContext;
import jakarta.ws.rs.core.UriInfo;

import java.io.InputStream;
import java.net.URI;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ContextProducers_ProducerMethod_containerRequestContext_WdS6b3aW0KifGL5HoYfdws9kRGY_ClientProxy
        implements ContainerRequestContext, ClientProxy {

    private final InjectableBean<ContainerRequestContext> bean;
    private final InjectableContext context;

    /**
     * Only the first context listed for the scope is used. That context is fixed for the proxy's
     * lifetime, while the instance inside it may change.
     */
    public ContextProducers_ProducerMethod_containerRequestContext_WdS6b3aW0KifGL5HoYfdws9kRGY_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        bean = (InjectableBean) container.bean(beanId);
        context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Looked up anew on each call. Two calls in a row, such as hasEntity then getEntityStream, may
     * reach different instances if the context's instance changes between them.
     */
    private ContainerRequestContext delegate() {
        return ClientProxies.getSingleContextDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Date getDate() {
        return delegate().getDate();
    }

    public boolean hasEntity() {
        return delegate().hasEntity();
    }

    /**
     * Setters change the delegate's state, not the proxy's. A later getter sees the change only
     * while the same instance stays current.
     */
    public void setRequestUri(URI requestUri) {
        delegate().setRequestUri(requestUri);
    }

    public SecurityContext getSecurityContext() {
        return delegate().getSecurityContext();
    }

    public UriInfo getUriInfo() {
        return delegate().getUriInfo();
    }

    public void setProperty(String name, Object object) {
        delegate().setProperty(name, object);
    }

    public MediaType getMediaType() {
        return delegate().getMediaType();
    }

    public void removeProperty(String name) {
        delegate().removeProperty(name);
    }

    public void setSecurityContext(SecurityContext context) {
        delegate().setSecurityContext(context);
    }

    public String getHeaderString(String name) {
        return delegate().getHeaderString(name);
    }

    public Locale getLanguage() {
        return delegate().getLanguage();
    }

    public void setMethod(String method) {
        delegate().setMethod(method);
    }

    public void setEntityStream(InputStream input) {
        delegate().setEntityStream(input);
    }

    public Request getRequest() {
        return delegate().getRequest();
    }

    public List<Locale> getAcceptableLanguages() {
        return delegate().getAcceptableLanguages();
    }

    public Object getProperty(String name) {
        return delegate().getProperty(name);
    }

    public Collection<String> getPropertyNames() {
        return delegate().getPropertyNames();
    }

    public List<MediaType> getAcceptableMediaTypes() {
        return delegate().getAcceptableMediaTypes();
    }

    public Map<String, Cookie> getCookies() {
        return delegate().getCookies();
    }

    public MultivaluedMap<String, String> getHeaders() {
        return delegate().getHeaders();
    }

    public int getLength() {
        return delegate().getLength();
    }

    public void abortWith(Response response) {
        delegate().abortWith(response);
    }

    public void setRequestUri(URI baseUri, URI requestUri) {
        delegate().setRequestUri(baseUri, requestUri);
    }

    public String getMethod() {
        return delegate().getMethod();
    }

    public boolean hasProperty(String name) {
        return delegate().hasProperty(name);
    }

    /**
     * No null guard on bean is needed here, unlike a proxy that extends a class. This one extends
     * only Object, so no overridden method can run before bean is set.
     */
    public String toString() {
        return delegate().toString();
    }

    public InputStream getEntityStream() {
        return delegate().getEntityStream();
    }

}
