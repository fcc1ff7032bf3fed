/*
 * Stands in for the ChoiceService bean and forwards every overridden call to the instance that the
 * bean's scope context currently holds, so a caller can keep one reference while the real instance
 * is looked up per call. The constructor resolves the bean by id and keeps the first context
 * registered for its scope; delegate() combines those two fields on each call to get the live
 * instance. Each forwarding method checks the bean field first and falls back to the inherited
 * ChoiceService code only when that field is still null. No state is kept between calls apart from
 * the two fields set at construction.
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
import org.lorrerel.pollen.persistence.entity.Choice;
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
import org.lorrerel.pollen.persistence.entity.VoteDao;
import org.lorrerel.pollen.persistence.entity.VoteToChoiceDao;
import org.lorrerel.pollen.persistence.entity.VoterListDao;
import org.lorrerel.pollen.persistence.entity.VoterListMemberDao;
import org.lorrerel.pollen.services.PollenService;
import org.lorrerel.pollen.services.PollenServiceContext;
import org.lorrerel.pollen.services.PollenUrlProvider;
import org.lorrerel.pollen.services.bean.ChoiceBean;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.lorrerel.pollen.services.service.mail.EmailService;
import org.lorrerel.pollen.services.service.security.PollenPermission;
import org.lorrerel.pollen.services.service.security.PollenSecurityContext;
import org.lorrerel.pollen.services.service.security.SecurityService;

/**
 * A client proxy for the bean {@code ChoiceService}.
 */
public class ServiceFactory_ProducerMethod_getChoiceService_aP5SCkiij9jwvo6psCfO2_3UyfY_ClientProxy extends org.lorrerel.pollen.services.service.ChoiceService implements ClientProxy {

    /**
     * Assigned once in the constructor and never changed, but it is null while the ChoiceService
     * superclass constructor runs, because Java runs that constructor before this class's field
     * assignments; every override tests this field to detect that window.
     */
    private final InjectableBean bean;

    /**
     * The single scope context used to find the live instance; it is chosen once at construction,
     * so a context registered later for the same scope is never consulted by this proxy.
     */
    private final InjectableContext context;

    /**
     * The proxy must be built while an ArC container is available, since the bean lookup and the
     * scope context both come from Arc.requireContainer(); beanId has to name the ChoiceService
     * bean for the raw cast to match the type used by delegate().
     */
    public ServiceFactory_ProducerMethod_getChoiceService_aP5SCkiij9jwvo6psCfO2_3UyfY_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean<org.lorrerel.pollen.services.service.ChoiceService> bean = (InjectableBean) container.bean(beanId);
        this.bean = bean;
        // Only the first context for the scope is kept, which matches the single-context lookup in
        // delegate(); if a scope had several contexts, the rest would be ignored.
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Resolves the target instance anew on every call instead of caching it, so each forwarded
     * method reaches whatever instance the context holds at that moment; two calls made one after
     * another through the proxy may therefore reach different instances if the context changes
     * between them.
     */
    private org.lorrerel.pollen.services.service.ChoiceService delegate() {
        InjectableBean<org.lorrerel.pollen.services.service.ChoiceService> bean = (InjectableBean) this.bean;
        return ClientProxies.getSingleContextDelegate(context, bean);
    }

    /**
     * Lets container code that only holds the proxy reach the underlying instance; it goes through
     * the same per-call lookup as the business methods.
     */
    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    /**
     * Exposes the bean captured in the constructor; this can return null only if called during
     * superclass construction, before the field is assigned.
     */
    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Typical forwarding pattern used by every override below: while the bean field is null,
     * meaning the ChoiceService constructor is still running, the call runs the inherited code on
     * the proxy object itself; otherwise it runs on the live instance and the proxy's own
     * inherited fields stay untouched.
     */
    @Override
    public PollenUIUrlRenderService getPollenUIUrlRenderService() {
        if (bean == null) {
            return super.getPollenUIUrlRenderService();
        } else {
            return delegate().getPollenUIUrlRenderService();
        }
    }

    /**
     * A void check is forwarded without a try block, so any exception raised by the live instance
     * reaches the caller unchanged.
     */
    @Override
    public void checkIsNotPersisted(Persistable persistable) {
        if (bean == null) {
            super.checkIsNotPersisted(persistable);
        } else {
            delegate().checkIsNotPersisted(persistable);
        }
    }

    /**
     * Overloads of getPollVoteUrl are each forwarded separately, with their arguments passed
     * through as given; choosing between the Poll and PollenEntityId forms is left to Java
     * overload resolution at the call site.
     */
    @Override
    public String getPollVoteUrl(Poll poll, String appReloadVersion) {
        if (bean == null) {
            return super.getPollVoteUrl(poll, appReloadVersion);
        } else {
            return delegate().getPollVoteUrl(poll, appReloadVersion);
        }
    }

    /**
     * Returns whatever service reference the live instance holds, not a reference held by the
     * proxy, so two calls can return different objects if the context has swapped instances in
     * between.
     */
    @Override
    public PollenUserService getUserService() {
        if (bean == null) {
            return super.getUserService();
        } else {
            return delegate().getUserService();
        }
    }

    @Override
    public Choice getChoice(Question question, String natural) {
        if (bean == null) {
            return super.getChoice(question, natural);
        } else {
            return delegate().getChoice(question, natural);
        }
    }

    /**
     * The checked InvalidFormException declared here is the same one the delegate throws; the
     * proxy neither wraps nor catches it, so callers handle form errors exactly as with a direct
     * reference.
     */
    @Override
    public PollenEntityRef<Choice> addChoice(String questionId, String pollId, ChoiceBean choice) throws InvalidFormException {
        if (bean == null) {
            return super.addChoice(questionId, pollId, choice);
        } else {
            return delegate().addChoice(questionId, pollId, choice);
        }
    }

    /**
     * Like addChoice, both arguments and any InvalidFormException pass straight through; the
     * returned bean is the delegate's result, not a copy made by the proxy.
     */
    @Override
    public ChoiceBean editChoice(String pollId, ChoiceBean choice) throws InvalidFormException {
        if (bean == null) {
            return super.editChoice(pollId, choice);
        } else {
            return delegate().editChoice(pollId, choice);
        }
    }

    @Override
    public void checkIsConnectedRequired() {
        if (bean == null) {
            super.checkIsConnectedRequired();
        } else {
            delegate().checkIsConnectedRequired();
        }
    }

    @Override
    public ChildFavoriteListDao getChildFavoriteListDao() {
        if (bean == null) {
            return super.getChildFavoriteListDao();
        } else {
            return delegate().getChildFavoriteListDao();
        }
    }

    @Override
    public FavoriteListDao getFavoriteListDao() {
        if (bean == null) {
            return super.getFavoriteListDao();
        } else {
            return delegate().getFavoriteListDao();
        }
    }

    /**
     * Permission answers come from the live instance's own security state, so the result reflects
     * whatever context that instance holds when the call is made.
     */
    @Override
    public boolean isNotPermitted(PollenPermission permission) {
        if (bean == null) {
            return super.isNotPermitted(permission);
        } else {
            return delegate().isNotPermitted(permission);
        }
    }

    @Override
    public VoterListService getVoterListService() {
        if (bean == null) {
            return super.getVoterListService();
        } else {
            return delegate().getVoterListService();
        }
    }

    /**
     * The generic type parameter is passed through unchanged, so the caller receives the same
     * static type E that a direct call on ChoiceService would give.
     */
    @Override
    public  <E extends PollenService> E newService(Class<E> serviceClass) {
        if (bean == null) {
            return super.newService(serviceClass);
        } else {
            return delegate().newService(serviceClass);
        }
    }

    @Override
    public VoterListMemberDao getVoterListMemberDao() {
        if (bean == null) {
            return super.getVoterListMemberDao();
        } else {
            return delegate().getVoterListMemberDao();
        }
    }

    @Override
    public PollenUserEmailAddressDao getPollenUserEmailAddressDao() {
        if (bean == null) {
            return super.getPollenUserEmailAddressDao();
        } else {
            return delegate().getPollenUserEmailAddressDao();
        }
    }

    @Override
    public PollFeedDao getPollFeedDao() {
        if (bean == null) {
            return super.getPollFeedDao();
        } else {
            return delegate().getPollFeedDao();
        }
    }

    @Override
    public PollenUrlProvider pollenUrlHelper() {
        if (bean == null) {
            return super.pollenUrlHelper();
        } else {
            return delegate().pollenUrlHelper();
        }
    }

    @Override
    public Choice toChoice(ChoiceBean choice) {
        if (bean == null) {
            return super.toChoice(choice);
        } else {
            return delegate().toChoice(choice);
        }
    }

    @Override
    public PollenServicesConfig getPollenServiceConfig() {
        if (bean == null) {
            return super.getPollenServiceConfig();
        } else {
            return delegate().getPollenServiceConfig();
        }
    }

    /**
     * The context is stored on the live instance, not on the proxy, because the call is forwarded;
     * later getters called through the proxy read it back only while delegate() resolves to that
     * same instance.
     */
    @Override
    public void setServiceContext(PollenServiceContext securityContext) {
        if (bean == null) {
            super.setServiceContext(securityContext);
        } else {
            delegate().setServiceContext(securityContext);
        }
    }

    /**
     * Validation helpers such as this one take the caller's ErrorMap and forward it by reference,
     * so entries the delegate adds are visible to the caller after the call returns.
     */
    @Override
    public boolean checkNotBlank(ErrorMap errorMap, String field, String value, String message) {
        if (bean == null) {
            return super.checkNotBlank(errorMap, field, value, message);
        } else {
            return delegate().checkNotBlank(errorMap, field, value, message);
        }
    }

    /**
     * Deletion runs entirely on the live instance; a failure surfaces as InvalidFormException or
     * an unchecked exception, with no cleanup done here.
     */
    @Override
    public void deleteChoice(String pollId, String choiceId) throws InvalidFormException {
        if (bean == null) {
            super.deleteChoice(pollId, choiceId);
        } else {
            delegate().deleteChoice(pollId, choiceId);
        }
    }

    /**
     * This four-argument checkNotNull and the one-argument checkNotNull further down are separate
     * overloads and each is forwarded on its own; neither calls the other in the proxy.
     */
    @Override
    public boolean checkNotNull(ErrorMap errorMap, String field, Object value, String message) {
        if (bean == null) {
            return super.checkNotNull(errorMap, field, value, message);
        } else {
            return delegate().checkNotNull(errorMap, field, value, message);
        }
    }

    @Override
    public FavoriteListMemberDao getFavoriteListMemberDao() {
        if (bean == null) {
            return super.getFavoriteListMemberDao();
        } else {
            return delegate().getFavoriteListMemberDao();
        }
    }

    @Override
    public String getPollVoteUrl(Poll poll) {
        if (bean == null) {
            return super.getPollVoteUrl(poll);
        } else {
            return delegate().getPollVoteUrl(poll);
        }
    }

    @Override
    public ChoiceBean toChoiceBean(Choice source) {
        if (bean == null) {
            return super.toChoiceBean(source);
        } else {
            return delegate().toChoiceBean(source);
        }
    }

    @Override
    public PollDao getPollDao() {
        if (bean == null) {
            return super.getPollDao();
        } else {
            return delegate().getPollDao();
        }
    }

    @Override
    public PollEventDao getPollEventDao() {
        if (bean == null) {
            return super.getPollEventDao();
        } else {
            return delegate().getPollEventDao();
        }
    }

    /**
     * The returned id is built by the delegate from the given entity; the proxy adds no caching,
     * so repeated calls with the same entity repeat the delegate's work.
     */
    @Override
    public <E extends PollenEntity> PollenEntityId<E> getPollenEntityId(E entity) {
        if (bean == null) {
            return super.getPollenEntityId(entity);
        } else {
            return delegate().getPollenEntityId(entity);
        }
    }

    /**
     * The choices list and bean are handed over unchanged, and the ErrorMap returned is the one
     * the delegate builds, so the caller can inspect it directly.
     */
    @Override
    public ErrorMap checkChoice(List<Choice> choices, ChoiceBean choiceBean) {
        if (bean == null) {
            return super.checkChoice(choices, choiceBean);
        } else {
            return delegate().checkChoice(choices, choiceBean);
        }
    }

    @Override
    public VoteDao getVoteDao() {
        if (bean == null) {
            return super.getVoteDao();
        } else {
            return delegate().getVoteDao();
        }
    }

    @Override
    public boolean checkEmailPattern(ErrorMap errorMap, String field, String value, String message) {
        if (bean == null) {
            return super.checkEmailPattern(errorMap, field, value, message);
        } else {
            return delegate().checkEmailPattern(errorMap, field, value, message);
        }
    }

    @Override
    public PollenResourceDao getPollenResourceDao() {
        if (bean == null) {
            return super.getPollenResourceDao();
        } else {
            return delegate().getPollenResourceDao();
        }
    }

    /**
     * One of two getChoice overloads; this one takes string ids, while the earlier one takes a
     * Question and a String, and Java picks between them by the static argument types.
     */
    @Override
    public ChoiceBean getChoice(String pollId, String choiceId) {
        if (bean == null) {
            return super.getChoice(pollId, choiceId);
        } else {
            return delegate().getChoice(pollId, choiceId);
        }
    }

    @Override
    public CryptoService getCryptoService() {
        if (bean == null) {
            return super.getCryptoService();
        } else {
            return delegate().getCryptoService();
        }
    }

    @Override
    public ReportDao getReportDao() {
        if (bean == null) {
            return super.getReportDao();
        } else {
            return delegate().getReportDao();
        }
    }

    @Override
    public CommentDao getCommentDao() {
        if (bean == null) {
            return super.getCommentDao();
        } else {
            return delegate().getCommentDao();
        }
    }

    /**
     * The list returned is the delegate's own result; the proxy neither copies it nor wraps it, so
     * it behaves as the list the delegate built.
     */
    @Override
    public List<ChoiceBean> getChoices(Question question) {
        if (bean == null) {
            return super.getChoices(question);
        } else {
            return delegate().getChoices(question);
        }
    }

    @Override
    public VoteService getVoteService() {
        if (bean == null) {
            return super.getVoteService();
        } else {
            return delegate().getVoteService();
        }
    }

    @Override
    public void checkNotNull(Object value) {
        if (bean == null) {
            super.checkNotNull(value);
        } else {
            delegate().checkNotNull(value);
        }
    }

    @Override
    public String getPollVoteUrl(PollenEntityId<Poll> pollId, String appReloadVersion) {
        if (bean == null) {
            return super.getPollVoteUrl(pollId, appReloadVersion);
        } else {
            return delegate().getPollVoteUrl(pollId, appReloadVersion);
        }
    }

    @Override
    public Locale getLocale() {
        if (bean == null) {
            return super.getLocale();
        } else {
            return delegate().getLocale();
        }
    }

    @Override
    public UserCredentialDao getUserCredentialDao() {
        if (bean == null) {
            return super.getUserCredentialDao();
        } else {
            return delegate().getUserCredentialDao();
        }
    }

    @Override
    public PollenUserDao getPollenUserDao() {
        if (bean == null) {
            return super.getPollenUserDao();
        } else {
            return delegate().getPollenUserDao();
        }
    }

    /**
     * The count is the delegate's long value passed back as is; the proxy adds no caching, so each
     * call asks the live instance again.
     */
    @Override
    public long getChoiceCount(Question question) {
        if (bean == null) {
            return super.getChoiceCount(question);
        } else {
            return delegate().getChoiceCount(question);
        }
    }

    /**
     * Any exception the delegate throws for a false expression propagates out of the proxy
     * unchanged.
     */
    @Override
    public void checkState(boolean expression) {
        if (bean == null) {
            super.checkState(expression);
        } else {
            delegate().checkState(expression);
        }
    }

    @Override
    public EmailService getEmailService() {
        if (bean == null) {
            return super.getEmailService();
        } else {
            return delegate().getEmailService();
        }
    }

    @Override
    public NotificationService getNotificationService() {
        if (bean == null) {
            return super.getNotificationService();
        } else {
            return delegate().getNotificationService();
        }
    }

    /**
     * Whether a connected user exists is judged by the live instance's state at call time, so the
     * proxy never returns a user remembered from an earlier call.
     */
    @Override
    public PollenUser checkAndGetConnectedUser() {
        if (bean == null) {
            return super.checkAndGetConnectedUser();
        } else {
            return delegate().checkAndGetConnectedUser();
        }
    }

    @Override
    public PollenPersistenceContext getPersistenceContext() {
        if (bean == null) {
            return super.getPersistenceContext();
        } else {
            return delegate().getPersistenceContext();
        }
    }

    @Override
    public SecurityService getSecurityService() {
        if (bean == null) {
            return super.getSecurityService();
        } else {
            return delegate().getSecurityService();
        }
    }

    @Override
    public boolean check(ErrorMap errorMap, String field, boolean value, String message) {
        if (bean == null) {
            return super.check(errorMap, field, value, message);
        } else {
            return delegate().check(errorMap, field, value, message);
        }
    }

    @Override
    public EmailToResendDao getEmailToResendDao() {
        if (bean == null) {
            return super.getEmailToResendDao();
        } else {
            return delegate().getEmailToResendDao();
        }
    }

    @Override
    public CommentService getCommentService() {
        if (bean == null) {
            return super.getCommentService();
        } else {
            return delegate().getCommentService();
        }
    }

    @Override
    public PollenPrincipalDao getPollenPrincipalDao() {
        if (bean == null) {
            return super.getPollenPrincipalDao();
        } else {
            return delegate().getPollenPrincipalDao();
        }
    }

    @Override
    public boolean isPermitted(PollenPermission permission) {
        if (bean == null) {
            return super.isPermitted(permission);
        } else {
            return delegate().isPermitted(permission);
        }
    }

    @Override
    public void checkIsConnected() {
        if (bean == null) {
            super.checkIsConnected();
        } else {
            delegate().checkIsConnected();
        }
    }

    /**
     * Returns what the delegate's getter holds, which need not be this proxy object; callers
     * comparing references should not expect identity with the proxy.
     */
    @Override
    public ChoiceService getChoiceService() {
        if (bean == null) {
            return super.getChoiceService();
        } else {
            return delegate().getChoiceService();
        }
    }

    @Override
    public PollenSecurityContext getSecurityContext() {
        if (bean == null) {
            return super.getSecurityContext();
        } else {
            return delegate().getSecurityContext();
        }
    }

    @Override
    public VoteToChoiceDao getVoteToChoiceDao() {
        if (bean == null) {
            return super.getVoteToChoiceDao();
        } else {
            return delegate().getVoteToChoiceDao();
        }
    }

    @Override
    public boolean checkValidEmail(ErrorMap errorMap, String field, String value, String message) {
        if (bean == null) {
            return super.checkValidEmail(errorMap, field, value, message);
        } else {
            return delegate().checkValidEmail(errorMap, field, value, message);
        }
    }

    @Override
    public GtuService getGtuService() {
        if (bean == null) {
            return super.getGtuService();
        } else {
            return delegate().getGtuService();
        }
    }

    @Override
    public List<ChoiceBean> getChoices(String pollId) {
        if (bean == null) {
            return super.getChoices(pollId);
        } else {
            return delegate().getChoices(pollId);
        }
    }

    @Override
    public void checkPermission(PollenPermission permission) {
        if (bean == null) {
            super.checkPermission(permission);
        } else {
            delegate().checkPermission(permission);
        }
    }

    /**
     * The saved Choice is whatever the delegate returns; the call runs on the live instance, so
     * the proxy adds nothing before or after it.
     */
    @Override
    public Choice saveChoice(Question question, ChoiceBean choice) {
        if (bean == null) {
            return super.saveChoice(question, choice);
        } else {
            return delegate().saveChoice(question, choice);
        }
    }

    /**
     * The Date argument is passed through untouched; a null date is handled, or rejected, by the
     * delegate alone.
     */
    @Override
    public OffsetDateTime toOffsetDateTime(Date date) {
        if (bean == null) {
            return super.toOffsetDateTime(date);
        } else {
            return delegate().toOffsetDateTime(date);
        }
    }

    @Override
    public ReportService getReportService() {
        if (bean == null) {
            return super.getReportService();
        } else {
            return delegate().getReportService();
        }
    }

    /**
     * Each call resolves the delegate again before asking for the time, so successive calls may be
     * served by different instances if the context changes.
     */
    @Override
    public Date getNow() {
        if (bean == null) {
            return super.getNow();
        } else {
            return delegate().getNow();
        }
    }

    @Override
    public QuestionDao getQuestionDao() {
        if (bean == null) {
            return super.getQuestionDao();
        } else {
            return delegate().getQuestionDao();
        }
    }

    /**
     * The question and list are forwarded together in one call, so the delegate receives the whole
     * list in a single invocation.
     */
    @Override
    public void saveChoices(Question question, List<ChoiceBean> choices) {
        if (bean == null) {
            super.saveChoices(question, choices);
        } else {
            delegate().saveChoices(question, choices);
        }
    }

    @Override
    public ChoiceDao getChoiceDao() {
        if (bean == null) {
            return super.getChoiceDao();
        } else {
            return delegate().getChoiceDao();
        }
    }

    @Override
    public VoteCountingService getVoteCountingService() {
        if (bean == null) {
            return super.getVoteCountingService();
        } else {
            return delegate().getVoteCountingService();
        }
    }

    @Override
    public PollService getPollService() {
        if (bean == null) {
            return super.getPollService();
        } else {
            return delegate().getPollService();
        }
    }

    @Override
    public VoterListDao getVoterListDao() {
        if (bean == null) {
            return super.getVoterListDao();
        } else {
            return delegate().getVoterListDao();
        }
    }

    /**
     * Mirrors checkIsNotPersisted above: both checks run on the live instance, and a failed check
     * surfaces as the delegate's exception.
     */
    @Override
    public void checkIsPersisted(Persistable entity) {
        if (bean == null) {
            super.checkIsPersisted(entity);
        } else {
            delegate().checkIsPersisted(entity);
        }
    }

    @Override
    public PollenResourceService getPollenResourceService() {
        if (bean == null) {
            return super.getPollenResourceService();
        } else {
            return delegate().getPollenResourceService();
        }
    }

    /**
     * The admin test runs against the live instance's security state; a failure propagates as the
     * delegate's exception with nothing caught here.
     */
    @Override
    public void checkIsAdmin() {
        if (bean == null) {
            super.checkIsAdmin();
        } else {
            delegate().checkIsAdmin();
        }
    }

    @Override
    public LoginProviderDao getLoginProviderDao() {
        if (bean == null) {
            return super.getLoginProviderDao();
        } else {
            return delegate().getLoginProviderDao();
        }
    }

    @Override
    public PollenUser getConnectedUser() {
        if (bean == null) {
            return super.getConnectedUser();
        } else {
            return delegate().getConnectedUser();
        }
    }

    @Override
    public QuestionService getQuestionService() {
        if (bean == null) {
            return super.getQuestionService();
        } else {
            return delegate().getQuestionService();
        }
    }

    @Override
    public SessionTokenDao getSessionTokenDao() {
        if (bean == null) {
            return super.getSessionTokenDao();
        } else {
            return delegate().getSessionTokenDao();
        }
    }

    /**
     * Once the bean is set, the text returned describes the live instance rather than the proxy,
     * so log output cannot tell the two apart; only during superclass construction does the
     * inherited toString run on the proxy.
     */
    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        } else {
            return delegate().toString();
        }
    }

    /**
     * Runs commit on whichever instance the context currently holds, so the commit acts on that
     * instance's persistence state, not on anything stored in the proxy.
     */
    @Override
    public void commit() {
        if (bean == null) {
            super.commit();
        } else {
            delegate().commit();
        }
    }

    /**
     * The string is handed to the delegate as given; the proxy does no trimming or other changes
     * of its own.
     */
    @Override
    public String getCleanMail(String mail) {
        if (bean == null) {
            return super.getCleanMail(mail);
        } else {
            return delegate().getCleanMail(mail);
        }
    }

    /**
     * Last forwarding method; any ChoiceService method not overridden in this class runs on the
     * proxy object itself, against inherited fields that the proxy never fills.
     */
    @Override
    public FeedService getFeedService() {
        if (bean == null) {
            return super.getFeedService();
        } else {
            return delegate().getFeedService();
        }
    }
}
