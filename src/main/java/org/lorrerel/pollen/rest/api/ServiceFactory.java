/*
 * Produces the services for injection: each one works on the service context that
 * PollenRestApiRequestFilter opened for the current request.
 */
package org.lorrerel.pollen.rest.api;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.inject.Produces;
import jakarta.inject.Inject;
import jakarta.ws.rs.container.ContainerRequestContext;

import org.lorrerel.pollen.services.PollenService;
import org.lorrerel.pollen.services.PollenServiceContext;
import org.lorrerel.pollen.services.service.ChoiceService;
import org.lorrerel.pollen.services.service.CommentService;
import org.lorrerel.pollen.services.service.CryptoService;
import org.lorrerel.pollen.services.service.FavoriteListService;
import org.lorrerel.pollen.services.service.FeedService;
import org.lorrerel.pollen.services.service.FeedbackService;
import org.lorrerel.pollen.services.service.GtuService;
import org.lorrerel.pollen.services.service.NotificationService;
import org.lorrerel.pollen.services.service.PollService;
import org.lorrerel.pollen.services.service.PollenResourceService;
import org.lorrerel.pollen.services.service.PollenUIUrlRenderService;
import org.lorrerel.pollen.services.service.ReportService;
import org.lorrerel.pollen.services.service.SocialAuthService;
import org.lorrerel.pollen.services.service.VoteCountingService;
import org.lorrerel.pollen.services.service.VoteCountingTypeService;
import org.lorrerel.pollen.services.service.VoteService;
import org.lorrerel.pollen.services.service.VoterListService;
import org.lorrerel.pollen.services.service.mail.EmailService;
import org.lorrerel.pollen.services.service.mail.MailBoxService;
import org.lorrerel.pollen.services.service.HealthService;
import org.lorrerel.pollen.services.service.PollenUserService;
import org.lorrerel.pollen.services.service.TransverseService;
import org.lorrerel.pollen.services.service.security.SecurityService;

/**
 * Request scoped, so the injected request context and every service below belong to one request;
 * services injected into one resource share that request's persistence context and transaction.
 */
@RequestScoped
public class ServiceFactory {

    /**
     * Holds the properties set by PollenRestApiRequestFilter and is read at each newService call.
     */
    @Inject
    ContainerRequestContext containerRequestContext;

    protected <E extends PollenService> E newService(Class<E> serviceClass) {
        // The request filter must have run first: without the stored context this cast yields null
        // and the next line throws NullPointerException.
        PollenServiceContext serviceContext = (PollenServiceContext) containerRequestContext
                .getProperty(PollenRestApiRequestFilter.SERVICE_CONTEXT_PROPERTY);
        // Each call builds a new service on the same service context, so every service of the
        // request sees the same locale and session.
        return serviceContext.newService(serviceClass);
    }

    @Produces
    @RequestScoped
    public HealthService getHealthService() {
        return newService(HealthService.class);
    }

    @Produces
    @RequestScoped
    public PollenUserService getPollenUserService() {
        // Built on the same service context the request filter used to resolve the session user.
        return newService(PollenUserService.class);
    }

    @Produces
    @RequestScoped
    public SecurityService getSecurityService() {
        // The same class the response filter asks for the token it writes into the cookie, built
        // here for resources to inject.
        return newService(SecurityService.class);
    }

    @Produces
    @RequestScoped
    public TransverseService getTransverseService() {
        return newService(TransverseService.class);
    }

    @Produces
    @RequestScoped
    public ChoiceService getChoiceService() {
        return newService(ChoiceService.class);
    }

    @Produces
    @RequestScoped
    public CommentService getCommentService() {
        return newService(CommentService.class);
    }

    public CryptoService getCryptoService() {
        return newService(CryptoService.class);
    }

    @Produces
    @RequestScoped
    public FavoriteListService getFavoriteListService() {
        return newService(FavoriteListService.class);
    }

    @Produces
    @RequestScoped
    public FeedService getFeedService() {
        return newService(FeedService.class);
    }

    @Produces
    @RequestScoped
    public FeedbackService getFeedbackService() {
        return newService(FeedbackService.class);
    }

    @Produces
    @RequestScoped
    public GtuService getGtuService() {
        return newService(GtuService.class);
    }

    /**
     * Like getCryptoService, a plain method: each call returns a new NotificationService.
     */
    public NotificationService getNotificationService() {
        return newService(NotificationService.class);
    }

    @Produces
    @RequestScoped
    public PollService getPollService() {
        return newService(PollService.class);
    }

    @Produces
    @RequestScoped
    public PollenResourceService getPollenResourceService() {
        return newService(PollenResourceService.class);
    }

    /**
     * A plain method too, not a producer; each call makes a new PollenUIUrlRenderService.
     */
    public PollenUIUrlRenderService getPollenUIUrlRenderService() {
        return newService(PollenUIUrlRenderService.class);
    }

    @Produces
    @RequestScoped
    public ReportService getReportService() {
        return newService(ReportService.class);
    }

    @Produces
    @RequestScoped
    public SocialAuthService getSocialAuthService() {
        return newService(SocialAuthService.class);
    }

    @Produces
    @RequestScoped
    public VoteCountingService getVoteCountingService() {
        return newService(VoteCountingService.class);
    }

    @Produces
    @RequestScoped
    public VoteCountingTypeService getVoteCountingTypeService() {
        return newService(VoteCountingTypeService.class);
    }

    @Produces
    @RequestScoped
    public VoteService getVoteService() {
        return newService(VoteService.class);
    }

    @Produces
    @RequestScoped
    public VoterListService getVoterListService() {
        return newService(VoterListService.class);
    }

    /**
     * A plain method: each call makes a new EmailService on the request's service context.
     */
    public EmailService getEmailService() {
        return newService(EmailService.class);
    }

    /**
     * A plain method like getEmailService: each call gives a new MailBoxService.
     */
    public MailBoxService getMailBoxService() {
        return newService(MailBoxService.class);
    }
}
