/*
 * Stands in for a SecurityService held by the Quarkus Arc container, so callers keep one object
 * while each call reaches whichever contextual instance the bean's context supplies at that
 * moment. The constructor binds the proxy to a single bean and a single context, and arc$delegate
 * asks that context for the instance again on each forwarded call. Every forwarding method first
 * tests the bean field and runs the inherited code while it is still unset. Some methods then call
 * the delegate directly, while others find the matching PollenServiceSupport method reflectively
 * by name and exact parameter types and invoke it on the delegate.
 */
package org.lorrerel.pollen.services.service.security;

import com.auth0.jwt.algorithms.Algorithm;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.Reflections;

import java.time.OffsetDateTime;
import java.util.Date;
import java.util.Locale;
import java.util.Optional;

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
import org.lorrerel.pollen.persistence.entity.PollenPrincipal;
import org.lorrerel.pollen.persistence.entity.PollenPrincipalDao;
import org.lorrerel.pollen.persistence.entity.PollenResourceDao;
import org.lorrerel.pollen.persistence.entity.PollenToken;
import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.persistence.entity.PollenUserDao;
import org.lorrerel.pollen.persistence.entity.PollenUserEmailAddress;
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
import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.lorrerel.pollen.services.service.ChoiceService;
import org.lorrerel.pollen.services.service.CommentService;
import org.lorrerel.pollen.services.service.CryptoService;
import org.lorrerel.pollen.services.service.ErrorMap;
import org.lorrerel.pollen.services.service.FeedService;
import org.lorrerel.pollen.services.service.GtuService;
import org.lorrerel.pollen.services.service.NotificationService;
import org.lorrerel.pollen.services.service.PollService;
import org.lorrerel.pollen.services.service.PollenResourceService;
import org.lorrerel.pollen.services.service.PollenServiceSupport;
import org.lorrerel.pollen.services.service.PollenUIUrlRenderService;
import org.lorrerel.pollen.services.service.PollenUserService;
import org.lorrerel.pollen.services.service.QuestionService;
import org.lorrerel.pollen.services.service.ReportService;
import org.lorrerel.pollen.services.service.VoteCountingService;
import org.lorrerel.pollen.services.service.VoteService;
import org.lorrerel.pollen.services.service.VoterListService;
import org.lorrerel.pollen.services.service.mail.EmailService;

// Client proxy: every call is forwarded to the contextual SecurityService instance,
// or to the superclass when no bean is bound.
public class ServiceFactory_ProducerMethod_getSecurityService_x15_X1DmvydD0Hz1GWlWw9rXUmE_ClientProxy extends SecurityService implements ClientProxy {

    /**
     * Assigned once in the constructor and tested by every forwarding method. Java sets subclass
     * fields only after the superclass constructor returns, so this is still null while the
     * SecurityService constructor runs. Any overridable method that constructor calls therefore
     * takes the inherited path.
     */
    private final InjectableBean bean;
    /**
     * The context that holds instances for the bean's scope. It is looked up once here and reused
     * by arc$delegate, so the proxy never re-selects which context to ask; only the instance
     * inside it is resolved again.
     */
    private final InjectableContext context;

    /**
     * beanId must name a bean known to the running container, because the result of the lookup is
     * dereferenced at once through bean.getScope().
     */
    public ServiceFactory_ProducerMethod_getSecurityService_x15_X1DmvydD0Hz1GWlWw9rXUmE_ClientProxy(String beanId) {
        // requireContainer means construction does not go on without a running Arc container,
        // which both lookups below need.
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(beanId);
        // From this assignment on, the null checks in the forwarding methods fail, so calls go to
        // the delegate instead of the inherited implementation.
        this.bean = bean;
        // getContexts returns a list and only its first entry is used. The scope needs at least
        // one registered context, since get(0) on an empty list throws IndexOutOfBoundsException.
        this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Nothing is cached here: each call asks the stored context for the instance of the stored
     * bean. Long-lived callers can keep the proxy while the object behind it is whatever the
     * context holds at call time. Two calls in a row may reach different instances if the
     * context's contents change between them.
     */
    private SecurityService arc$delegate() {
        return (SecurityService)ClientProxies.getSingleContextDelegate(this.context, this.bean);
    }

    /**
     * Gives the real target to code that needs it rather than the proxy. It does the same lookup
     * as any forwarded call and, unlike the forwarding methods, has no fallback for an unset bean.
     */
    @Override
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    /**
     * Returns the bean captured at construction, with no lookup and no delegate involved.
     */
    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    /**
     * Reflective path: the method is found on PollenServiceSupport by name with an empty
     * parameter-type array, invoked on the delegate, and its Object result cast back to
     * PollenUIUrlRenderService. A rename or signature change in PollenServiceSupport shows up only
     * at run time here, not at compile time.
     */
    @Override
    public PollenUIUrlRenderService getPollenUIUrlRenderService() {
        // Taken while the object is still being built, for example when the SecurityService
        // constructor calls this overridable method; in that window the inherited code runs on the
        // proxy itself.
        if (this.bean == null) {
            return super.getPollenUIUrlRenderService();
        } else {
            return (PollenUIUrlRenderService)Reflections.invokeMethod(PollenServiceSupport.class, "getPollenUIUrlRenderService", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    /**
     * Void reflective call: the invocation's return value is discarded. The single
     * Persistable.class entry must equal the declared parameter type for the lookup to succeed.
     */
    @Override
    public void checkIsNotPersisted(Persistable persistable) {
        if (this.bean == null) {
            super.checkIsNotPersisted(persistable);
        } else {
            Reflections.invokeMethod(PollenServiceSupport.class, "checkIsNotPersisted", new Class[]{Persistable.class}, this.arc$delegate(), new Object[]{persistable});
        }
    }

    /**
     * One of three getPollVoteUrl overloads forwarded by this class, and the type array decides
     * which one is invoked. For example, {Poll.class, String.class} selects this two-argument
     * form, {Poll.class} selects the one-argument form, and {PollenEntityId.class, String.class}
     * selects the id-based form.
     */
    @Override
    public String getPollVoteUrl(Poll poll, String value) {
        if (this.bean == null) {
            return super.getPollVoteUrl(poll, value);
        } else {
            return (String)Reflections.invokeMethod(PollenServiceSupport.class, "getPollVoteUrl", new Class[]{Poll.class, String.class}, this.arc$delegate(), new Object[]{poll, value});
        }
    }

    @Override
    public PollenUserService getUserService() {
        if (this.bean == null) {
            return super.getUserService();
        } else {
            return (PollenUserService)Reflections.invokeMethod(PollenServiceSupport.class, "getUserService", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    /**
     * Direct path: a plain call on the delegate with no reflection, so whatever it throws reaches
     * the caller unchanged.
     */
    @Override
    public void checkIsConnectedRequired() {
        if (this.bean == null) {
            super.checkIsConnectedRequired();
        } else {
            this.arc$delegate().checkIsConnectedRequired();
        }
    }

    @Override
    public ChildFavoriteListDao getChildFavoriteListDao() {
        if (this.bean == null) {
            return super.getChildFavoriteListDao();
        } else {
            return (ChildFavoriteListDao)Reflections.invokeMethod(PollenServiceSupport.class, "getChildFavoriteListDao", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public FavoriteListDao getFavoriteListDao() {
        if (this.bean == null) {
            return super.getFavoriteListDao();
        } else {
            return (FavoriteListDao)Reflections.invokeMethod(PollenServiceSupport.class, "getFavoriteListDao", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    /**
     * The reflective invocation yields an Object, which is cast to Boolean and then unboxed to
     * match the primitive boolean return type.
     */
    @Override
    public boolean isNotPermitted(PollenPermission permission) {
        if (this.bean == null) {
            return super.isNotPermitted(permission);
        } else {
            return (Boolean)Reflections.invokeMethod(PollenServiceSupport.class, "isNotPermitted", new Class[]{PollenPermission.class}, this.arc$delegate(), new Object[]{permission});
        }
    }

    @Override
    public VoterListService getVoterListService() {
        if (this.bean == null) {
            return super.getVoterListService();
        } else {
            return (VoterListService)Reflections.invokeMethod(PollenServiceSupport.class, "getVoterListService", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    /**
     * Erasure turns the Class<E> parameter into Class, so the lookup uses Class.class. The cast of
     * the result to E is not checked at run time.
     */
    @Override
    public <E extends PollenService> E newService(Class<E> serviceClass) {
        if (this.bean == null) {
            return super.newService(serviceClass);
        } else {
            return (E)Reflections.invokeMethod(PollenServiceSupport.class, "newService", new Class[]{Class.class}, this.arc$delegate(), new Object[]{serviceClass});
        }
    }

    @Override
    public VoterListMemberDao getVoterListMemberDao() {
        if (this.bean == null) {
            return super.getVoterListMemberDao();
        } else {
            return (VoterListMemberDao)Reflections.invokeMethod(PollenServiceSupport.class, "getVoterListMemberDao", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public PollenUserEmailAddressDao getPollenUserEmailAddressDao() {
        if (this.bean == null) {
            return super.getPollenUserEmailAddressDao();
        } else {
            return (PollenUserEmailAddressDao)Reflections.invokeMethod(PollenServiceSupport.class, "getPollenUserEmailAddressDao", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public PollFeedDao getPollFeedDao() {
        if (this.bean == null) {
            return super.getPollFeedDao();
        } else {
            return (PollFeedDao)Reflections.invokeMethod(PollenServiceSupport.class, "getPollFeedDao", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    /**
     * Once the bean is set, the provider returned is the delegate's, because the proxy's own
     * inherited state is not read on this path.
     */
    @Override
    public PollenUrlProvider pollenUrlHelper() {
        if (this.bean == null) {
            return super.pollenUrlHelper();
        } else {
            return (PollenUrlProvider)Reflections.invokeMethod(PollenServiceSupport.class, "pollenUrlHelper", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    /**
     * Direct path: the principal is produced by the delegate, so any state used to build it
     * belongs to the contextual instance.
     */
    @Override
    public PollenPrincipal generatePollenPrincipal() {
        if (this.bean == null) {
            return super.generatePollenPrincipal();
        } else {
            return this.arc$delegate().generatePollenPrincipal();
        }
    }

    @Override
    public PollenServicesConfig getPollenServiceConfig() {
        if (this.bean == null) {
            return super.getPollenServiceConfig();
        } else {
            return (PollenServicesConfig)Reflections.invokeMethod(PollenServiceSupport.class, "getPollenServiceConfig", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    /**
     * The value goes to the delegate, never to the proxy's inherited state. Later forwarded calls
     * see it only while they resolve to the same instance the context returned here.
     */
    @Override
    public void setServiceContext(PollenServiceContext serviceContext) {
        if (this.bean == null) {
            super.setServiceContext(serviceContext);
        } else {
            this.arc$delegate().setServiceContext(serviceContext);
        }
    }

    /**
     * All four parameter types are listed in declaration order. errorMap is passed by reference
     * through the argument array, so entries the delegate adds to it are visible to the caller
     * afterwards.
     */
    @Override
    public boolean checkNotBlank(ErrorMap errorMap, String property, String value, String message) {
        if (this.bean == null) {
            return super.checkNotBlank(errorMap, property, value, message);
        } else {
            return (Boolean)Reflections.invokeMethod(PollenServiceSupport.class, "checkNotBlank", new Class[]{ErrorMap.class, String.class, String.class, String.class}, this.arc$delegate(), new Object[]{errorMap, property, value, message});
        }
    }

    /**
     * Direct path with two arguments. The user object is shared by reference, so changes the
     * delegate makes to it are seen by the caller.
     */
    @Override
    public void setUserPassword(PollenUser user, String password) {
        if (this.bean == null) {
            super.setUserPassword(user, password);
        } else {
            this.arc$delegate().setUserPassword(user, password);
        }
    }

    /**
     * Overloaded with the one-argument checkNotNull further down. This four-argument form is
     * chosen by its four-entry type array, whose third entry is Object.class.
     */
    @Override
    public boolean checkNotNull(ErrorMap errorMap, String property, Object value, String message) {
        if (this.bean == null) {
            return super.checkNotNull(errorMap, property, value, message);
        } else {
            return (Boolean)Reflections.invokeMethod(PollenServiceSupport.class, "checkNotNull", new Class[]{ErrorMap.class, String.class, Object.class, String.class}, this.arc$delegate(), new Object[]{errorMap, property, value, message});
        }
    }

    @Override
    public FavoriteListMemberDao getFavoriteListMemberDao() {
        if (this.bean == null) {
            return super.getFavoriteListMemberDao();
        } else {
            return (FavoriteListMemberDao)Reflections.invokeMethod(PollenServiceSupport.class, "getFavoriteListMemberDao", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public String getPollVoteUrl(Poll poll) {
        if (this.bean == null) {
            return super.getPollVoteUrl(poll);
        } else {
            return (String)Reflections.invokeMethod(PollenServiceSupport.class, "getPollVoteUrl", new Class[]{Poll.class}, this.arc$delegate(), new Object[]{poll});
        }
    }

    /**
     * The checked authentication, email and ban exceptions pass straight through because the
     * delegate is called directly. rememberMe is a boxed Boolean and is handed on as is, so a null
     * value reaches the delegate as null.
     */
    @Override
    public PollenEntityRef<PollenUser> login(String login, String password, Boolean rememberMe) throws PollenAuthenticationException, PollenEmailNotValidatedException, PollenUserBannedException {
        if (this.bean == null) {
            return super.login(login, password, rememberMe);
        } else {
            return this.arc$delegate().login(login, password, rememberMe);
        }
    }

    /**
     * Logs out on the instance resolved for this call only; another instance the context may hand
     * out later is not touched here.
     */
    @Override
    public void logout() {
        if (this.bean == null) {
            super.logout();
        } else {
            this.arc$delegate().logout();
        }
    }

    @Override
    public PollDao getPollDao() {
        if (this.bean == null) {
            return super.getPollDao();
        } else {
            return (PollDao)Reflections.invokeMethod(PollenServiceSupport.class, "getPollDao", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public PollEventDao getPollEventDao() {
        if (this.bean == null) {
            return super.getPollEventDao();
        } else {
            return (PollEventDao)Reflections.invokeMethod(PollenServiceSupport.class, "getPollEventDao", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    /**
     * The type variable E erases to PollenEntity, so the lookup uses PollenEntity.class. The raw
     * PollenEntityId result is cast without any run-time check of its type argument.
     */
    @Override
    public <E extends PollenEntity> PollenEntityId<E> getPollenEntityId(E entity) {
        if (this.bean == null) {
            return super.getPollenEntityId(entity);
        } else {
            return (PollenEntityId)Reflections.invokeMethod(PollenServiceSupport.class, "getPollenEntityId", new Class[]{PollenEntity.class}, this.arc$delegate(), new Object[]{entity});
        }
    }

    @Override
    public VoteDao getVoteDao() {
        if (this.bean == null) {
            return super.getVoteDao();
        } else {
            return (VoteDao)Reflections.invokeMethod(PollenServiceSupport.class, "getVoteDao", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    /**
     * Same four-entry parameter array as checkNotBlank and checkValidEmail; only the method name
     * differs, so the name string alone keeps these three calls apart.
     */
    @Override
    public boolean checkEmailPattern(ErrorMap errorMap, String property, String value, String message) {
        if (this.bean == null) {
            return super.checkEmailPattern(errorMap, property, value, message);
        } else {
            return (Boolean)Reflections.invokeMethod(PollenServiceSupport.class, "checkEmailPattern", new Class[]{ErrorMap.class, String.class, String.class, String.class}, this.arc$delegate(), new Object[]{errorMap, property, value, message});
        }
    }

    @Override
    public PollenResourceDao getPollenResourceDao() {
        if (this.bean == null) {
            return super.getPollenResourceDao();
        } else {
            return (PollenResourceDao)Reflections.invokeMethod(PollenServiceSupport.class, "getPollenResourceDao", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public CryptoService getCryptoService() {
        if (this.bean == null) {
            return super.getCryptoService();
        } else {
            return (CryptoService)Reflections.invokeMethod(PollenServiceSupport.class, "getCryptoService", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public ReportDao getReportDao() {
        if (this.bean == null) {
            return super.getReportDao();
        } else {
            return (ReportDao)Reflections.invokeMethod(PollenServiceSupport.class, "getReportDao", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public CommentDao getCommentDao() {
        if (this.bean == null) {
            return super.getCommentDao();
        } else {
            return (CommentDao)Reflections.invokeMethod(PollenServiceSupport.class, "getCommentDao", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public VoteService getVoteService() {
        if (this.bean == null) {
            return super.getVoteService();
        } else {
            return (VoteService)Reflections.invokeMethod(PollenServiceSupport.class, "getVoteService", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    /**
     * The one-argument overload, chosen by {Object.class}; the invocation result is dropped
     * because the method is void.
     */
    @Override
    public void checkNotNull(Object object) {
        if (this.bean == null) {
            super.checkNotNull(object);
        } else {
            Reflections.invokeMethod(PollenServiceSupport.class, "checkNotNull", new Class[]{Object.class}, this.arc$delegate(), new Object[]{object});
        }
    }

    /**
     * Id-based overload: the PollenEntityId generic argument is erased, so PollenEntityId.class is
     * enough to identify it in the lookup.
     */
    @Override
    public String getPollVoteUrl(PollenEntityId<Poll> pollId, String value) {
        if (this.bean == null) {
            return super.getPollVoteUrl(pollId, value);
        } else {
            return (String)Reflections.invokeMethod(PollenServiceSupport.class, "getPollVoteUrl", new Class[]{PollenEntityId.class, String.class}, this.arc$delegate(), new Object[]{pollId, value});
        }
    }

    @Override
    public Locale getLocale() {
        if (this.bean == null) {
            return super.getLocale();
        } else {
            return (Locale)Reflections.invokeMethod(PollenServiceSupport.class, "getLocale", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public UserCredentialDao getUserCredentialDao() {
        if (this.bean == null) {
            return super.getUserCredentialDao();
        } else {
            return (UserCredentialDao)Reflections.invokeMethod(PollenServiceSupport.class, "getUserCredentialDao", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public PollenUserDao getPollenUserDao() {
        if (this.bean == null) {
            return super.getPollenUserDao();
        } else {
            return (PollenUserDao)Reflections.invokeMethod(PollenServiceSupport.class, "getPollenUserDao", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    /**
     * The parameter type is given as Boolean.TYPE, the class of primitive boolean, because the
     * declared parameter is boolean and Boolean.class would not match. The argument itself is
     * boxed into the Object array and unboxed again by the reflective call.
     */
    @Override
    public void checkState(boolean state) {
        if (this.bean == null) {
            super.checkState(state);
        } else {
            Reflections.invokeMethod(PollenServiceSupport.class, "checkState", new Class[]{Boolean.TYPE}, this.arc$delegate(), new Object[]{state});
        }
    }

    @Override
    public EmailService getEmailService() {
        if (this.bean == null) {
            return super.getEmailService();
        } else {
            return (EmailService)Reflections.invokeMethod(PollenServiceSupport.class, "getEmailService", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public NotificationService getNotificationService() {
        if (this.bean == null) {
            return super.getNotificationService();
        } else {
            return (NotificationService)Reflections.invokeMethod(PollenServiceSupport.class, "getNotificationService", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    /**
     * Direct path: the token string comes from the delegate for the given address object.
     */
    @Override
    public String generateEmailToken(PollenUserEmailAddress emailAddress) {
        if (this.bean == null) {
            return super.generateEmailToken(emailAddress);
        } else {
            return this.arc$delegate().generateEmailToken(emailAddress);
        }
    }

    /**
     * Direct path: the Optional from the delegate is returned unchanged, so an empty result
     * reaches the caller as empty.
     */
    @Override
    public Optional<PollenUser> getUserFromToken(String token) {
        if (this.bean == null) {
            return super.getUserFromToken(token);
        } else {
            return this.arc$delegate().getUserFromToken(token);
        }
    }

    /**
     * Reflective path: the connected user is read from the delegate, so it reflects the instance
     * the context returns at this moment.
     */
    @Override
    public PollenUser checkAndGetConnectedUser() {
        if (this.bean == null) {
            return super.checkAndGetConnectedUser();
        } else {
            return (PollenUser)Reflections.invokeMethod(PollenServiceSupport.class, "checkAndGetConnectedUser", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public PollenPersistenceContext getPersistenceContext() {
        if (this.bean == null) {
            return super.getPersistenceContext();
        } else {
            return (PollenPersistenceContext)Reflections.invokeMethod(PollenServiceSupport.class, "getPersistenceContext", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    /**
     * Both declared checked exceptions come straight from the delegate, with no reflective
     * wrapping between.
     */
    @Override
    public void lostPassword(String email) throws PollenUserUnknownException, PollenEmailNotValidatedException {
        if (this.bean == null) {
            super.lostPassword(email);
        } else {
            this.arc$delegate().lostPassword(email);
        }
    }

    /**
     * Forwarded like the other accessors, so the result is whatever the delegate's
     * PollenServiceSupport method returns, which need not be this proxy object.
     */
    @Override
    public SecurityService getSecurityService() {
        if (this.bean == null) {
            return super.getSecurityService();
        } else {
            return (SecurityService)Reflections.invokeMethod(PollenServiceSupport.class, "getSecurityService", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    /**
     * condition is primitive, so its slot in the type array is Boolean.TYPE. For example,
     * check(map, "name", false, msg) boxes false into the argument array, and the reflective call
     * unboxes it before the target runs.
     */
    @Override
    public boolean check(ErrorMap errorMap, String property, boolean condition, String message) {
        if (this.bean == null) {
            return super.check(errorMap, property, condition, message);
        } else {
            return (Boolean)Reflections.invokeMethod(PollenServiceSupport.class, "check", new Class[]{ErrorMap.class, String.class, Boolean.TYPE, String.class}, this.arc$delegate(), new Object[]{errorMap, property, condition, message});
        }
    }

    @Override
    public EmailToResendDao getEmailToResendDao() {
        if (this.bean == null) {
            return super.getEmailToResendDao();
        } else {
            return (EmailToResendDao)Reflections.invokeMethod(PollenServiceSupport.class, "getEmailToResendDao", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public CommentService getCommentService() {
        if (this.bean == null) {
            return super.getCommentService();
        } else {
            return (CommentService)Reflections.invokeMethod(PollenServiceSupport.class, "getCommentService", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public PollenPrincipalDao getPollenPrincipalDao() {
        if (this.bean == null) {
            return super.getPollenPrincipalDao();
        } else {
            return (PollenPrincipalDao)Reflections.invokeMethod(PollenServiceSupport.class, "getPollenPrincipalDao", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    /**
     * Direct path: the JWT Algorithm is taken from the delegate on each call.
     */
    @Override
    public Algorithm getAlgorithm() {
        if (this.bean == null) {
            return super.getAlgorithm();
        } else {
            return this.arc$delegate().getAlgorithm();
        }
    }

    /**
     * The permission decision is made entirely in the delegate; the proxy adds no check of its own
     * before or after.
     */
    @Override
    public boolean isPermitted(PollenPermission permission) {
        if (this.bean == null) {
            return super.isPermitted(permission);
        } else {
            return (Boolean)Reflections.invokeMethod(PollenServiceSupport.class, "isPermitted", new Class[]{PollenPermission.class}, this.arc$delegate(), new Object[]{permission});
        }
    }

    @Override
    public void checkIsConnected() {
        if (this.bean == null) {
            super.checkIsConnected();
        } else {
            this.arc$delegate().checkIsConnected();
        }
    }

    /**
     * Unlike the neighbouring service accessors, this one calls the delegate directly instead of
     * using reflection.
     */
    @Override
    public ChoiceService getChoiceService() {
        if (this.bean == null) {
            return super.getChoiceService();
        } else {
            return this.arc$delegate().getChoiceService();
        }
    }

    /**
     * Direct path: the token is handed to the delegate unchanged to resolve the address.
     */
    @Override
    public PollenUserEmailAddress getEmailAdresseFromToken(String token) {
        if (this.bean == null) {
            return super.getEmailAdresseFromToken(token);
        } else {
            return this.arc$delegate().getEmailAdresseFromToken(token);
        }
    }

    /**
     * Direct path: an empty Optional from the delegate passes through as empty.
     */
    @Override
    public Optional<PollenPrincipal> getPollenPrincipalByPermissionToken(String token) {
        if (this.bean == null) {
            return super.getPollenPrincipalByPermissionToken(token);
        } else {
            return this.arc$delegate().getPollenPrincipalByPermissionToken(token);
        }
    }

    @Override
    public PollenSecurityContext getSecurityContext() {
        if (this.bean == null) {
            return super.getSecurityContext();
        } else {
            return (PollenSecurityContext)Reflections.invokeMethod(PollenServiceSupport.class, "getSecurityContext", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public VoteToChoiceDao getVoteToChoiceDao() {
        if (this.bean == null) {
            return super.getVoteToChoiceDao();
        } else {
            return (VoteToChoiceDao)Reflections.invokeMethod(PollenServiceSupport.class, "getVoteToChoiceDao", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public boolean checkValidEmail(ErrorMap errorMap, String property, String value, String message) {
        if (this.bean == null) {
            return super.checkValidEmail(errorMap, property, value, message);
        } else {
            return (Boolean)Reflections.invokeMethod(PollenServiceSupport.class, "checkValidEmail", new Class[]{ErrorMap.class, String.class, String.class, String.class}, this.arc$delegate(), new Object[]{errorMap, property, value, message});
        }
    }

    @Override
    public GtuService getGtuService() {
        if (this.bean == null) {
            return super.getGtuService();
        } else {
            return (GtuService)Reflections.invokeMethod(PollenServiceSupport.class, "getGtuService", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    /**
     * Void reflective call: what happens when the permission is missing is decided by the
     * delegate, and the proxy returns nothing of its own.
     */
    @Override
    public void checkPermission(PollenPermission permission) {
        if (this.bean == null) {
            super.checkPermission(permission);
        } else {
            Reflections.invokeMethod(PollenServiceSupport.class, "checkPermission", new Class[]{PollenPermission.class}, this.arc$delegate(), new Object[]{permission});
        }
    }

    /**
     * Direct path: each call asks the delegate for a fresh token object.
     */
    @Override
    public PollenToken generateNewToken() {
        if (this.bean == null) {
            return super.generateNewToken();
        } else {
            return this.arc$delegate().generateNewToken();
        }
    }

    /**
     * The Date argument goes through the argument array untouched; the conversion, including any
     * handling of null, happens in the delegate.
     */
    @Override
    public OffsetDateTime toOffsetDateTime(Date date) {
        if (this.bean == null) {
            return super.toOffsetDateTime(date);
        } else {
            return (OffsetDateTime)Reflections.invokeMethod(PollenServiceSupport.class, "toOffsetDateTime", new Class[]{Date.class}, this.arc$delegate(), new Object[]{date});
        }
    }

    @Override
    public ReportService getReportService() {
        if (this.bean == null) {
            return super.getReportService();
        } else {
            return (ReportService)Reflections.invokeMethod(PollenServiceSupport.class, "getReportService", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    /**
     * The current date is supplied by the delegate's implementation, not computed in the proxy.
     */
    @Override
    public Date getNow() {
        if (this.bean == null) {
            return super.getNow();
        } else {
            return (Date)Reflections.invokeMethod(PollenServiceSupport.class, "getNow", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public QuestionDao getQuestionDao() {
        if (this.bean == null) {
            return super.getQuestionDao();
        } else {
            return (QuestionDao)Reflections.invokeMethod(PollenServiceSupport.class, "getQuestionDao", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    /**
     * Direct void call: the cleanup runs on the delegate resolved for this call.
     */
    @Override
    public void deleteObsoleteSessionTokens() {
        if (this.bean == null) {
            super.deleteObsoleteSessionTokens();
        } else {
            this.arc$delegate().deleteObsoleteSessionTokens();
        }
    }

    @Override
    public ChoiceDao getChoiceDao() {
        if (this.bean == null) {
            return super.getChoiceDao();
        } else {
            return (ChoiceDao)Reflections.invokeMethod(PollenServiceSupport.class, "getChoiceDao", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public VoteCountingService getVoteCountingService() {
        if (this.bean == null) {
            return super.getVoteCountingService();
        } else {
            return (VoteCountingService)Reflections.invokeMethod(PollenServiceSupport.class, "getVoteCountingService", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public PollService getPollService() {
        if (this.bean == null) {
            return super.getPollService();
        } else {
            return (PollService)Reflections.invokeMethod(PollenServiceSupport.class, "getPollService", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public VoterListDao getVoterListDao() {
        if (this.bean == null) {
            return super.getVoterListDao();
        } else {
            return (VoterListDao)Reflections.invokeMethod(PollenServiceSupport.class, "getVoterListDao", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    /**
     * PollenInvalidPasswordException propagates straight from the delegate, since no reflection
     * sits between.
     */
    @Override
    public void checkUserPassword(PollenUser user, String password) throws PollenInvalidPasswordException {
        if (this.bean == null) {
            super.checkUserPassword(user, password);
        } else {
            this.arc$delegate().checkUserPassword(user, password);
        }
    }

    /**
     * Counterpart of checkIsNotPersisted: same Persistable.class type array, told apart only by
     * the method name.
     */
    @Override
    public void checkIsPersisted(Persistable persistable) {
        if (this.bean == null) {
            super.checkIsPersisted(persistable);
        } else {
            Reflections.invokeMethod(PollenServiceSupport.class, "checkIsPersisted", new Class[]{Persistable.class}, this.arc$delegate(), new Object[]{persistable});
        }
    }

    /**
     * Direct path: the Optional token is returned exactly as the delegate produced it.
     */
    @Override
    public Optional<String> getToken() {
        if (this.bean == null) {
            return super.getToken();
        } else {
            return this.arc$delegate().getToken();
        }
    }

    @Override
    public PollenResourceService getPollenResourceService() {
        if (this.bean == null) {
            return super.getPollenResourceService();
        } else {
            return (PollenResourceService)Reflections.invokeMethod(PollenServiceSupport.class, "getPollenResourceService", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    /**
     * Direct void call: the admin check and any exception it raises come from the delegate.
     */
    @Override
    public void checkIsAdmin() {
        if (this.bean == null) {
            super.checkIsAdmin();
        } else {
            this.arc$delegate().checkIsAdmin();
        }
    }

    @Override
    public LoginProviderDao getLoginProviderDao() {
        if (this.bean == null) {
            return super.getLoginProviderDao();
        } else {
            return (LoginProviderDao)Reflections.invokeMethod(PollenServiceSupport.class, "getLoginProviderDao", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    /**
     * Unlike checkAndGetConnectedUser, this reads the user without any connected check in its
     * name. Both go through the reflective path to the delegate.
     */
    @Override
    public PollenUser getConnectedUser() {
        if (this.bean == null) {
            return super.getConnectedUser();
        } else {
            return (PollenUser)Reflections.invokeMethod(PollenServiceSupport.class, "getConnectedUser", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public QuestionService getQuestionService() {
        if (this.bean == null) {
            return super.getQuestionService();
        } else {
            return (QuestionService)Reflections.invokeMethod(PollenServiceSupport.class, "getQuestionService", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    @Override
    public SessionTokenDao getSessionTokenDao() {
        if (this.bean == null) {
            return super.getSessionTokenDao();
        } else {
            return (SessionTokenDao)Reflections.invokeMethod(PollenServiceSupport.class, "getSessionTokenDao", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }

    /**
     * toString is forwarded as well, so once the bean is set, printing the proxy shows the
     * delegate's text; during superclass construction it shows the inherited form.
     */
    @Override
    public String toString() {
        if (this.bean == null) {
            return super.toString();
        } else {
            return this.arc$delegate().toString();
        }
    }

    /**
     * The commit runs in the delegate; the proxy does no work of its own before or after it.
     */
    @Override
    public void commit() {
        if (this.bean == null) {
            super.commit();
        } else {
            this.arc$delegate().commit();
        }
    }

    /**
     * The email string is passed on unchanged; any normalising happens in the delegate's
     * PollenServiceSupport method.
     */
    @Override
    public String getCleanMail(String email) {
        if (this.bean == null) {
            return super.getCleanMail(email);
        } else {
            return (String)Reflections.invokeMethod(PollenServiceSupport.class, "getCleanMail", new Class[]{String.class}, this.arc$delegate(), new Object[]{email});
        }
    }

    /**
     * Reflective path like the other service accessors: the cast assumes the PollenServiceSupport
     * method still returns a FeedService.
     */
    @Override
    public FeedService getFeedService() {
        if (this.bean == null) {
            return super.getFeedService();
        } else {
            return (FeedService)Reflections.invokeMethod(PollenServiceSupport.class, "getFeedService", new Class[0], this.arc$delegate(), new Object[0]);
        }
    }
}
