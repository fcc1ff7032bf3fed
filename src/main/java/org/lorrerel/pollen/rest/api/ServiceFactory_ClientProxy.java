/*
 * Stands in for the request-scoped ServiceFactory wherever one is injected and forwards each call
 * to the current request's instance. It subclasses ServiceFactory so it can be assigned to any
 * ServiceFactory field. Every method shown follows one pattern: if the bean field is still null,
 * run the superclass method on the proxy itself; otherwise fetch the contextual delegate and call
 * the method there. The bean and its scope context are resolved once in the constructor. The
 * delegate is resolved again on every call, so a single proxy serves all requests.
 */
package org.lorrerel.pollen.rest.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.lorrerel.pollen.services.service.ChoiceService;
import org.lorrerel.pollen.services.service.CommentService;
import org.lorrerel.pollen.services.service.CryptoService;
import org.lorrerel.pollen.services.service.FavoriteListService;
import org.lorrerel.pollen.services.service.FeedService;
import org.lorrerel.pollen.services.service.FeedbackService;
import org.lorrerel.pollen.services.service.GtuService;
import org.lorrerel.pollen.services.service.HealthService;
import org.lorrerel.pollen.services.service.NotificationService;
import org.lorrerel.pollen.services.service.PollService;
import org.lorrerel.pollen.services.service.PollenResourceService;
import org.lorrerel.pollen.services.service.PollenUIUrlRenderService;
import org.lorrerel.pollen.services.service.PollenUserService;
import org.lorrerel.pollen.services.service.ReportService;
import org.lorrerel.pollen.services.service.SocialAuthService;
import org.lorrerel.pollen.services.service.TransverseService;
import org.lorrerel.pollen.services.service.VoteCountingService;
import org.lorrerel.pollen.services.service.VoteCountingTypeService;
import org.lorrerel.pollen.services.service.VoteService;
import org.lorrerel.pollen.services.service.VoterListService;
import org.lorrerel.pollen.services.service.mail.EmailService;
import org.lorrerel.pollen.services.service.mail.MailBoxService;
import org.lorrerel.pollen.services.service.security.SecurityService;

public class ServiceFactory_ClientProxy extends org.lorrerel.pollen.rest.api.ServiceFactory implements ClientProxy {

    /**
     * Holds the bean metadata found by identifier. Its scope decides which context the proxy uses.
     */
    private final InjectableBean bean;
    /**
     * Holds the context found for the bean's scope, kept for the proxy's whole lifetime.
     */
    private final InjectableContext context;

    public ServiceFactory_ClientProxy(String beanId) {
        // Arc.requireContainer needs a running ArC container, so this proxy cannot be built before
        // the container starts.
        ArcContainer container = Arc.requireContainer();
        // The identifier given by ServiceFactory_Bean matches its getIdentifier, so this lookup
        // returns that bean.
        bean = container.bean(beanId);
        // Takes index 0 of the contexts registered for the scope, so when several exist only the
        // first is used.
        context = container.getContexts(bean.getScope()).get(0);
    }

    private org.lorrerel.pollen.rest.api.ServiceFactory delegate() {
        // Asks the scope context for the current instance. When the request has none yet, it is
        // created through the bean's create method.
        return (org.lorrerel.pollen.rest.api.ServiceFactory) ClientProxies.getSingleContextDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Producer-method beans call this to reach the real ServiceFactory, so they can invoke
        // producer methods on it without going through the proxy.
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    public PollenUIUrlRenderService getPollenUIUrlRenderService() {
        // bean is a final field assigned in this class's constructor. It can therefore be null
        // only while the ServiceFactory constructor is still running, and a getter called from
        // there runs the superclass code on the proxy itself.
        if (bean == null) {
            return super.getPollenUIUrlRenderService();
        }
        // The delegate is resolved anew on each call. For example, the same call made in two
        // different requests reaches two different ServiceFactory instances.
        return delegate().getPollenUIUrlRenderService();
    }

    public EmailService getEmailService() {
        if (bean == null) {
            return super.getEmailService();
        }
        return delegate().getEmailService();
    }

    public MailBoxService getMailBoxService() {
        if (bean == null) {
            return super.getMailBoxService();
        }
        return delegate().getMailBoxService();
    }

    public NotificationService getNotificationService() {
        if (bean == null) {
            return super.getNotificationService();
        }
        return delegate().getNotificationService();
    }

    public ReportService getReportService() {
        if (bean == null) {
            return super.getReportService();
        }
        return delegate().getReportService();
    }

    public VoteCountingTypeService getVoteCountingTypeService() {
        if (bean == null) {
            return super.getVoteCountingTypeService();
        }
        return delegate().getVoteCountingTypeService();
    }

    /**
     * Like the other getters, this keeps no state of its own in the proxy.
     */
    public FeedbackService getFeedbackService() {
        if (bean == null) {
            return super.getFeedbackService();
        }
        return delegate().getFeedbackService();
    }

    public SecurityService getSecurityService() {
        if (bean == null) {
            return super.getSecurityService();
        }
        return delegate().getSecurityService();
    }

    public TransverseService getTransverseService() {
        if (bean == null) {
            return super.getTransverseService();
        }
        return delegate().getTransverseService();
    }

    public VoterListService getVoterListService() {
        if (bean == null) {
            return super.getVoterListService();
        }
        return delegate().getVoterListService();
    }

    public CommentService getCommentService() {
        if (bean == null) {
            return super.getCommentService();
        }
        return delegate().getCommentService();
    }

    public VoteCountingService getVoteCountingService() {
        if (bean == null) {
            return super.getVoteCountingService();
        }
        return delegate().getVoteCountingService();
    }

    public CryptoService getCryptoService() {
        if (bean == null) {
            return super.getCryptoService();
        }
        return delegate().getCryptoService();
    }

    public PollService getPollService() {
        if (bean == null) {
            return super.getPollService();
        }
        return delegate().getPollService();
    }

    public FavoriteListService getFavoriteListService() {
        if (bean == null) {
            return super.getFavoriteListService();
        }
        return delegate().getFavoriteListService();
    }

    public ChoiceService getChoiceService() {
        if (bean == null) {
            return super.getChoiceService();
        }
        return delegate().getChoiceService();
    }

    public HealthService getHealthService() {
        if (bean == null) {
            return super.getHealthService();
        }
        return delegate().getHealthService();
    }

    public PollenResourceService getPollenResourceService() {
        if (bean == null) {
            return super.getPollenResourceService();
        }
        return delegate().getPollenResourceService();
    }

    public VoteService getVoteService() {
        if (bean == null) {
            return super.getVoteService();
        }
        return delegate().getVoteService();
    }

    public SocialAuthService getSocialAuthService() {
        if (bean == null) {
            return super.getSocialAuthService();
        }
        return delegate().getSocialAuthService();
    }

    /**
     * toString is forwarded as well, so printing the proxy shows the current request's instance
     * rather than the proxy.
     */
    public java.lang.String toString() {
        if (bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }

    public PollenUserService getPollenUserService() {
        if (bean == null) {
            return super.getPollenUserService();
        }
        return delegate().getPollenUserService();
    }

    public FeedService getFeedService() {
        if (bean == null) {
            return super.getFeedService();
        }
        return delegate().getFeedService();
    }

    /**
     * Follows the same pattern as the getters above: the result comes only from the delegate, or
     * from ServiceFactory itself during superclass construction.
     */
    public GtuService getGtuService() {
        if (bean == null) {
            return super.getGtuService();
        }
        return delegate().getGtuService();
    }
}
