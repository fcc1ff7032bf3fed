/*
 * Stands in for a VoteService bean so that callers can hold one object while each call runs on the
 * instance that the bean's scope currently holds. The constructor looks up the bean by its
 * identifier and picks a context for the bean's scope, and keeps both in final fields for the
 * proxy's lifetime. Every overridden method follows one pattern. If the bean field is still null,
 * it runs the inherited VoteService code on the proxy itself. Otherwise it resolves the delegate
 * afresh and passes the same arguments on, returning the result or letting any exception through
 * unchanged. arc_contextualInstance and arc_bean expose the resolved instance and the bean
 * metadata to the container.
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
import org.lorrerel.pollen.persistence.entity.VoteToChoice;
import org.lorrerel.pollen.persistence.entity.VoteToChoiceDao;
import org.lorrerel.pollen.persistence.entity.VoterListDao;
import org.lorrerel.pollen.persistence.entity.VoterListMemberDao;
import org.lorrerel.pollen.services.PollenService;
import org.lorrerel.pollen.services.PollenServiceContext;
import org.lorrerel.pollen.services.PollenUrlProvider;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.bean.VoteBean;
import org.lorrerel.pollen.services.bean.VoteToChoiceBean;
import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.lorrerel.pollen.services.service.mail.EmailService;
import org.lorrerel.pollen.services.service.security.PollenPermission;
import org.lorrerel.pollen.services.service.security.PollenSecurityContext;
import org.lorrerel.pollen.services.service.security.SecurityService;
import org.nuiton.util.pagination.PaginationParameter;
import org.nuiton.util.pagination.PaginationResult;

/**
 * Client proxy forwarding every call to the contextual VoteService instance;
 * while the bean field is not yet set (superclass construction), calls go to the superclass.
 */
public class ServiceFactory_ProducerMethod_getVoteService_HheJMH95vJkgG2gAk67GKCAJDTw_ClientProxy extends VoteService implements ClientProxy {

    /**
     * The bean metadata found through the identifier. Whether it is null is the only thing each
     * method checks to choose between the inherited code and forwarding.
     */
    private final InjectableBean bean;
    /**
     * The single context from which every call resolves its delegate. It is chosen once, in the
     * constructor, and never chosen again.
     */
    private final InjectableContext context;

    /**
     * Needs a running container, because the identifier is resolved right away and the field
     * values are fixed from then on.
     */
    public ServiceFactory_ProducerMethod_getVoteService_HheJMH95vJkgG2gAk67GKCAJDTw_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.requireContainer();
        bean = container.bean(beanIdentifier);
        // Takes the first context the container lists for the bean's scope. If that list were
        // empty, get(0) would throw IndexOutOfBoundsException and the proxy could not be built.
        context = container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Resolves the target on every call instead of caching it, so each forwarded call reaches
     * whatever instance the context holds at that moment. The cast throws ClassCastException if
     * that instance is not a VoteService.
     */
    private VoteService arc$delegate() {
        return (VoteService) ClientProxies.getSingleContextDelegate(context, bean);
    }

    /**
     * Returns the resolved target, not this proxy, so code that unwraps the proxy works with the
     * real instance and its state.
     */
    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    /**
     * Returns the metadata stored at construction without touching the context, so it answers even
     * before any instance exists.
     */
    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Java runs the VoteService constructor before this class assigns its final fields. An
     * overridden method called from that constructor therefore sees bean as null, and falls back
     * to super instead of resolving through a context that is not yet set.
     */
    @Override
    public PollenUIUrlRenderService getPollenUIUrlRenderService() {
        return bean == null ? super.getPollenUIUrlRenderService() : arc$delegate().getPollenUIUrlRenderService();
    }

    /**
     * Void methods return right after the super call. Without that return, a call made during
     * construction would run the inherited code and then also try to reach a delegate through a
     * null context.
     */
    @Override
    public void checkIsNotPersisted(Persistable persistable) {
        if (bean == null) {
           super.checkIsNotPersisted( persistable);
           return;
        }
        arc$delegate().checkIsNotPersisted( persistable);
    }

    /**
     * Three getPollVoteUrl overloads are forwarded here: a Poll with a base URL, a Poll alone, and
     * a poll id with a base URL. Each is forwarded separately, so the overload Java picked at the
     * call site is the one that runs on the target.
     */
    @Override
    public String getPollVoteUrl(Poll entity, String baseUIUrl) {
        return bean == null ? super.getPollVoteUrl( entity, baseUIUrl) : arc$delegate().getPollVoteUrl( entity, baseUIUrl);
    }

    @Override
    public PollenUserService getUserService() {
        return bean == null ? super.getUserService() : arc$delegate().getUserService();
    }

    @Override
    public ErrorMap checkPoll(Poll poll) {
        return bean == null ? super.checkPoll( poll) : arc$delegate().checkPoll( poll);
    }

    @Override
    public long getVoteCount(Question question) {
        return bean == null ? super.getVoteCount( question) : arc$delegate().getVoteCount( question);
    }

    @Override
    public void checkIsConnectedRequired() {
        if (bean == null) {
           super.checkIsConnectedRequired();
           return;
        }
        arc$delegate().checkIsConnectedRequired();
    }

    @Override
    public ChildFavoriteListDao getChildFavoriteListDao() {
        return bean == null ? super.getChildFavoriteListDao() : arc$delegate().getChildFavoriteListDao();
    }

    @Override
    public FavoriteListDao getFavoriteListDao() {
        return bean == null ? super.getFavoriteListDao() : arc$delegate().getFavoriteListDao();
    }

    @Override
    public boolean isNotPermitted(PollenPermission pollenPermission) {
        return bean == null ? super.isNotPermitted( pollenPermission) : arc$delegate().isNotPermitted( pollenPermission);
    }

    @Override
    public VoterListService getVoterListService() {
        return bean == null ? super.getVoterListService() : arc$delegate().getVoterListService();
    }

    /**
     * Type erasure means only the Class object reaches the target, and the target alone decides
     * which service instance comes back.
     */
    @Override
    public <E extends PollenService> E newService(Class<E> type) {
        return bean == null ? super.newService( type) : arc$delegate().newService( type);
    }

    @Override
    public VoterListMemberDao getVoterListMemberDao() {
        return bean == null ? super.getVoterListMemberDao() : arc$delegate().getVoterListMemberDao();
    }

    @Override
    public PollenUserEmailAddressDao getPollenUserEmailAddressDao() {
        return bean == null ? super.getPollenUserEmailAddressDao() : arc$delegate().getPollenUserEmailAddressDao();
    }

    @Override
    public PollFeedDao getPollFeedDao() {
        return bean == null ? super.getPollFeedDao() : arc$delegate().getPollFeedDao();
    }

    @Override
    public PollenUrlProvider pollenUrlHelper() {
        return bean == null ? super.pollenUrlHelper() : arc$delegate().pollenUrlHelper();
    }

    @Override
    public PollenServicesConfig getPollenServiceConfig() {
        return bean == null ? super.getPollenServiceConfig() : arc$delegate().getPollenServiceConfig();
    }

    /**
     * Once bean is set, the context passed here is stored on the contextual instance, not on the
     * proxy. Only later calls that resolve to that same instance see it.
     */
    @Override
    public void setServiceContext(PollenServiceContext serviceContext) {
        if (bean == null) {
           super.setServiceContext( serviceContext);
           return;
        }
        arc$delegate().setServiceContext( serviceContext);
    }

    @Override
    public boolean checkNotBlank(ErrorMap errorMap, String fieldName, String fieldValue, String messageKey) {
        return bean == null ? super.checkNotBlank( errorMap, fieldName, fieldValue, messageKey) : arc$delegate().checkNotBlank( errorMap, fieldName, fieldValue, messageKey);
    }

    /**
     * The four-argument check methods all pass the caller's ErrorMap through by reference, so
     * anything the target records lands in the caller's map.
     */
    @Override
    public boolean checkNotNull(ErrorMap errorMap, String fieldName, Object fieldValue, String messageKey) {
        return bean == null ? super.checkNotNull( errorMap, fieldName, fieldValue, messageKey) : arc$delegate().checkNotNull( errorMap, fieldName, fieldValue, messageKey);
    }

    @Override
    public FavoriteListMemberDao getFavoriteListMemberDao() {
        return bean == null ? super.getFavoriteListMemberDao() : arc$delegate().getFavoriteListMemberDao();
    }

    @Override
    public String getPollVoteUrl(Poll poll) {
        return bean == null ? super.getPollVoteUrl( poll) : arc$delegate().getPollVoteUrl( poll);
    }

    @Override
    public PollDao getPollDao() {
        return bean == null ? super.getPollDao() : arc$delegate().getPollDao();
    }

    @Override
    public PollEventDao getPollEventDao() {
        return bean == null ? super.getPollEventDao() : arc$delegate().getPollEventDao();
    }

    @Override
    public <E extends PollenEntity> PollenEntityId<E> getPollenEntityId(E entity) {
        return bean == null ? super.getPollenEntityId( entity) : arc$delegate().getPollenEntityId( entity);
    }

    /**
     * The parameter named bean shadows the field, so the null test must read this.bean. The plain
     * name would test the VoteBean argument instead, and the proxy would route calls by whether a
     * vote was passed. Any InvalidFormException from the target propagates as is.
     */
    @Override
    public PollenEntityRef<Vote> addVote(String questionId, String voterId, VoteBean bean) throws InvalidFormException {
        // With a null this.bean, the inherited addVote runs on the proxy's own state, for example
        // while VoteService is still being constructed.
        return this.bean == null ? super.addVote( questionId, voterId, bean) : arc$delegate().addVote( questionId, voterId, bean);
    }

    @Override
    public VoteDao getVoteDao() {
        return bean == null ? super.getVoteDao() : arc$delegate().getVoteDao();
    }

    @Override
    public boolean checkEmailPattern(ErrorMap errorMap, String fieldName, String fieldValue, String messageKey) {
        return bean == null ? super.checkEmailPattern( errorMap, fieldName, fieldValue, messageKey) : arc$delegate().checkEmailPattern( errorMap, fieldName, fieldValue, messageKey);
    }

    /**
     * The new VoteBean comes from the target's implementation, so defaults are applied by that
     * instance and not by the proxy.
     */
    @Override
    public VoteBean getNewVote(String questionId, String voterId) {
        return bean == null ? super.getNewVote( questionId, voterId) : arc$delegate().getNewVote( questionId, voterId);
    }

    @Override
    public PollenResourceDao getPollenResourceDao() {
        return bean == null ? super.getPollenResourceDao() : arc$delegate().getPollenResourceDao();
    }

    @Override
    public CryptoService getCryptoService() {
        return bean == null ? super.getCryptoService() : arc$delegate().getCryptoService();
    }

    @Override
    public ReportDao getReportDao() {
        return bean == null ? super.getReportDao() : arc$delegate().getReportDao();
    }

    @Override
    public CommentDao getCommentDao() {
        return bean == null ? super.getCommentDao() : arc$delegate().getCommentDao();
    }

    /**
     * The service returned is whatever the target hands back, which is not necessarily this proxy.
     */
    @Override
    public VoteService getVoteService() {
        return bean == null ? super.getVoteService() : arc$delegate().getVoteService();
    }

    /**
     * A one-argument overload of checkNotNull, distinct from the four-argument one above. Each is
     * forwarded on its own.
     */
    @Override
    public void checkNotNull(Object reference) {
        if (bean == null) {
           super.checkNotNull( reference);
           return;
        }
        arc$delegate().checkNotNull( reference);
    }

    @Override
    public String getPollVoteUrl(PollenEntityId<Poll> pollId, String baseUIUrl) {
        return bean == null ? super.getPollVoteUrl( pollId, baseUIUrl) : arc$delegate().getPollVoteUrl( pollId, baseUIUrl);
    }

    @Override
    public Vote getVote(Question question, String userId) {
        return bean == null ? super.getVote( question, userId) : arc$delegate().getVote( question, userId);
    }

    @Override
    public PaginationResult<VoteBean> getVotes(String questionId, String votingListId, PaginationParameter page) {
        return bean == null ? super.getVotes( questionId, votingListId, page) : arc$delegate().getVotes( questionId, votingListId, page);
    }

    /**
     * No parameter is named bean here, so this.bean and bean refer to the same field and the test
     * behaves as in the other methods.
     */
    @Override
    public Vote saveVote(Question question, VoteBean vote) {
        return this.bean == null ? super.saveVote( question, vote) : arc$delegate().saveVote( question, vote);
    }

    /**
     * The locale is read from the resolved instance at each call, so two calls can give different
     * answers if the context switches instances between them.
     */
    @Override
    public Locale getLocale() {
        return bean == null ? super.getLocale() : arc$delegate().getLocale();
    }

    @Override
    public UserCredentialDao getUserCredentialDao() {
        return bean == null ? super.getUserCredentialDao() : arc$delegate().getUserCredentialDao();
    }

    @Override
    public PollenUserDao getPollenUserDao() {
        return bean == null ? super.getPollenUserDao() : arc$delegate().getPollenUserDao();
    }

    @Override
    public void checkState(boolean expression) {
        if (bean == null) {
           super.checkState( expression);
           return;
        }
        arc$delegate().checkState( expression);
    }

    @Override
    public EmailService getEmailService() {
        return bean == null ? super.getEmailService() : arc$delegate().getEmailService();
    }

    @Override
    public NotificationService getNotificationService() {
        return bean == null ? super.getNotificationService() : arc$delegate().getNotificationService();
    }

    @Override
    public VoteBean toVoteBean(Vote vote) {
        return bean == null ? super.toVoteBean( vote) : arc$delegate().toVoteBean( vote);
    }

    @Override
    public PollenUser checkAndGetConnectedUser() {
        return bean == null ? super.checkAndGetConnectedUser() : arc$delegate().checkAndGetConnectedUser();
    }

    /**
     * Returns the persistence context held by the current contextual instance, not one cached in
     * the proxy.
     */
    @Override
    public PollenPersistenceContext getPersistenceContext() {
        return bean == null ? super.getPersistenceContext() : arc$delegate().getPersistenceContext();
    }

    @Override
    public SecurityService getSecurityService() {
        return bean == null ? super.getSecurityService() : arc$delegate().getSecurityService();
    }

    @Override
    public boolean check(ErrorMap errorMap, String fieldName, boolean expression, String messageKey) {
        return bean == null ? super.check( errorMap, fieldName, expression, messageKey) : arc$delegate().check( errorMap, fieldName, expression, messageKey);
    }

    @Override
    public EmailToResendDao getEmailToResendDao() {
        return bean == null ? super.getEmailToResendDao() : arc$delegate().getEmailToResendDao();
    }

    /**
     * The validation result is computed by the target, and the proxy returns it without change.
     */
    @Override
    public ErrorMap validateVote(Question questionEntity, VoteBean voteEntity) {
        return this.bean == null ? super.validateVote( questionEntity, voteEntity) : arc$delegate().validateVote( questionEntity, voteEntity);
    }

    @Override
    public CommentService getCommentService() {
        return bean == null ? super.getCommentService() : arc$delegate().getCommentService();
    }

    @Override
    public PollenPrincipalDao getPollenPrincipalDao() {
        return bean == null ? super.getPollenPrincipalDao() : arc$delegate().getPollenPrincipalDao();
    }

    @Override
    public boolean isPermitted(PollenPermission pollenPermission) {
        return bean == null ? super.isPermitted( pollenPermission) : arc$delegate().isPermitted( pollenPermission);
    }

    @Override
    public void checkIsConnected() {
        if (bean == null) {
           super.checkIsConnected();
           return;
        }
        arc$delegate().checkIsConnected();
    }

    @Override
    public ChoiceService getChoiceService() {
        return bean == null ? super.getChoiceService() : arc$delegate().getChoiceService();
    }

    /**
     * Takes no arguments, so all the purge work, including any time checks, happens on the
     * instance resolved when the call is made.
     */
    @Override
    public void purgeOldVotes() {
        if (bean == null) {
           super.purgeOldVotes();
           return;
        }
        arc$delegate().purgeOldVotes();
    }

    /**
     * The security context is fetched through the delegate on every call, so permission checks
     * follow the instance that is current at that moment.
     */
    @Override
    public PollenSecurityContext getSecurityContext() {
        return bean == null ? super.getSecurityContext() : arc$delegate().getSecurityContext();
    }

    @Override
    public VoteToChoiceBean toVoteToChoiceBean(VoteToChoice entity) {
        return bean == null ? super.toVoteToChoiceBean( entity) : arc$delegate().toVoteToChoiceBean( entity);
    }

    @Override
    public VoteToChoiceDao getVoteToChoiceDao() {
        return bean == null ? super.getVoteToChoiceDao() : arc$delegate().getVoteToChoiceDao();
    }

    @Override
    public boolean checkValidEmail(ErrorMap errorMap, String fieldName, String fieldValue, String messageKey) {
        return bean == null ? super.checkValidEmail( errorMap, fieldName, fieldValue, messageKey) : arc$delegate().checkValidEmail( errorMap, fieldName, fieldValue, messageKey);
    }

    /**
     * As in addVote, the VoteBean parameter hides the field, so the null test reads this.bean.
     * Writing bean here would wrongly send an edit with a null argument to the inherited code.
     */
    @Override
    public VoteBean editVote(String questionId, String voterId, VoteBean bean) throws InvalidFormException {
        return this.bean == null ? super.editVote( questionId, voterId, bean) : arc$delegate().editVote( questionId, voterId, bean);
    }

    @Override
    public GtuService getGtuService() {
        return bean == null ? super.getGtuService() : arc$delegate().getGtuService();
    }

    @Override
    public void checkPermission(PollenPermission pollenPermission) {
        if (bean == null) {
           super.checkPermission( pollenPermission);
           return;
        }
        arc$delegate().checkPermission( pollenPermission);
    }

    /**
     * The conversion is done by the target, so a null Date is handled however the target handles
     * it.
     */
    @Override
    public OffsetDateTime toOffsetDateTime(Date date) {
        return bean == null ? super.toOffsetDateTime( date) : arc$delegate().toOffsetDateTime( date);
    }

    @Override
    public ReportService getReportService() {
        return bean == null ? super.getReportService() : arc$delegate().getReportService();
    }

    /**
     * The current time comes from the target's getNow. Code that depends on a particular clock
     * gets that instance's clock and not the proxy's.
     */
    @Override
    public Date getNow() {
        return bean == null ? super.getNow() : arc$delegate().getNow();
    }

    /**
     * A three-string overload, resolved separately from getVote(Question, String) above. Callers
     * choose between them by argument types at compile time.
     */
    @Override
    public VoteBean getVote(String questionId, String voterId, String voteId) {
        return bean == null ? super.getVote( questionId, voterId, voteId) : arc$delegate().getVote( questionId, voterId, voteId);
    }

    @Override
    public QuestionDao getQuestionDao() {
        return bean == null ? super.getQuestionDao() : arc$delegate().getQuestionDao();
    }

    @Override
    public ChoiceDao getChoiceDao() {
        return bean == null ? super.getChoiceDao() : arc$delegate().getChoiceDao();
    }

    @Override
    public VoteCountingService getVoteCountingService() {
        return bean == null ? super.getVoteCountingService() : arc$delegate().getVoteCountingService();
    }

    @Override
    public PollService getPollService() {
        return bean == null ? super.getPollService() : arc$delegate().getPollService();
    }

    @Override
    public VoterListDao getVoterListDao() {
        return bean == null ? super.getVoterListDao() : arc$delegate().getVoterListDao();
    }

    @Override
    public void checkIsPersisted(Persistable persistable) {
        if (bean == null) {
           super.checkIsPersisted( persistable);
           return;
        }
        arc$delegate().checkIsPersisted( persistable);
    }

    /**
     * Uses this.bean for the same null test as the other methods. The parameters are named vote
     * and voteToChoiceBean, so nothing shadows the field.
     */
    @Override
    public VoteToChoice createVoteToChoice(Vote vote, VoteToChoiceBean voteToChoiceBean) {
        return this.bean == null ? super.createVoteToChoice( vote, voteToChoiceBean) : arc$delegate().createVoteToChoice( vote, voteToChoiceBean);
    }

    @Override
    public PollenResourceService getPollenResourceService() {
        return bean == null ? super.getPollenResourceService() : arc$delegate().getPollenResourceService();
    }

    @Override
    public void checkIsAdmin() {
        if (bean == null) {
           super.checkIsAdmin();
           return;
        }
        arc$delegate().checkIsAdmin();
    }

    @Override
    public LoginProviderDao getLoginProviderDao() {
        return bean == null ? super.getLoginProviderDao() : arc$delegate().getLoginProviderDao();
    }

    @Override
    public PollenUser getConnectedUser() {
        return bean == null ? super.getConnectedUser() : arc$delegate().getConnectedUser();
    }

    @Override
    public QuestionService getQuestionService() {
        return bean == null ? super.getQuestionService() : arc$delegate().getQuestionService();
    }

    @Override
    public SessionTokenDao getSessionTokenDao() {
        return bean == null ? super.getSessionTokenDao() : arc$delegate().getSessionTokenDao();
    }

    /**
     * Even toString is forwarded. Once bean is set, logging the proxy prints the target's text,
     * and during superclass construction it prints the inherited text.
     */
    @Override
    public String toString() {
        return bean == null ? super.toString() : arc$delegate().toString();
    }

    /**
     * The proxy catches nothing, so an InvalidFormException thrown by the target's deleteVote
     * reaches the caller unchanged.
     */
    @Override
    public void deleteVote(String questionId, String voterId, String id) throws InvalidFormException {
        if (bean == null) {
           super.deleteVote( questionId, voterId, id);
           return;
        }
        arc$delegate().deleteVote( questionId, voterId, id);
    }

    /**
     * Commit runs on whichever instance the context resolves at this call. To take effect with
     * earlier work, that work must have gone to the same contextual instance.
     */
    @Override
    public void commit() {
        if (bean == null) {
           super.commit();
           return;
        }
        arc$delegate().commit();
    }

    /**
     * Cleaning is done by the resolved instance, so empty or null addresses are handled however
     * that instance handles them.
     */
    @Override
    public String getCleanMail(String email) {
        return bean == null ? super.getCleanMail( email) : arc$delegate().getCleanMail( email);
    }

    /**
     * The last forwarded getter. Like the others, it resolves the delegate once for this call and
     * returns that instance's service.
     */
    @Override
    public FeedService getFeedService() {
        return bean == null ? super.getFeedService() : arc$delegate().getFeedService();
    }

}
