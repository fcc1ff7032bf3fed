/*
 * Stands in for a PollenResourceService: callers hold this object, and each public method it
 * overrides finds the instance that belongs to the bean's current context and forwards the call
 * with the same arguments, returning that instance's result or letting its exceptions through. The
 * constructor resolves the bean by its id from the ArC container and keeps the first context
 * registered for the bean's scope. Those two final fields are the only state the proxy holds. Each
 * method checks bean first; while it is still null, the inherited implementation on this object
 * runs instead. No instance is cached, so every call resolves the delegate again.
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
import org.lorrerel.pollen.persistence.entity.PollDao;
import org.lorrerel.pollen.persistence.entity.PollEventDao;
import org.lorrerel.pollen.persistence.entity.PollFeedDao;
import org.lorrerel.pollen.persistence.entity.PollenPrincipalDao;
import org.lorrerel.pollen.persistence.entity.PollenResource;
import org.lorrerel.pollen.persistence.entity.PollenResourceDao;
import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.persistence.entity.PollenUserDao;
import org.lorrerel.pollen.persistence.entity.PollenUserEmailAddressDao;
import org.lorrerel.pollen.persistence.entity.QuestionDao;
import org.lorrerel.pollen.persistence.entity.ReportDao;
import org.lorrerel.pollen.persistence.entity.SessionTokenDao;
import org.lorrerel.pollen.persistence.entity.UserCredentialDao;
import org.lorrerel.pollen.persistence.entity.VoteDao;
import org.lorrerel.pollen.persistence.entity.VoteToChoiceDao;
import org.lorrerel.pollen.persistence.entity.VoterListDao;
import org.lorrerel.pollen.persistence.entity.VoterListMemberDao;
import org.lorrerel.pollen.services.PollenService;
import org.lorrerel.pollen.services.PollenServiceContext;
import org.lorrerel.pollen.services.PollenUrlProvider;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.bean.resource.AbstractResourceBean;
import org.lorrerel.pollen.services.bean.resource.ResourceFileBean;
import org.lorrerel.pollen.services.bean.resource.ResourceMetaBean;
import org.lorrerel.pollen.services.bean.resource.ResourceStreamBean;
import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.lorrerel.pollen.services.service.mail.EmailService;
import org.lorrerel.pollen.services.service.security.PollenPermission;
import org.lorrerel.pollen.services.service.security.PollenSecurityContext;
import org.lorrerel.pollen.services.service.security.SecurityService;

/**
 * Extending the service lets the proxy be assigned wherever a PollenResourceService is expected,
 * while ClientProxy exposes arc_contextualInstance and arc_bean to the container.
 */
public class ServiceFactory_ProducerMethod_getPollenResourceService_S5QNJrzD7mgG0uE_Xrx_R1FZi64_ClientProxy extends org.lorrerel.pollen.services.service.PollenResourceService implements ClientProxy {

    /**
     * Metadata of the proxied bean, looked up once by id. Java runs the superclass constructor
     * before this class assigns its fields, so bean is still null during that phase, which is what
     * every bean == null test below detects.
     */
    private final InjectableBean bean;
    /**
     * Context of the bean's scope that holds the real instance; the proxy keeps only this
     * reference, never the instance itself.
     */
    private final InjectableContext context;

    /**
     * Needs a running ArC container, since requireContainer is used rather than a lookup that
     * tolerates its absence. The order matters: bean must be assigned before its scope can be read
     * on the next line.
     */
    public ServiceFactory_ProducerMethod_getPollenResourceService_S5QNJrzD7mgG0uE_Xrx_R1FZi64_ClientProxy(String beanId) {
        ArcContainer container =  Arc.requireContainer();
        this.bean = container.bean(beanId);
        // When more than one context is registered for the scope, only the first entry of the
        // returned list is kept.
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Called on every forwarded method instead of being stored, so a call made after the active
     * context changes reaches the instance of that context. The cast matches the type this proxy
     * extends.
     */
    private PollenResourceService arc$delegate() {
        return (org.lorrerel.pollen.services.service.PollenResourceService) ClientProxies.getSingleContextDelegate(context, bean);
    }

    /**
     * Hands the container the real instance behind the proxy, resolved from the context at the
     * moment of the call.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    /**
     * Returns the stored metadata as is, which is null only during superclass construction.
     */
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Like every method below, the ternary chooses between the inherited body, used while bean is
     * unassigned during PollenResourceService's constructor, and the contextual instance. Without
     * the test, a call made from that constructor would pass a null bean and context to the
     * delegate lookup.
     */
    public PollenUIUrlRenderService getPollenUIUrlRenderService() {
        return bean == null ? super.getPollenUIUrlRenderService() : arc$delegate().getPollenUIUrlRenderService();
    }

    /**
     * Void methods use if/else instead of the ternary. Any exception the delegate's check throws
     * reaches the caller unchanged.
     */
    public void checkIsNotPersisted(Persistable entity) {
        if (bean == null) { super.checkIsNotPersisted(entity); } else { arc$delegate().checkIsNotPersisted(entity); }
    }

    /**
     * Each of the three getPollVoteUrl overloads forwards to the delegate overload with the same
     * parameter types, so overload resolution on the proxy and on the instance agree.
     */
    public String getPollVoteUrl(org.lorrerel.pollen.persistence.entity.Poll pollId, String secret) {
        return bean == null ? super.getPollVoteUrl(pollId, secret) : arc$delegate().getPollVoteUrl(pollId, secret);
    }

    public PollenUserService getUserService() {
        return bean == null ? super.getUserService() : arc$delegate().getUserService();
    }

    public void checkIsConnectedRequired() {
        if (bean == null) { super.checkIsConnectedRequired(); } else { arc$delegate().checkIsConnectedRequired(); }
    }

    public ChildFavoriteListDao getChildFavoriteListDao() {
        return bean == null ? super.getChildFavoriteListDao() : arc$delegate().getChildFavoriteListDao();
    }

    public FavoriteListDao getFavoriteListDao() {
        return bean == null ? super.getFavoriteListDao() : arc$delegate().getFavoriteListDao();
    }

    public boolean isNotPermitted(PollenPermission permission) {
        return bean == null ? super.isNotPermitted(permission) : arc$delegate().isNotPermitted(permission);
    }

    public ResourceStreamBean toResourceStreamBean(PollenResource entity) {
        return bean == null ? super.toResourceStreamBean(entity) : arc$delegate().toResourceStreamBean(entity);
    }

    public VoterListService getVoterListService() {
        return bean == null ? super.getVoterListService() : arc$delegate().getVoterListService();
    }

    /**
     * The type parameter is only carried through; the delegate's newService decides which instance
     * of serviceInterface is returned.
     */
    public <E extends PollenService> E newService(Class<E> serviceInterface) {
        return bean == null ? super.newService(serviceInterface) : arc$delegate().newService(serviceInterface);
    }

    public VoterListMemberDao getVoterListMemberDao() {
        return bean == null ? super.getVoterListMemberDao() : arc$delegate().getVoterListMemberDao();
    }

    public ResourceStreamBean getAvatar(String ref) {
        return bean == null ? super.getAvatar(ref) : arc$delegate().getAvatar(ref);
    }

    public PollenUserEmailAddressDao getPollenUserEmailAddressDao() {
        return bean == null ? super.getPollenUserEmailAddressDao() : arc$delegate().getPollenUserEmailAddressDao();
    }

    public PollFeedDao getPollFeedDao() {
        return bean == null ? super.getPollFeedDao() : arc$delegate().getPollFeedDao();
    }

    public PollenUrlProvider pollenUrlHelper() {
        return bean == null ? super.pollenUrlHelper() : arc$delegate().pollenUrlHelper();
    }

    public PollenServicesConfig getPollenServiceConfig() {
        return bean == null ? super.getPollenServiceConfig() : arc$delegate().getPollenServiceConfig();
    }

    /**
     * The context is set on the contextual instance, not on this proxy. Later calls see it as long
     * as arc$delegate keeps returning that same instance.
     */
    public void setServiceContext(PollenServiceContext serviceContext) {
        if (bean == null) { super.setServiceContext(serviceContext); } else { arc$delegate().setServiceContext(serviceContext); }
    }

    /**
     * The ErrorMap checks pass the caller's map reference through, so any entries the delegate
     * records end up in the caller's own map object.
     */
    public boolean checkNotBlank(ErrorMap errorMap, String fieldName, String value, String errorMessage) {
        return bean == null ? super.checkNotBlank(errorMap, fieldName, value, errorMessage) : arc$delegate().checkNotBlank(errorMap, fieldName, value, errorMessage);
    }

    public boolean checkNotNull(ErrorMap errorMap, String fieldName, Object value, String errorMessage) {
        return bean == null ? super.checkNotNull(errorMap, fieldName, value, errorMessage) : arc$delegate().checkNotNull(errorMap, fieldName, value, errorMessage);
    }

    public PollenResource saveResource(AbstractResourceBean resourceBean) {
        return bean == null ? super.saveResource(resourceBean) : arc$delegate().saveResource(resourceBean);
    }

    public FavoriteListMemberDao getFavoriteListMemberDao() {
        return bean == null ? super.getFavoriteListMemberDao() : arc$delegate().getFavoriteListMemberDao();
    }

    public String getPollVoteUrl(org.lorrerel.pollen.persistence.entity.Poll pollId) {
        return bean == null ? super.getPollVoteUrl(pollId) : arc$delegate().getPollVoteUrl(pollId);
    }

    public PollDao getPollDao() {
        return bean == null ? super.getPollDao() : arc$delegate().getPollDao();
    }

    public PollEventDao getPollEventDao() {
        return bean == null ? super.getPollEventDao() : arc$delegate().getPollEventDao();
    }

    public <E extends PollenEntity> PollenEntityId<E> getPollenEntityId(E entity) {
        return bean == null ? super.getPollenEntityId(entity) : arc$delegate().getPollenEntityId(entity);
    }

    public VoteDao getVoteDao() {
        return bean == null ? super.getVoteDao() : arc$delegate().getVoteDao();
    }

    public boolean checkEmailPattern(ErrorMap errorMap, String fieldName, String value, String errorMessage) {
        return bean == null ? super.checkEmailPattern(errorMap, fieldName, value, errorMessage) : arc$delegate().checkEmailPattern(errorMap, fieldName, value, errorMessage);
    }

    public PollenResourceDao getPollenResourceDao() {
        return bean == null ? super.getPollenResourceDao() : arc$delegate().getPollenResourceDao();
    }

    public CryptoService getCryptoService() {
        return bean == null ? super.getCryptoService() : arc$delegate().getCryptoService();
    }

    public ReportDao getReportDao() {
        return bean == null ? super.getReportDao() : arc$delegate().getReportDao();
    }

    public ResourceStreamBean getResourcePreview(PollenEntityId<PollenResource> resourceId, boolean storeInStream) {
        return bean == null ? super.getResourcePreview(resourceId, storeInStream) : arc$delegate().getResourcePreview(resourceId, storeInStream);
    }

    public CommentDao getCommentDao() {
        return bean == null ? super.getCommentDao() : arc$delegate().getCommentDao();
    }

    /**
     * The checked InvalidFormException is declared to match the inherited signature and propagates
     * from the delegate unchanged.
     */
    public PollenEntityRef<PollenResource> createResource(ResourceFileBean resourceBean) throws InvalidFormException {
        return bean == null ? super.createResource(resourceBean) : arc$delegate().createResource(resourceBean);
    }

    public VoteService getVoteService() {
        return bean == null ? super.getVoteService() : arc$delegate().getVoteService();
    }

    /**
     * This one-argument checkNotNull and the four-argument overload with an ErrorMap forward
     * separately, each to its own counterpart on the delegate.
     */
    public void checkNotNull(Object value) {
        if (bean == null) { super.checkNotNull(value); } else { arc$delegate().checkNotNull(value); }
    }

    public String getPollVoteUrl(PollenEntityId<org.lorrerel.pollen.persistence.entity.Poll> pollId, String secret) {
        return bean == null ? super.getPollVoteUrl(pollId, secret) : arc$delegate().getPollVoteUrl(pollId, secret);
    }

    /**
     * Resolved on the delegate at each call, so the locale can follow whatever instance is
     * current.
     */
    public Locale getLocale() {
        return bean == null ? super.getLocale() : arc$delegate().getLocale();
    }

    public UserCredentialDao getUserCredentialDao() {
        return bean == null ? super.getUserCredentialDao() : arc$delegate().getUserCredentialDao();
    }

    public PollenUserDao getPollenUserDao() {
        return bean == null ? super.getPollenUserDao() : arc$delegate().getPollenUserDao();
    }

    /**
     * Any failure raised by the delegate for a false expression propagates unchanged.
     */
    public void checkState(boolean expression) {
        if (bean == null) { super.checkState(expression); } else { arc$delegate().checkState(expression); }
    }

    public EmailService getEmailService() {
        return bean == null ? super.getEmailService() : arc$delegate().getEmailService();
    }

    public NotificationService getNotificationService() {
        return bean == null ? super.getNotificationService() : arc$delegate().getNotificationService();
    }

    public PollenUser checkAndGetConnectedUser() {
        return bean == null ? super.checkAndGetConnectedUser() : arc$delegate().checkAndGetConnectedUser();
    }

    public PollenPersistenceContext getPersistenceContext() {
        return bean == null ? super.getPersistenceContext() : arc$delegate().getPersistenceContext();
    }

    public SecurityService getSecurityService() {
        return bean == null ? super.getSecurityService() : arc$delegate().getSecurityService();
    }

    public void deleteResource(PollenEntityId<PollenResource> resourceId) {
        if (bean == null) { super.deleteResource(resourceId); } else { arc$delegate().deleteResource(resourceId); }
    }

    public boolean check(ErrorMap errorMap, String fieldName, boolean condition, String errorMessage) {
        return bean == null ? super.check(errorMap, fieldName, condition, errorMessage) : arc$delegate().check(errorMap, fieldName, condition, errorMessage);
    }

    public EmailToResendDao getEmailToResendDao() {
        return bean == null ? super.getEmailToResendDao() : arc$delegate().getEmailToResendDao();
    }

    /**
     * Forwards with the same checked exception as createResource; the proxy adds no handling of
     * its own around either call.
     */
    public PollenResource createAvatarResource(AbstractResourceBean resourceBean) throws InvalidFormException {
        return bean == null ? super.createAvatarResource(resourceBean) : arc$delegate().createAvatarResource(resourceBean);
    }

    public CommentService getCommentService() {
        return bean == null ? super.getCommentService() : arc$delegate().getCommentService();
    }

    public PollenPrincipalDao getPollenPrincipalDao() {
        return bean == null ? super.getPollenPrincipalDao() : arc$delegate().getPollenPrincipalDao();
    }

    public boolean isPermitted(PollenPermission permission) {
        return bean == null ? super.isPermitted(permission) : arc$delegate().isPermitted(permission);
    }

    public void checkIsConnected() {
        if (bean == null) { super.checkIsConnected(); } else { arc$delegate().checkIsConnected(); }
    }

    public ChoiceService getChoiceService() {
        return bean == null ? super.getChoiceService() : arc$delegate().getChoiceService();
    }

    public ResourceStreamBean getResource(PollenEntityId<PollenResource> resourceId) {
        return bean == null ? super.getResource(resourceId) : arc$delegate().getResource(resourceId);
    }

    /**
     * There are two getResource0 overloads, one taking a raw String id and one taking a
     * PollenEntityId. Each forwards to the delegate method with the same parameter type.
     */
    public PollenResource getResource0(String resourceId) {
        return bean == null ? super.getResource0(resourceId) : arc$delegate().getResource0(resourceId);
    }

    public PollenSecurityContext getSecurityContext() {
        return bean == null ? super.getSecurityContext() : arc$delegate().getSecurityContext();
    }

    public ResourceMetaBean getMetaResource(PollenEntityId<PollenResource> resourceId) {
        return bean == null ? super.getMetaResource(resourceId) : arc$delegate().getMetaResource(resourceId);
    }

    /**
     * The reduce-id and topia-id conversions both forward the string as given, so any handling of
     * null or unknown ids belongs to the delegate.
     */
    public String getTopiaIdByReduceId(String reduceId) {
        return bean == null ? super.getTopiaIdByReduceId(reduceId) : arc$delegate().getTopiaIdByReduceId(reduceId);
    }

    public ResourceMetaBean toResourceMetaBean(PollenResource entity) {
        return bean == null ? super.toResourceMetaBean(entity) : arc$delegate().toResourceMetaBean(entity);
    }

    public VoteToChoiceDao getVoteToChoiceDao() {
        return bean == null ? super.getVoteToChoiceDao() : arc$delegate().getVoteToChoiceDao();
    }

    public PollenResource getResource0(PollenEntityId<PollenResource> resourceId) {
        return bean == null ? super.getResource0(resourceId) : arc$delegate().getResource0(resourceId);
    }

    public boolean checkValidEmail(ErrorMap errorMap, String fieldName, String value, String errorMessage) {
        return bean == null ? super.checkValidEmail(errorMap, fieldName, value, errorMessage) : arc$delegate().checkValidEmail(errorMap, fieldName, value, errorMessage);
    }

    public GtuService getGtuService() {
        return bean == null ? super.getGtuService() : arc$delegate().getGtuService();
    }

    public void checkPermission(PollenPermission permission) {
        if (bean == null) { super.checkPermission(permission); } else { arc$delegate().checkPermission(permission); }
    }

    /**
     * Converts nothing itself; the Date goes to the delegate as received.
     */
    public OffsetDateTime toOffsetDateTime(Date date) {
        return bean == null ? super.toOffsetDateTime(date) : arc$delegate().toOffsetDateTime(date);
    }

    public ReportService getReportService() {
        return bean == null ? super.getReportService() : arc$delegate().getReportService();
    }

    public ErrorMap checkRessource(AbstractResourceBean resourceBean) {
        return bean == null ? super.checkRessource(resourceBean) : arc$delegate().checkRessource(resourceBean);
    }

    /**
     * Resolved per call on the delegate; the proxy holds no clock or time value.
     */
    public Date getNow() {
        return bean == null ? super.getNow() : arc$delegate().getNow();
    }

    public QuestionDao getQuestionDao() {
        return bean == null ? super.getQuestionDao() : arc$delegate().getQuestionDao();
    }

    public ChoiceDao getChoiceDao() {
        return bean == null ? super.getChoiceDao() : arc$delegate().getChoiceDao();
    }

    public VoteCountingService getVoteCountingService() {
        return bean == null ? super.getVoteCountingService() : arc$delegate().getVoteCountingService();
    }

    public PollService getPollService() {
        return bean == null ? super.getPollService() : arc$delegate().getPollService();
    }

    public VoterListDao getVoterListDao() {
        return bean == null ? super.getVoterListDao() : arc$delegate().getVoterListDao();
    }

    public void checkIsPersisted(Persistable entity) {
        if (bean == null) { super.checkIsPersisted(entity); } else { arc$delegate().checkIsPersisted(entity); }
    }

    public String getReduceIdByTopiaId(String topiaId) {
        return bean == null ? super.getReduceIdByTopiaId(topiaId) : arc$delegate().getReduceIdByTopiaId(topiaId);
    }

    /**
     * Returns whatever the delegate reports, which need not be this proxy object.
     */
    public PollenResourceService getPollenResourceService() {
        return bean == null ? super.getPollenResourceService() : arc$delegate().getPollenResourceService();
    }

    public void checkIsAdmin() {
        if (bean == null) { super.checkIsAdmin(); } else { arc$delegate().checkIsAdmin(); }
    }

    public LoginProviderDao getLoginProviderDao() {
        return bean == null ? super.getLoginProviderDao() : arc$delegate().getLoginProviderDao();
    }

    public PollenUser getConnectedUser() {
        return bean == null ? super.getConnectedUser() : arc$delegate().getConnectedUser();
    }

    public QuestionService getQuestionService() {
        return bean == null ? super.getQuestionService() : arc$delegate().getQuestionService();
    }

    public SessionTokenDao getSessionTokenDao() {
        return bean == null ? super.getSessionTokenDao() : arc$delegate().getSessionTokenDao();
    }

    /**
     * toString is forwarded as well, so once bean is set, printing the proxy shows the contextual
     * instance's text rather than the proxy's own.
     */
    public String toString() {
        return bean == null ? super.toString() : arc$delegate().toString();
    }

    /**
     * Runs on the instance resolved at this moment. It takes no arguments, so what gets committed
     * depends entirely on the delegate's state.
     */
    public void commit() {
        if (bean == null) { super.commit(); } else { arc$delegate().commit(); }
    }

    public String getCleanMail(String mail) {
        return bean == null ? super.getCleanMail(mail) : arc$delegate().getCleanMail(mail);
    }

    /**
     * Like every forwarder above, it keeps nothing between calls and resolves the delegate afresh.
     */
    public FeedService getFeedService() {
        return bean == null ? super.getFeedService() : arc$delegate().getFeedService();
    }
}
