/*
 * Routes each call made on a VoteCountingService reference to the instance that the bean's scope
 * context currently holds. The constructor looks the bean up by identifier in the running ArC
 * container and keeps the first context registered for that bean's scope. These two final fields
 * are the proxy's only state. Every delegate method asks arc$delegate for the current instance on
 * each call, invokes the same method with the same arguments on it, and returns its result
 * unchanged. The bean == null branches apply only while the superclass constructor is still
 * running, before the fields are assigned; in that window the inherited code runs on the proxy
 * object itself.
 */
package org.lorrerel.pollen.services.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.lorrerel.pollen.persistence.Persistable;
import org.lorrerel.pollen.persistence.PollenEntity;
import org.lorrerel.pollen.persistence.PollenPersistenceContext;
import org.lorrerel.pollen.persistence.entity.ChildFavoriteListDao;
import org.lorrerel.pollen.persistence.entity.ChoiceDao;
import org.lorrerel.pollen.persistence.entity.CommentDao;
import org.lorrerel.pollen.persistence.entity.EmailToResendDao;
import org.lorrerel.pollen.persistence.entity.FavoriteListDao;
import org.lorrerel.pollen.persistence.entity.FavoriteListMemberDao;
import org.lorrerel.pollen.persistence.entity.LoginProviderDao;
import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.persistence.entity.PollDao;
import org.lorrerel.pollen.persistence.entity.PollEventDao;
import org.lorrerel.pollen.persistence.entity.PollFeedDao;
import org.lorrerel.pollen.persistence.entity.PollenPrincipalDao;
import org.lorrerel.pollen.persistence.entity.PollenResourceDao;
import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.persistence.entity.PollenUserDao;
import org.lorrerel.pollen.persistence.entity.PollenUserEmailAddressDao;
import org.lorrerel.pollen.persistence.entity.Question;
import org.lorrerel.pollen.persistence.entity.QuestionDao;
import org.lorrerel.pollen.persistence.entity.ReportDao;
import org.lorrerel.pollen.persistence.entity.SessionTokenDao;
import org.lorrerel.pollen.persistence.entity.UserCredentialDao;
import org.lorrerel.pollen.persistence.entity.Vote;
import org.lorrerel.pollen.persistence.entity.VoteDao;
import org.lorrerel.pollen.persistence.entity.VoteToChoiceDao;
import org.lorrerel.pollen.persistence.entity.VoterList;
import org.lorrerel.pollen.persistence.entity.VoterListDao;
import org.lorrerel.pollen.persistence.entity.VoterListMemberDao;
import org.lorrerel.pollen.services.PollenService;
import org.lorrerel.pollen.services.PollenServiceContext;
import org.lorrerel.pollen.services.PollenUrlProvider;
import org.lorrerel.pollen.services.bean.ListVoteCountingResultBean;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.VoteBean;
import org.lorrerel.pollen.services.bean.VoteCountingResultBean;
import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.lorrerel.pollen.services.service.mail.EmailService;
import org.lorrerel.pollen.services.service.security.PollenPermission;
import org.lorrerel.pollen.services.service.security.PollenSecurityContext;
import org.lorrerel.pollen.services.service.security.SecurityService;
import org.lorrerel.pollen.votecounting.api.VoteCounting;
import org.lorrerel.pollen.votecounting.api.VoteCountingStrategy;
import org.lorrerel.pollen.votecounting.api.VoteCountings;
import org.lorrerel.pollen.votecounting.api.model.ListOfVoter;
import org.lorrerel.pollen.votecounting.api.model.SimpleVoter;
import org.lorrerel.pollen.votecounting.api.model.VoteCountingConfig;

// Client proxy for the VoteCountingService bean produced by ServiceFactory: calls go to the
// contextual instance, or to the superclass when no bean is bound.
public class ServiceFactory_ProducerMethod_getVoteCountingService_yyx0tSc3o8EW_f6T6rmlQiY0mr8_ClientProxy extends VoteCountingService implements ClientProxy {

    /**
     * Bean metadata resolved once in the constructor. It supplies the scope used to pick the
     * context, and together with that context it is the key for fetching the instance on each
     * call.
     */
    private final InjectableBean bean;
    /**
     * Fixed for the proxy's lifetime. The instance it hands back can still differ from call to
     * call, depending on which context instance is active when the call is made.
     */
    private final InjectableContext context;

    /**
     * The proxy is built from the bean identifier alone. Arc.requireContainer fails when no
     * container is running, so a proxy can only be created after ArC has started.
     */
    public ServiceFactory_ProducerMethod_getVoteCountingService_yyx0tSc3o8EW_f6T6rmlQiY0mr8_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.requireContainer();
        // If this lookup yields null, the bean.getScope() call on the next line throws a
        // NullPointerException. So any proxy that finishes construction holds a non-null bean.
        bean = container.bean(beanIdentifier);
        // Only the first context registered for the scope is kept. An empty list makes get(0)
        // throw IndexOutOfBoundsException, and the cast assumes that the entry is an
        // InjectableContext.
        context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Nothing is cached here: each call asks the stored context for the bean's instance, which may
     * be created on first use. Under CDI rules for normal scopes, calling this while the scope's
     * context is not active fails instead of returning null.
     */
    private VoteCountingService arc$delegate() {
        return (VoteCountingService) ClientProxies.getSingleContextDelegate(context, bean);
    }

    /* Bean methods */

    @Override
    public Object arc_contextualInstance() {
        // Hands out the real underlying instance rather than the proxy. Calling it can create that
        // instance if the context holds none yet.
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        // Returns the stored metadata without consulting the context, so it works even when the
        // scope is not active.
        return bean;
    }

    /* Delegate methods */

    @Override
    public PollenUIUrlRenderService getPollenUIUrlRenderService() {
        // The bean field is only null during the superclass constructor. Java runs
        // VoteCountingService's constructor before this class assigns its final fields. If that
        // constructor calls getPollenUIUrlRenderService, the check sees null, and the inherited
        // body runs against the proxy's own inherited fields. Once construction has finished, this
        // branch is never taken again.
        if (bean == null) {
            return super.getPollenUIUrlRenderService();
        } else {
            // From here on, the call and its return value belong entirely to the contextual
            // instance; the proxy adds no logic of its own.
            return arc$delegate().getPollenUIUrlRenderService();
        }
    }

    @Override
    public void checkIsNotPersisted(Persistable persistable) {
        if (bean == null) {
            // Void checks are forwarded without a try/catch. Any exception the check throws
            // reaches the caller unchanged, whether it is thrown by the inherited code or by the
            // delegate.
            super.checkIsNotPersisted(persistable);
        } else {
            arc$delegate().checkIsNotPersisted(persistable);
        }
    }

    @Override
    public String getPollVoteUrl(Poll poll, String token) {
        // This is one of three getPollVoteUrl overloads: (Poll, String), (Poll) and
        // (PollenEntityId<Poll>, String). Each forwards to the overload with the same parameter
        // types. That overload was fixed by the caller's static types, so a null argument still
        // reaches the intended variant.
        if (bean == null) {
            return super.getPollVoteUrl(poll, token);
        } else {
            return arc$delegate().getPollVoteUrl(poll, token);
        }
    }

    @Override
    public PollenUserService getUserService() {
        if (bean == null) {
            return super.getUserService();
        } else {
            return arc$delegate().getUserService();
        }
    }

    @Override
    public void checkIsConnectedRequired() {
        if (bean == null) {
            super.checkIsConnectedRequired();
        } else {
            // Whatever state this check reads is the contextual instance's, not the proxy's
            // inherited fields, which stay as the superclass constructor left them.
            arc$delegate().checkIsConnectedRequired();
        }
    }

    @Override
    public ChildFavoriteListDao getChildFavoriteListDao() {
        if (bean == null) {
            return super.getChildFavoriteListDao();
        } else {
            return arc$delegate().getChildFavoriteListDao();
        }
    }

    @Override
    public FavoriteListDao getFavoriteListDao() {
        if (bean == null) {
            return super.getFavoriteListDao();
        } else {
            return arc$delegate().getFavoriteListDao();
        }
    }

    @Override
    public boolean isNotPermitted(PollenPermission permission) {
        if (bean == null) {
            return super.isNotPermitted(permission);
        } else {
            // The boolean comes straight from the delegate. Keeping isPermitted and isNotPermitted
            // consistent is up to that instance, not to this forwarding.
            return arc$delegate().isNotPermitted(permission);
        }
    }

    @Override
    public VoterListService getVoterListService() {
        if (bean == null) {
            return super.getVoterListService();
        } else {
            return arc$delegate().getVoterListService();
        }
    }

    @Override
    public <E extends PollenService> E newService(Class<E> serviceClass) {
        if (bean == null) {
            // The generic type argument passes through unchanged, so a caller asking with
            // SomeService.class gets the delegate's SomeService-typed result back.
            return super.newService(serviceClass);
        } else {
            return arc$delegate().newService(serviceClass);
        }
    }

    @Override
    public VoterListMemberDao getVoterListMemberDao() {
        if (bean == null) {
            return super.getVoterListMemberDao();
        } else {
            return arc$delegate().getVoterListMemberDao();
        }
    }

    @Override
    public PollenUserEmailAddressDao getPollenUserEmailAddressDao() {
        if (bean == null) {
            return super.getPollenUserEmailAddressDao();
        } else {
            return arc$delegate().getPollenUserEmailAddressDao();
        }
    }

    @Override
    public PollFeedDao getPollFeedDao() {
        if (bean == null) {
            return super.getPollFeedDao();
        } else {
            return arc$delegate().getPollFeedDao();
        }
    }

    @Override
    public PollenUrlProvider pollenUrlHelper() {
        if (bean == null) {
            return super.pollenUrlHelper();
        } else {
            return arc$delegate().pollenUrlHelper();
        }
    }

    @Override
    public PollenServicesConfig getPollenServiceConfig() {
        if (bean == null) {
            return super.getPollenServiceConfig();
        } else {
            return arc$delegate().getPollenServiceConfig();
        }
    }

    @Override
    public void setServiceContext(PollenServiceContext serviceContext) {
        if (bean == null) {
            super.setServiceContext(serviceContext);
        } else {
            // The service context is stored on the contextual instance, not on the proxy. Later
            // calls through any proxy that resolves to that same instance see the new value. The
            // proxy's own inherited field is not updated, which matters only on the null-bean path
            // during construction.
            arc$delegate().setServiceContext(serviceContext);
        }
    }

    @Override
    public boolean checkNotBlank(ErrorMap errorMap, String key, String value, String message) {
        if (bean == null) {
            // The ErrorMap travels by reference, so anything the delegate records in it is visible
            // in the caller's map when the call returns, along with the boolean result.
            return super.checkNotBlank(errorMap, key, value, message);
        } else {
            return arc$delegate().checkNotBlank(errorMap, key, value, message);
        }
    }

    @Override
    public boolean checkNotNull(ErrorMap errorMap, String key, Object value, String message) {
        if (bean == null) {
            // This is the four-argument validation form. The one-argument checkNotNull(Object) is
            // a separate overload that is forwarded separately further down.
            return super.checkNotNull(errorMap, key, value, message);
        } else {
            return arc$delegate().checkNotNull(errorMap, key, value, message);
        }
    }

    @Override
    public FavoriteListMemberDao getFavoriteListMemberDao() {
        if (bean == null) {
            return super.getFavoriteListMemberDao();
        } else {
            return arc$delegate().getFavoriteListMemberDao();
        }
    }

    @Override
    public String getPollVoteUrl(Poll poll) {
        if (bean == null) {
            return super.getPollVoteUrl(poll);
        } else {
            return arc$delegate().getPollVoteUrl(poll);
        }
    }

    @Override
    public PollDao getPollDao() {
        if (bean == null) {
            return super.getPollDao();
        } else {
            return arc$delegate().getPollDao();
        }
    }

    @Override
    public PollEventDao getPollEventDao() {
        if (bean == null) {
            return super.getPollEventDao();
        } else {
            return arc$delegate().getPollEventDao();
        }
    }

    @Override
    public <E extends PollenEntity> PollenEntityId<E> getPollenEntityId(E entity) {
        if (bean == null) {
            return super.getPollenEntityId(entity);
        } else {
            // The entity's type parameter E carries through to the returned PollenEntityId<E>, so
            // typed callers need no cast.
            return arc$delegate().getPollenEntityId(entity);
        }
    }

    @Override
    public VoteDao getVoteDao() {
        if (bean == null) {
            return super.getVoteDao();
        } else {
            return arc$delegate().getVoteDao();
        }
    }

    @Override
    public boolean checkEmailPattern(ErrorMap errorMap, String key, String value, String message) {
        if (bean == null) {
            return super.checkEmailPattern(errorMap, key, value, message);
        } else {
            return arc$delegate().checkEmailPattern(errorMap, key, value, message);
        }
    }

    @Override
    public PollenResourceDao getPollenResourceDao() {
        if (bean == null) {
            return super.getPollenResourceDao();
        } else {
            return arc$delegate().getPollenResourceDao();
        }
    }

    @Override
    public ListVoteCountingResultBean getGroupResult(String questionId) {
        if (bean == null) {
            // Each call does its own lookup. Fetching the group result and the main result in two
            // calls therefore reaches the same instance only if the context returns the same one
            // both times.
            return super.getGroupResult(questionId);
        } else {
            return arc$delegate().getGroupResult(questionId);
        }
    }

    @Override
    public SimpleVoter toSimpleVoter(Vote vote) {
        // This overload takes a persisted Vote. The VoteBean overload of toSimpleVoter is
        // forwarded separately, and each reaches the matching overload on the delegate.
        if (bean == null) {
            return super.toSimpleVoter(vote);
        } else {
            return arc$delegate().toSimpleVoter(vote);
        }
    }

    @Override
    public CryptoService getCryptoService() {
        if (bean == null) {
            return super.getCryptoService();
        } else {
            return arc$delegate().getCryptoService();
        }
    }

    @Override
    public ReportDao getReportDao() {
        if (bean == null) {
            return super.getReportDao();
        } else {
            return arc$delegate().getReportDao();
        }
    }

    @Override
    public VoteCountingResultBean getSimpleResult(String questionId) {
        if (bean == null) {
            return super.getSimpleResult(questionId);
        } else {
            return arc$delegate().getSimpleResult(questionId);
        }
    }

    @Override
    public CommentDao getCommentDao() {
        if (bean == null) {
            return super.getCommentDao();
        } else {
            return arc$delegate().getCommentDao();
        }
    }

    @Override
    public VoteCountingConfig getVoteCountingConfig(Question question) {
        if (bean == null) {
            return super.getVoteCountingConfig(question);
        } else {
            return arc$delegate().getVoteCountingConfig(question);
        }
    }

    @Override
    public VoteService getVoteService() {
        if (bean == null) {
            return super.getVoteService();
        } else {
            return arc$delegate().getVoteService();
        }
    }

    @Override
    public ErrorMap validateVote(VoteBean voteBean, VoteCounting voteCounting, VoteCountingConfig config) {
        if (bean == null) {
            // All three arguments are passed as received. The returned ErrorMap is whatever object
            // the delegate builds; the proxy neither copies nor inspects it.
            return super.validateVote(voteBean, voteCounting, config);
        } else {
            return arc$delegate().validateVote(voteBean, voteCounting, config);
        }
    }

    @Override
    public void checkNotNull(Object object) {
        if (bean == null) {
            // The single-argument form is forwarded independently of the ErrorMap-based
            // checkNotNull, so the two overloads never call each other here.
            super.checkNotNull(object);
        } else {
            arc$delegate().checkNotNull(object);
        }
    }

    @Override
    public String getPollVoteUrl(PollenEntityId<Poll> pollId, String token) {
        if (bean == null) {
            return super.getPollVoteUrl(pollId, token);
        } else {
            return arc$delegate().getPollVoteUrl(pollId, token);
        }
    }

    @Override
    public ListOfVoter toSimpleVotersGroup(List<Vote> votes) {
        if (bean == null) {
            // The vote list is passed by reference. Any change the delegate makes to it is visible
            // to the caller.
            return super.toSimpleVotersGroup(votes);
        } else {
            return arc$delegate().toSimpleVotersGroup(votes);
        }
    }

    @Override
    public Locale getLocale() {
        if (bean == null) {
            return super.getLocale();
        } else {
            return arc$delegate().getLocale();
        }
    }

    @Override
    public UserCredentialDao getUserCredentialDao() {
        if (bean == null) {
            return super.getUserCredentialDao();
        } else {
            return arc$delegate().getUserCredentialDao();
        }
    }

    @Override
    public List<Vote> getVotes(Question question) {
        if (bean == null) {
            return super.getVotes(question);
        } else {
            return arc$delegate().getVotes(question);
        }
    }

    @Override
    public PollenUserDao getPollenUserDao() {
        if (bean == null) {
            return super.getPollenUserDao();
        } else {
            return arc$delegate().getPollenUserDao();
        }
    }

    @Override
    public ListOfVoter toListOfVoters(VoterList voterList, List<Vote> votes) {
        if (bean == null) {
            // This is the two-argument toListOfVoters. The three-argument form, which also takes
            // the Question, is forwarded separately, and each goes to the overload of the same
            // arity on the delegate.
            return super.toListOfVoters(voterList, votes);
        } else {
            return arc$delegate().toListOfVoters(voterList, votes);
        }
    }

    @Override
    public void checkState(boolean expression) {
        if (bean == null) {
            // The caller evaluates the boolean expression before the call. The proxy only passes
            // on its value, so side effects in the expression happen even when construction is
            // still in progress.
            super.checkState(expression);
        } else {
            arc$delegate().checkState(expression);
        }
    }

    @Override
    public EmailService getEmailService() {
        if (bean == null) {
            return super.getEmailService();
        } else {
            return arc$delegate().getEmailService();
        }
    }

    @Override
    public NotificationService getNotificationService() {
        if (bean == null) {
            return super.getNotificationService();
        } else {
            return arc$delegate().getNotificationService();
        }
    }

    @Override
    public PollenUser checkAndGetConnectedUser() {
        if (bean == null) {
            return super.checkAndGetConnectedUser();
        } else {
            // Connected-user lookup and any failure it raises come from the delegate's state at
            // the moment of the call.
            return arc$delegate().checkAndGetConnectedUser();
        }
    }

    @Override
    public PollenPersistenceContext getPersistenceContext() {
        if (bean == null) {
            return super.getPersistenceContext();
        } else {
            // After construction the proxy has no persistence context of its own that callers can
            // reach; they always get the instance's.
            return arc$delegate().getPersistenceContext();
        }
    }

    @Override
    public VoteCountingResultBean getMainResult(String questionId) {
        if (bean == null) {
            return super.getMainResult(questionId);
        } else {
            return arc$delegate().getMainResult(questionId);
        }
    }

    @Override
    public SecurityService getSecurityService() {
        if (bean == null) {
            return super.getSecurityService();
        } else {
            return arc$delegate().getSecurityService();
        }
    }

    @Override
    public boolean check(ErrorMap errorMap, String key, boolean condition, String message) {
        if (bean == null) {
            // This is the generic condition check that the other ErrorMap helpers resemble. Its
            // result and any entry it adds come from the delegate.
            return super.check(errorMap, key, condition, message);
        } else {
            return arc$delegate().check(errorMap, key, condition, message);
        }
    }

    @Override
    public EmailToResendDao getEmailToResendDao() {
        if (bean == null) {
            return super.getEmailToResendDao();
        } else {
            return arc$delegate().getEmailToResendDao();
        }
    }

    @Override
    public CommentService getCommentService() {
        if (bean == null) {
            return super.getCommentService();
        } else {
            return arc$delegate().getCommentService();
        }
    }

    @Override
    public PollenPrincipalDao getPollenPrincipalDao() {
        if (bean == null) {
            return super.getPollenPrincipalDao();
        } else {
            return arc$delegate().getPollenPrincipalDao();
        }
    }

    @Override
    public boolean isPermitted(PollenPermission permission) {
        if (bean == null) {
            return super.isPermitted(permission);
        } else {
            return arc$delegate().isPermitted(permission);
        }
    }

    @Override
    public void checkIsConnected() {
        if (bean == null) {
            super.checkIsConnected();
        } else {
            arc$delegate().checkIsConnected();
        }
    }

    @Override
    public ChoiceService getChoiceService() {
        if (bean == null) {
            return super.getChoiceService();
        } else {
            return arc$delegate().getChoiceService();
        }
    }

    @Override
    public PollenSecurityContext getSecurityContext() {
        if (bean == null) {
            return super.getSecurityContext();
        } else {
            return arc$delegate().getSecurityContext();
        }
    }

    @Override
    public VoteToChoiceDao getVoteToChoiceDao() {
        if (bean == null) {
            return super.getVoteToChoiceDao();
        } else {
            return arc$delegate().getVoteToChoiceDao();
        }
    }

    @Override
    public boolean checkValidEmail(ErrorMap errorMap, String key, String value, String message) {
        if (bean == null) {
            return super.checkValidEmail(errorMap, key, value, message);
        } else {
            return arc$delegate().checkValidEmail(errorMap, key, value, message);
        }
    }

    @Override
    public GtuService getGtuService() {
        if (bean == null) {
            return super.getGtuService();
        } else {
            return arc$delegate().getGtuService();
        }
    }

    @Override
    public void checkPermission(PollenPermission permission) {
        if (bean == null) {
            super.checkPermission(permission);
        } else {
            arc$delegate().checkPermission(permission);
        }
    }

    @Override
    public VoteCounting getVoteCounting(Question question) {
        if (bean == null) {
            return super.getVoteCounting(question);
        } else {
            // The VoteCounting returned is chosen by the delegate for the given question. The
            // proxy does not inspect the question or the result.
            return arc$delegate().getVoteCounting(question);
        }
    }

    @Override
    public OffsetDateTime toOffsetDateTime(Date date) {
        if (bean == null) {
            return super.toOffsetDateTime(date);
        } else {
            return arc$delegate().toOffsetDateTime(date);
        }
    }

    @Override
    public ReportService getReportService() {
        if (bean == null) {
            return super.getReportService();
        } else {
            return arc$delegate().getReportService();
        }
    }

    @Override
    public Date getNow() {
        if (bean == null) {
            return super.getNow();
        } else {
            // The current time is taken inside the delegate when the call runs, so two calls
            // through the proxy give two separate readings.
            return arc$delegate().getNow();
        }
    }

    @Override
    public QuestionDao getQuestionDao() {
        if (bean == null) {
            return super.getQuestionDao();
        } else {
            return arc$delegate().getQuestionDao();
        }
    }

    @Override
    public SimpleVoter toSimpleVoter(VoteBean voteBean) {
        if (bean == null) {
            return super.toSimpleVoter(voteBean);
        } else {
            return arc$delegate().toSimpleVoter(voteBean);
        }
    }

    @Override
    public ChoiceDao getChoiceDao() {
        if (bean == null) {
            return super.getChoiceDao();
        } else {
            return arc$delegate().getChoiceDao();
        }
    }

    @Override
    public VoteCountingService getVoteCountingService() {
        if (bean == null) {
            // Whatever the delegate returns is passed back as is. The proxy does not substitute
            // itself for the returned service.
            return super.getVoteCountingService();
        } else {
            return arc$delegate().getVoteCountingService();
        }
    }

    @Override
    public PollService getPollService() {
        if (bean == null) {
            return super.getPollService();
        } else {
            return arc$delegate().getPollService();
        }
    }

    @Override
    public VoterListDao getVoterListDao() {
        if (bean == null) {
            return super.getVoterListDao();
        } else {
            return arc$delegate().getVoterListDao();
        }
    }

    @Override
    public void checkIsPersisted(Persistable persistable) {
        if (bean == null) {
            super.checkIsPersisted(persistable);
        } else {
            arc$delegate().checkIsPersisted(persistable);
        }
    }

    @Override
    public VoteCountingConfig newConfig(VoteCountings voteCountings) {
        if (bean == null) {
            return super.newConfig(voteCountings);
        } else {
            // The VoteCountings argument and the resulting config are passed through untouched.
            return arc$delegate().newConfig(voteCountings);
        }
    }

    @Override
    public PollenResourceService getPollenResourceService() {
        if (bean == null) {
            return super.getPollenResourceService();
        } else {
            return arc$delegate().getPollenResourceService();
        }
    }

    @Override
    public void checkIsAdmin() {
        if (bean == null) {
            super.checkIsAdmin();
        } else {
            arc$delegate().checkIsAdmin();
        }
    }

    @Override
    public LoginProviderDao getLoginProviderDao() {
        if (bean == null) {
            return super.getLoginProviderDao();
        } else {
            return arc$delegate().getLoginProviderDao();
        }
    }

    @Override
    public String configToJson(VoteCountingConfig config) {
        if (bean == null) {
            return super.configToJson(config);
        } else {
            // JSON serialisation happens entirely in the delegate, and the string is returned
            // unchanged.
            return arc$delegate().configToJson(config);
        }
    }

    @Override
    public PollenUser getConnectedUser() {
        if (bean == null) {
            return super.getConnectedUser();
        } else {
            return arc$delegate().getConnectedUser();
        }
    }

    @Override
    public QuestionService getQuestionService() {
        if (bean == null) {
            return super.getQuestionService();
        } else {
            return arc$delegate().getQuestionService();
        }
    }

    @Override
    public VoteCountingStrategy<?> initVoteCountingStrategy(Question question) {
        if (bean == null) {
            // The wildcard-typed strategy keeps its unknown type parameter. Callers receive
            // exactly what the delegate built for the question.
            return super.initVoteCountingStrategy(question);
        } else {
            return arc$delegate().initVoteCountingStrategy(question);
        }
    }

    @Override
    public SessionTokenDao getSessionTokenDao() {
        if (bean == null) {
            return super.getSessionTokenDao();
        } else {
            return arc$delegate().getSessionTokenDao();
        }
    }

    @Override
    public String toString() {
        // Delegating toString makes log output show the contextual instance rather than the proxy.
        // It also means that printing the proxy resolves, and may create, that instance. equals
        // and hashCode are not overridden in this class, so they run against the proxy object
        // itself rather than the delegate.
        if (bean == null) {
            return super.toString();
        } else {
            return arc$delegate().toString();
        }
    }

    @Override
    public ListOfVoter toListOfVoters(Question question, VoterList voterList, List<Vote> votes) {
        if (bean == null) {
            return super.toListOfVoters(question, voterList, votes);
        } else {
            // The three-argument overload adds the Question. It goes to the matching overload on
            // the delegate, so the two toListOfVoters variants stay independent through the proxy.
            return arc$delegate().toListOfVoters(question, voterList, votes);
        }
    }

    @Override
    public void commit() {
        if (bean == null) {
            super.commit();
        } else {
            // Commit runs on the delegate, so whatever state it flushes or closes is the
            // contextual instance's, not anything held by the proxy.
            arc$delegate().commit();
        }
    }

    @Override
    public String getCleanMail(String email) {
        if (bean == null) {
            return super.getCleanMail(email);
        } else {
            // The email string is passed unchanged, and the delegate's cleaned form is returned as
            // is.
            return arc$delegate().getCleanMail(email);
        }
    }

    @Override
    public FeedService getFeedService() {
        if (bean == null) {
            return super.getFeedService();
        } else {
            // This is the last delegate method, following the same pattern: after construction,
            // every call reaches the instance held by the stored context.
            return arc$delegate().getFeedService();
        }
    }
}
