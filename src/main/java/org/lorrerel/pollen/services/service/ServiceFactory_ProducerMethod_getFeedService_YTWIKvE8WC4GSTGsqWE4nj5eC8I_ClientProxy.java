/*
 * Routes each FeedService call made through this object to the contextual instance that the
 * Quarkus ArC container holds for one bean. The constructor looks up the bean by identifier and
 * binds the first context listed for that bean's scope. arc$delegate asks that context for the
 * current instance on every call, so the proxy keeps no service state of its own once built. Every
 * overridden method checks bean first: while the FeedService constructor is still running, this
 * class's fields are not yet assigned, so the call runs the inherited code on the proxy itself.
 * After construction, arguments and return values pass unchanged to the delegate.
 */
package org.lorrerel.pollen.services.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.time.OffsetDateTime;

import org.lorrerel.pollen.persistence.PollenEntity;
import org.lorrerel.pollen.services.PollenService;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.service.security.PollenPermission;

/**
 * Extending FeedService lets this object be injected wherever a FeedService is expected.
 * ClientProxy adds arc_contextualInstance and arc_bean so the container can reach the bean and its
 * live instance behind the proxy.
 */
public class ServiceFactory_ProducerMethod_getFeedService_YTWIKvE8WC4GSTGsqWE4nj5eC8I_ClientProxy
        extends org.lorrerel.pollen.services.service.FeedService
        implements ClientProxy {
    /**
     * Bean metadata captured in the constructor. It also marks whether construction has finished,
     * because Java leaves it null until the constructor body assigns it, after the superclass
     * constructor has returned.
     */
    private final InjectableBean bean;
    /**
     * Chosen once at construction and reused by every delegate lookup, so the proxy never switches
     * to another context for the same scope.
     */
    private final InjectableContext context;

    /**
     * beanIdentifier must name a bean the running container knows, because bean is dereferenced
     * two lines below to read its scope.
     */
    public ServiceFactory_ProducerMethod_getFeedService_YTWIKvE8WC4GSTGsqWE4nj5eC8I_ClientProxy(String beanIdentifier) {
        // requireContainer is used instead of a lookup that may return null, so building the proxy
        // with no running container fails here and not at the first forwarded call.
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(beanIdentifier);
        this.bean = bean;
        // Only index 0 is taken, tying the proxy to a single context for the scope. An empty list
        // for that scope would make get(0) throw IndexOutOfBoundsException, and no proxy would be
        // built.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * The target is resolved on every call instead of being cached, so each call lands on
     * whichever instance the context holds at that moment. The cast is to FeedService because the
     * proxy forwards only FeedService methods.
     */
    private org.lorrerel.pollen.services.service.FeedService arc$delegate() {
        return (org.lorrerel.pollen.services.service.FeedService) ClientProxies.getSingleContextDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Gives the live delegate rather than this proxy, so code that unwraps the proxy works on
        // the underlying instance.
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        // Returns the metadata fixed at construction; it reads null only if called while the
        // superclass constructor is still running.
        return bean;
    }

    public org.lorrerel.pollen.services.service.PollenUIUrlRenderService getPollenUIUrlRenderService() {
        // This null test is the construction guard repeated in every method below. Before bean is
        // set, calling arc$delegate would hand a null context and bean to ClientProxies, so the
        // inherited getter runs on the proxy instead.
        if (bean == null) {
            return super.getPollenUIUrlRenderService();
        }
        // Once built, the collaborator comes from the delegate, not from any field inherited by
        // the proxy.
        return arc$delegate().getPollenUIUrlRenderService();
    }

    /**
     * No try/catch wraps the forward, so anything the delegate throws for a persisted argument
     * reaches the caller unchanged.
     */
    public void checkIsNotPersisted(org.lorrerel.pollen.persistence.Persistable persistable) {
        if (bean == null) {
            super.checkIsNotPersisted(persistable);
            return;
        }
        arc$delegate().checkIsNotPersisted(persistable);
    }

    /**
     * This is one of three getPollVoteUrl overloads. Java picks among them by the static argument
     * types: a Poll plus a String binds here, a lone Poll binds further down, and a
     * PollenEntityId<Poll> plus a String binds to the last one.
     */
    public String getPollVoteUrl(org.lorrerel.pollen.persistence.entity.Poll poll, String value) {
        if (bean == null) {
            return super.getPollVoteUrl(poll, value);
        }
        return arc$delegate().getPollVoteUrl(poll, value);
    }

    /**
     * Each getter that returns a service or DAO follows this same shape. Two calls can return
     * different objects if the context's instance changes between them.
     */
    public org.lorrerel.pollen.services.service.PollenUserService getUserService() {
        if (bean == null) {
            return super.getUserService();
        }
        return arc$delegate().getUserService();
    }

    /**
     * This overload takes a Question; the Poll-based onCommentDeleted further down is forwarded
     * separately. Which one the delegate runs depends only on the declared type of the first
     * argument at the call site.
     */
    public void onCommentDeleted(org.lorrerel.pollen.persistence.entity.Question question, org.lorrerel.pollen.persistence.entity.Comment comment) {
        if (bean == null) {
            super.onCommentDeleted(question, comment);
            return;
        }
        arc$delegate().onCommentDeleted(question, comment);
    }

    /**
     * Returns nothing, so the guard branch needs an explicit return; without it, the call would
     * also go on to the delegate.
     */
    public void onVoteAdded(org.lorrerel.pollen.persistence.entity.Question question, org.lorrerel.pollen.persistence.entity.Vote vote) {
        if (bean == null) {
            super.onVoteAdded(question, vote);
            return;
        }
        arc$delegate().onVoteAdded(question, vote);
    }

    /**
     * Checks such as this report failure only through whatever the delegate throws; the proxy adds
     * no result of its own.
     */
    public void checkIsConnectedRequired() {
        if (bean == null) {
            super.checkIsConnectedRequired();
            return;
        }
        arc$delegate().checkIsConnectedRequired();
    }

    public org.lorrerel.pollen.persistence.entity.ChildFavoriteListDao getChildFavoriteListDao() {
        if (bean == null) {
            return super.getChildFavoriteListDao();
        }
        return arc$delegate().getChildFavoriteListDao();
    }

    public org.lorrerel.pollen.persistence.entity.FavoriteListDao getFavoriteListDao() {
        if (bean == null) {
            return super.getFavoriteListDao();
        }
        return arc$delegate().getFavoriteListDao();
    }

    /**
     * isNotPermitted and isPermitted further down are forwarded independently. The proxy does not
     * derive one from the other, so each answer is exactly what the delegate computes.
     */
    public boolean isNotPermitted(PollenPermission permission) {
        if (bean == null) {
            return super.isNotPermitted(permission);
        }
        return arc$delegate().isNotPermitted(permission);
    }

    public void onCommentAdded(org.lorrerel.pollen.persistence.entity.Question question, org.lorrerel.pollen.persistence.entity.Comment comment) {
        if (bean == null) {
            super.onCommentAdded(question, comment);
            return;
        }
        arc$delegate().onCommentAdded(question, comment);
    }

    public void onCommentEdited(org.lorrerel.pollen.persistence.entity.Poll poll, org.lorrerel.pollen.persistence.entity.Comment comment) {
        if (bean == null) {
            super.onCommentEdited(poll, comment);
            return;
        }
        arc$delegate().onCommentEdited(poll, comment);
    }

    public org.lorrerel.pollen.services.service.VoterListService getVoterListService() {
        if (bean == null) {
            return super.getVoterListService();
        }
        return arc$delegate().getVoterListService();
    }

    /**
     * The type parameter passes straight through. For example, a call with VoteService.class is
     * typed VoteService at the call site, and the delegate's result is returned with no cast added
     * here.
     */
    public <E extends PollenService> E newService(Class<E> serviceType) {
        if (bean == null) {
            return super.newService(serviceType);
        }
        return arc$delegate().newService(serviceType);
    }

    public org.lorrerel.pollen.persistence.entity.VoterListMemberDao getVoterListMemberDao() {
        if (bean == null) {
            return super.getVoterListMemberDao();
        }
        return arc$delegate().getVoterListMemberDao();
    }

    public org.lorrerel.pollen.persistence.entity.PollenUserEmailAddressDao getPollenUserEmailAddressDao() {
        if (bean == null) {
            return super.getPollenUserEmailAddressDao();
        }
        return arc$delegate().getPollenUserEmailAddressDao();
    }

    public org.lorrerel.pollen.persistence.entity.PollFeedDao getPollFeedDao() {
        if (bean == null) {
            return super.getPollFeedDao();
        }
        return arc$delegate().getPollFeedDao();
    }

    public org.lorrerel.pollen.services.PollenUrlProvider pollenUrlHelper() {
        if (bean == null) {
            return super.pollenUrlHelper();
        }
        return arc$delegate().pollenUrlHelper();
    }

    public org.lorrerel.pollen.services.config.PollenServicesConfig getPollenServiceConfig() {
        if (bean == null) {
            return super.getPollenServiceConfig();
        }
        return arc$delegate().getPollenServiceConfig();
    }

    /**
     * Once built, the context is handed to the delegate, not kept on the proxy, so it affects the
     * instance the scope context currently holds. Before bean is set, the inherited setter stores
     * it on the proxy object itself, and later forwarded calls read state from the delegate
     * instead.
     */
    public void setServiceContext(org.lorrerel.pollen.services.PollenServiceContext serviceContext) {
        if (bean == null) {
            super.setServiceContext(serviceContext);
            return;
        }
        arc$delegate().setServiceContext(serviceContext);
    }

    /**
     * The same ErrorMap reference goes to the delegate, so any entry it records is visible to the
     * caller when the boolean comes back.
     */
    public boolean checkNotBlank(ErrorMap errors, String field, String value, String message) {
        if (bean == null) {
            return super.checkNotBlank(errors, field, value, message);
        }
        return arc$delegate().checkNotBlank(errors, field, value, message);
    }

    /**
     * This is the four-argument validation form; the one-argument checkNotNull further down is a
     * separate overload with its own forward.
     */
    public boolean checkNotNull(ErrorMap errors, String field, Object value, String message) {
        if (bean == null) {
            return super.checkNotNull(errors, field, value, message);
        }
        return arc$delegate().checkNotNull(errors, field, value, message);
    }

    public org.lorrerel.pollen.persistence.entity.FavoriteListMemberDao getFavoriteListMemberDao() {
        if (bean == null) {
            return super.getFavoriteListMemberDao();
        }
        return arc$delegate().getFavoriteListMemberDao();
    }

    /**
     * This is the Poll-only overload of getPollVoteUrl; a call with just a Poll binds here.
     */
    public String getPollVoteUrl(org.lorrerel.pollen.persistence.entity.Poll poll) {
        if (bean == null) {
            return super.getPollVoteUrl(poll);
        }
        return arc$delegate().getPollVoteUrl(poll);
    }

    public org.lorrerel.pollen.persistence.entity.PollDao getPollDao() {
        if (bean == null) {
            return super.getPollDao();
        }
        return arc$delegate().getPollDao();
    }

    public void onVoteEdited(org.lorrerel.pollen.persistence.entity.Question question, org.lorrerel.pollen.persistence.entity.Vote vote) {
        if (bean == null) {
            super.onVoteEdited(question, vote);
            return;
        }
        arc$delegate().onVoteEdited(question, vote);
    }

    public org.lorrerel.pollen.persistence.entity.PollEventDao getPollEventDao() {
        if (bean == null) {
            return super.getPollEventDao();
        }
        return arc$delegate().getPollEventDao();
    }

    /**
     * Like newService, the entity's type E carries through to the returned PollenEntityId<E>
     * without any conversion here.
     */
    public <E extends PollenEntity> PollenEntityId<E> getPollenEntityId(E entity) {
        if (bean == null) {
            return super.getPollenEntityId(entity);
        }
        return arc$delegate().getPollenEntityId(entity);
    }

    public org.lorrerel.pollen.persistence.entity.VoteDao getVoteDao() {
        if (bean == null) {
            return super.getVoteDao();
        }
        return arc$delegate().getVoteDao();
    }

    /**
     * checkEmailPattern and checkValidEmail further down share a signature shape but are separate
     * methods. Each forwards only to its own counterpart on the delegate.
     */
    public boolean checkEmailPattern(ErrorMap errors, String field, String email, String message) {
        if (bean == null) {
            return super.checkEmailPattern(errors, field, email, message);
        }
        return arc$delegate().checkEmailPattern(errors, field, email, message);
    }

    public org.lorrerel.pollen.persistence.entity.PollenResourceDao getPollenResourceDao() {
        if (bean == null) {
            return super.getPollenResourceDao();
        }
        return arc$delegate().getPollenResourceDao();
    }

    public void onVoteDeleted(org.lorrerel.pollen.persistence.entity.Question question, org.lorrerel.pollen.persistence.entity.Vote vote) {
        if (bean == null) {
            super.onVoteDeleted(question, vote);
            return;
        }
        arc$delegate().onVoteDeleted(question, vote);
    }

    public org.lorrerel.pollen.services.service.CryptoService getCryptoService() {
        if (bean == null) {
            return super.getCryptoService();
        }
        return arc$delegate().getCryptoService();
    }

    public org.lorrerel.pollen.persistence.entity.ReportDao getReportDao() {
        if (bean == null) {
            return super.getReportDao();
        }
        return arc$delegate().getReportDao();
    }

    public org.lorrerel.pollen.persistence.entity.CommentDao getCommentDao() {
        if (bean == null) {
            return super.getCommentDao();
        }
        return arc$delegate().getCommentDao();
    }

    public org.lorrerel.pollen.services.service.VoteService getVoteService() {
        if (bean == null) {
            return super.getVoteService();
        }
        return arc$delegate().getVoteService();
    }

    /**
     * A call with one argument always binds to this overload, never to the ErrorMap form above.
     */
    public void checkNotNull(Object object) {
        if (bean == null) {
            super.checkNotNull(object);
            return;
        }
        arc$delegate().checkNotNull(object);
    }

    /**
     * A call with an id wrapper instead of a loaded Poll binds here; the wrapper reaches the
     * delegate as is.
     */
    public String getPollVoteUrl(PollenEntityId<org.lorrerel.pollen.persistence.entity.Poll> pollId, String value) {
        if (bean == null) {
            return super.getPollVoteUrl(pollId, value);
        }
        return arc$delegate().getPollVoteUrl(pollId, value);
    }

    /**
     * The proxy checks nothing about pollId, so null or unknown ids are handled entirely by the
     * delegate's getFeedContentForPoll.
     */
    public String getFeedContentForPoll(String pollId) {
        if (bean == null) {
            return super.getFeedContentForPoll(pollId);
        }
        return arc$delegate().getFeedContentForPoll(pollId);
    }

    /**
     * Values like this are read from the delegate at call time, so two calls can differ if the
     * scope's instance changes between them.
     */
    public java.util.Locale getLocale() {
        if (bean == null) {
            return super.getLocale();
        }
        return arc$delegate().getLocale();
    }

    public org.lorrerel.pollen.persistence.entity.UserCredentialDao getUserCredentialDao() {
        if (bean == null) {
            return super.getUserCredentialDao();
        }
        return arc$delegate().getUserCredentialDao();
    }

    public org.lorrerel.pollen.persistence.entity.PollenUserDao getPollenUserDao() {
        if (bean == null) {
            return super.getPollenUserDao();
        }
        return arc$delegate().getPollenUserDao();
    }

    public void checkState(boolean condition) {
        if (bean == null) {
            super.checkState(condition);
            return;
        }
        arc$delegate().checkState(condition);
    }

    public org.lorrerel.pollen.services.service.mail.EmailService getEmailService() {
        if (bean == null) {
            return super.getEmailService();
        }
        return arc$delegate().getEmailService();
    }

    public org.lorrerel.pollen.services.service.NotificationService getNotificationService() {
        if (bean == null) {
            return super.getNotificationService();
        }
        return arc$delegate().getNotificationService();
    }

    /**
     * Returns the delegate's user, or lets its exception through; the proxy adds no check of its
     * own.
     */
    public org.lorrerel.pollen.persistence.entity.PollenUser checkAndGetConnectedUser() {
        if (bean == null) {
            return super.checkAndGetConnectedUser();
        }
        return arc$delegate().checkAndGetConnectedUser();
    }

    public org.lorrerel.pollen.persistence.PollenPersistenceContext getPersistenceContext() {
        if (bean == null) {
            return super.getPersistenceContext();
        }
        return arc$delegate().getPersistenceContext();
    }

    public org.lorrerel.pollen.services.service.security.SecurityService getSecurityService() {
        if (bean == null) {
            return super.getSecurityService();
        }
        return arc$delegate().getSecurityService();
    }

    /**
     * Both the boolean result and any entry written into errors come from the delegate.
     */
    public boolean check(ErrorMap errors, String field, boolean condition, String message) {
        if (bean == null) {
            return super.check(errors, field, condition, message);
        }
        return arc$delegate().check(errors, field, condition, message);
    }

    public org.lorrerel.pollen.persistence.entity.EmailToResendDao getEmailToResendDao() {
        if (bean == null) {
            return super.getEmailToResendDao();
        }
        return arc$delegate().getEmailToResendDao();
    }

    public org.lorrerel.pollen.services.service.CommentService getCommentService() {
        if (bean == null) {
            return super.getCommentService();
        }
        return arc$delegate().getCommentService();
    }

    public org.lorrerel.pollen.persistence.entity.PollenPrincipalDao getPollenPrincipalDao() {
        if (bean == null) {
            return super.getPollenPrincipalDao();
        }
        return arc$delegate().getPollenPrincipalDao();
    }

    public boolean isPermitted(PollenPermission permission) {
        if (bean == null) {
            return super.isPermitted(permission);
        }
        return arc$delegate().isPermitted(permission);
    }

    public void checkIsConnected() {
        if (bean == null) {
            super.checkIsConnected();
            return;
        }
        arc$delegate().checkIsConnected();
    }

    public org.lorrerel.pollen.services.service.ChoiceService getChoiceService() {
        if (bean == null) {
            return super.getChoiceService();
        }
        return arc$delegate().getChoiceService();
    }

    /**
     * This overload takes a Poll and pairs with the Question-based onCommentDeleted near the top;
     * both forward separately.
     */
    public void onCommentDeleted(org.lorrerel.pollen.persistence.entity.Poll poll, org.lorrerel.pollen.persistence.entity.Comment comment) {
        if (bean == null) {
            super.onCommentDeleted(poll, comment);
            return;
        }
        arc$delegate().onCommentDeleted(poll, comment);
    }

    public org.lorrerel.pollen.services.service.security.PollenSecurityContext getSecurityContext() {
        if (bean == null) {
            return super.getSecurityContext();
        }
        return arc$delegate().getSecurityContext();
    }

    public void onCommentAdded(org.lorrerel.pollen.persistence.entity.Poll poll, org.lorrerel.pollen.persistence.entity.Comment comment) {
        if (bean == null) {
            super.onCommentAdded(poll, comment);
            return;
        }
        arc$delegate().onCommentAdded(poll, comment);
    }

    public void onCommentEdited(org.lorrerel.pollen.persistence.entity.Question question, org.lorrerel.pollen.persistence.entity.Comment comment) {
        if (bean == null) {
            super.onCommentEdited(question, comment);
            return;
        }
        arc$delegate().onCommentEdited(question, comment);
    }

    public org.lorrerel.pollen.persistence.entity.VoteToChoiceDao getVoteToChoiceDao() {
        if (bean == null) {
            return super.getVoteToChoiceDao();
        }
        return arc$delegate().getVoteToChoiceDao();
    }

    /**
     * Poll lifecycle callbacks such as this one, onPollReopened and onPollClosed all reach the
     * same delegate instance within one context, so any ordering they need is kept only by the
     * order of the calls.
     */
    public void onPollEdited(org.lorrerel.pollen.persistence.entity.Poll poll) {
        if (bean == null) {
            super.onPollEdited(poll);
            return;
        }
        arc$delegate().onPollEdited(poll);
    }

    public boolean checkValidEmail(ErrorMap errors, String field, String email, String message) {
        if (bean == null) {
            return super.checkValidEmail(errors, field, email, message);
        }
        return arc$delegate().checkValidEmail(errors, field, email, message);
    }

    public org.lorrerel.pollen.services.service.GtuService getGtuService() {
        if (bean == null) {
            return super.getGtuService();
        }
        return arc$delegate().getGtuService();
    }

    /**
     * Any exception from a failed permission check passes through this forward without being
     * caught.
     */
    public void checkPermission(PollenPermission permission) {
        if (bean == null) {
            super.checkPermission(permission);
            return;
        }
        arc$delegate().checkPermission(permission);
    }

    /**
     * The proxy does not inspect the date; a null argument goes to the delegate as is.
     */
    public OffsetDateTime toOffsetDateTime(java.util.Date date) {
        if (bean == null) {
            return super.toOffsetDateTime(date);
        }
        return arc$delegate().toOffsetDateTime(date);
    }

    public org.lorrerel.pollen.services.service.ReportService getReportService() {
        if (bean == null) {
            return super.getReportService();
        }
        return arc$delegate().getReportService();
    }

    /**
     * The current time comes from the delegate at the moment of the call, not from anything
     * captured when the proxy was built.
     */
    public java.util.Date getNow() {
        if (bean == null) {
            return super.getNow();
        }
        return arc$delegate().getNow();
    }

    public org.lorrerel.pollen.persistence.entity.QuestionDao getQuestionDao() {
        if (bean == null) {
            return super.getQuestionDao();
        }
        return arc$delegate().getQuestionDao();
    }

    public org.lorrerel.pollen.persistence.entity.ChoiceDao getChoiceDao() {
        if (bean == null) {
            return super.getChoiceDao();
        }
        return arc$delegate().getChoiceDao();
    }

    public org.lorrerel.pollen.services.service.VoteCountingService getVoteCountingService() {
        if (bean == null) {
            return super.getVoteCountingService();
        }
        return arc$delegate().getVoteCountingService();
    }

    public org.lorrerel.pollen.services.service.PollService getPollService() {
        if (bean == null) {
            return super.getPollService();
        }
        return arc$delegate().getPollService();
    }

    public org.lorrerel.pollen.persistence.entity.VoterListDao getVoterListDao() {
        if (bean == null) {
            return super.getVoterListDao();
        }
        return arc$delegate().getVoterListDao();
    }

    /**
     * This check mirrors checkIsNotPersisted above and follows the same forwarding path.
     */
    public void checkIsPersisted(org.lorrerel.pollen.persistence.Persistable persistable) {
        if (bean == null) {
            super.checkIsPersisted(persistable);
            return;
        }
        arc$delegate().checkIsPersisted(persistable);
    }

    public void onChoiceAdded(org.lorrerel.pollen.persistence.entity.Question question, org.lorrerel.pollen.persistence.entity.Choice choice) {
        if (bean == null) {
            super.onChoiceAdded(question, choice);
            return;
        }
        arc$delegate().onChoiceAdded(question, choice);
    }

    public org.lorrerel.pollen.services.service.PollenResourceService getPollenResourceService() {
        if (bean == null) {
            return super.getPollenResourceService();
        }
        return arc$delegate().getPollenResourceService();
    }

    public void checkIsAdmin() {
        if (bean == null) {
            super.checkIsAdmin();
            return;
        }
        arc$delegate().checkIsAdmin();
    }

    public org.lorrerel.pollen.persistence.entity.LoginProviderDao getLoginProviderDao() {
        if (bean == null) {
            return super.getLoginProviderDao();
        }
        return arc$delegate().getLoginProviderDao();
    }

    /**
     * getConnectedUser only returns what the delegate reports, while checkAndGetConnectedUser
     * above leaves any requirement to the delegate.
     */
    public org.lorrerel.pollen.persistence.entity.PollenUser getConnectedUser() {
        if (bean == null) {
            return super.getConnectedUser();
        }
        return arc$delegate().getConnectedUser();
    }

    public org.lorrerel.pollen.services.service.QuestionService getQuestionService() {
        if (bean == null) {
            return super.getQuestionService();
        }
        return arc$delegate().getQuestionService();
    }

    public org.lorrerel.pollen.persistence.entity.SessionTokenDao getSessionTokenDao() {
        if (bean == null) {
            return super.getSessionTokenDao();
        }
        return arc$delegate().getSessionTokenDao();
    }

    /**
     * toString is forwarded too, so logging a built proxy prints the delegate's text. Only during
     * superclass construction does the inherited toString run on the proxy itself.
     */
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

    public void onPollReopened(org.lorrerel.pollen.persistence.entity.Poll poll) {
        if (bean == null) {
            super.onPollReopened(poll);
            return;
        }
        arc$delegate().onPollReopened(poll);
    }

    public void onPollClosed(org.lorrerel.pollen.persistence.entity.Poll poll) {
        if (bean == null) {
            super.onPollClosed(poll);
            return;
        }
        arc$delegate().onPollClosed(poll);
    }

    /**
     * The commit acts on whatever the current delegate holds, and any exception it raises reaches
     * the caller unchanged.
     */
    public void commit() {
        if (bean == null) {
            super.commit();
            return;
        }
        arc$delegate().commit();
    }

    /**
     * The email string is passed to the delegate as given, and its result is returned unchanged.
     */
    public String getCleanMail(String email) {
        if (bean == null) {
            return super.getCleanMail(email);
        }
        return arc$delegate().getCleanMail(email);
    }

    /**
     * The delegate's answer is returned as is; the proxy does not replace it with itself, even
     * though it also serves as a FeedService.
     */
    public org.lorrerel.pollen.services.service.FeedService getFeedService() {
        if (bean == null) {
            return super.getFeedService();
        }
        return arc$delegate().getFeedService();
    }
}
