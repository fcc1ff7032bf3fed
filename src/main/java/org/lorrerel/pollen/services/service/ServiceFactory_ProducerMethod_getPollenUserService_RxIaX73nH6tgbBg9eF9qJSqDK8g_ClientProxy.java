/*
 * Stands in for a PollenUserService bean managed by the Quarkus ArC container. The constructor
 * looks up the bean by id and the first context of its scope. Every override then resolves the
 * live instance through arc$delegate and calls the same method on it with the same arguments. Bean
 * and context are resolved once and kept in final fields, but the instance is looked up anew on
 * each call. When bean is still null, each override runs the inherited PollenUserService code on
 * the proxy object itself. Return values and declared checked exceptions pass back from the
 * delegate unchanged.
 */
package org.lorrerel.pollen.services.service;

// Client proxy: fetches the instance from the currently active context and forwards all method invocations to it.
// When no bean is attached, calls go to the superclass implementation.
public class ServiceFactory_ProducerMethod_getPollenUserService_RxIaX73nH6tgbBg9eF9qJSqDK8g_ClientProxy extends org.lorrerel.pollen.services.service.PollenUserService implements io.quarkus.arc.ClientProxy {

    /**
     * Metadata of the target bean, looked up once from the container by id. It is null only before
     * the constructor assigns it, which is the condition every override tests before forwarding.
     */
    private final io.quarkus.arc.InjectableBean bean;
    /**
     * The context of the bean's scope, captured at construction. Every arc$delegate call asks this
     * one context for the instance instead of looking the context up again.
     */
    private final io.quarkus.arc.InjectableContext context;

    /**
     * beanId must name a bean the running container knows, and that bean's scope must have at
     * least one registered context. The implicit superclass constructor runs before any of these
     * statements, so bean and context are both still null while it executes.
     */
    public ServiceFactory_ProducerMethod_getPollenUserService_RxIaX73nH6tgbBg9eF9qJSqDK8g_ClientProxy(String beanId) {
        // The container is fetched first because both the bean metadata and the scope's contexts
        // below are read from it.
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.requireContainer();
        // If the id is unknown and this yields null, the scope lookup below throws on
        // bean.getScope(). A constructor that returns normally therefore always leaves bean
        // non-null.
        io.quarkus.arc.InjectableBean bean = container.bean(beanId);
        this.bean = bean;
        // Only the first context registered for the scope is kept. An empty list makes get(0)
        // throw, and any further contexts for the same scope are never consulted by this proxy.
        this.context = (io.quarkus.arc.InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Resolves the instance on every call rather than caching it. Each forwarded method therefore
     * reaches whatever instance the captured context holds for this bean at that moment. Code that
     * keeps the returned object across calls skips that per-call resolution.
     */
    private org.lorrerel.pollen.services.service.PollenUserService arc$delegate() {
        // The cast is needed because the lookup returns an untyped instance. It holds as long as
        // the bean's instances are PollenUserService objects.
        return (org.lorrerel.pollen.services.service.PollenUserService) io.quarkus.arc.impl.ClientProxies.getSingleContextDelegate(context, bean);
    }

    /**
     * Gives callers that need the real object, not this proxy, the instance the context currently
     * holds. It triggers the same context lookup as any forwarded call.
     */
    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    /**
     * Returns the bean metadata kept from construction without touching the context, so no
     * instance lookup happens here.
     */
    @Override
    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Like every override below, this forwards to the delegate only when bean is set. Otherwise
     * the inherited getter runs against the proxy object itself rather than the contextual
     * instance.
     */
    @Override
    public org.lorrerel.pollen.services.service.PollenUIUrlRenderService getPollenUIUrlRenderService() {
        // The null test guards calls that arrive before the constructor has stored bean, for
        // example overridable methods invoked from the superclass constructor. arc$delegate could
        // not work there because context is also still null.
        if (bean == null) {
            return super.getPollenUIUrlRenderService();
        }
        return arc$delegate().getPollenUIUrlRenderService();
    }

    /**
     * The ErrorMap argument is passed by reference, so anything the delegate records in it is
     * visible to the caller after return.
     */
    @Override
    public java.lang.String checkUserEmailAddress(org.lorrerel.pollen.services.service.ErrorMap errorMap, java.lang.String emailAddress) {
        if (bean == null) {
            return super.checkUserEmailAddress(errorMap, emailAddress);
        }
        return arc$delegate().checkUserEmailAddress(errorMap, emailAddress);
    }

    /**
     * One of three getPollVoteUrl overloads. Java picks the overload from the static argument
     * types, so each proxy override calls the delegate overload with the identical parameter list.
     * Here that is a Poll plus token; later overrides take a PollenEntityId plus token, or a Poll
     * alone.
     */
    @Override
    public java.lang.String getPollVoteUrl(org.lorrerel.pollen.persistence.entity.Poll poll, java.lang.String token) {
        if (bean == null) {
            return super.getPollVoteUrl(poll, token);
        }
        return arc$delegate().getPollVoteUrl(poll, token);
    }

    /**
     * The primitive boolean result comes straight back from the delegate. The isPremium(Date)
     * overload further down is forwarded as a separate method.
     */
    @Override
    public boolean isPremium(org.lorrerel.pollen.persistence.entity.PollenUser user) {
        if (bean == null) {
            return super.isPremium(user);
        }
        return arc$delegate().isPremium(user);
    }

    /**
     * DAO and service getters like this one return the collaborator held by the resolved instance.
     * Once bean is set, the proxy exposes nothing of its own through them.
     */
    @Override
    public org.lorrerel.pollen.persistence.entity.ChildFavoriteListDao getChildFavoriteListDao() {
        if (bean == null) {
            return super.getChildFavoriteListDao();
        }
        return arc$delegate().getChildFavoriteListDao();
    }

    @Override
    public org.lorrerel.pollen.persistence.entity.FavoriteListDao getFavoriteListDao() {
        if (bean == null) {
            return super.getFavoriteListDao();
        }
        return arc$delegate().getFavoriteListDao();
    }

    /**
     * Forwarded as its own call rather than computed from isPermitted on the proxy, so the
     * delegate's implementation decides both answers.
     */
    @Override
    public boolean isNotPermitted(org.lorrerel.pollen.services.service.security.PollenPermission permission) {
        if (bean == null) {
            return super.isNotPermitted(permission);
        }
        return arc$delegate().isNotPermitted(permission);
    }

    /**
     * The type parameter E is carried through to the delegate call. The caller receives the
     * delegate's result typed as the requested service class, with no cast in the proxy.
     */
    @Override
    public <E extends org.lorrerel.pollen.services.PollenService> E newService(java.lang.Class<E> serviceClass) {
        if (bean == null) {
            return super.newService(serviceClass);
        }
        return arc$delegate().newService(serviceClass);
    }

    @Override
    public org.lorrerel.pollen.persistence.entity.PollFeedDao getPollFeedDao() {
        if (bean == null) {
            return super.getPollFeedDao();
        }
        return arc$delegate().getPollFeedDao();
    }

    @Override
    public org.lorrerel.pollen.services.config.PollenServicesConfig getPollenServiceConfig() {
        if (bean == null) {
            return super.getPollenServiceConfig();
        }
        return arc$delegate().getPollenServiceConfig();
    }

    /**
     * The service context is stored on whichever instance is resolved at this call. A later call
     * sees it only if the captured context hands back that same instance.
     */
    @Override
    public void setServiceContext(org.lorrerel.pollen.services.PollenServiceContext serviceContext) {
        if (bean == null) {
            super.setServiceContext(serviceContext);
            // Void methods return right after the superclass call in the null case. Without this
            // return, control would fall through to arc$delegate, which cannot work while bean and
            // context are unset.
            return;
        }
        arc$delegate().setServiceContext(serviceContext);
    }

    /**
     * Both arguments, including the anonymize flag, reach the delegate unchanged. The proxy adds
     * no checks of its own on userId.
     */
    @Override
    public boolean deleteUser(java.lang.String userId, boolean anonymize) {
        if (bean == null) {
            return super.deleteUser(userId, anonymize);
        }
        return arc$delegate().deleteUser(userId, anonymize);
    }

    @Override
    public org.lorrerel.pollen.persistence.entity.PollDao getPollDao() {
        if (bean == null) {
            return super.getPollDao();
        }
        return arc$delegate().getPollDao();
    }

    @Override
    public org.lorrerel.pollen.persistence.entity.PollEventDao getPollEventDao() {
        if (bean == null) {
            return super.getPollEventDao();
        }
        return arc$delegate().getPollEventDao();
    }

    /**
     * Declared checked exceptions such as InvalidFormException are not caught here. They propagate
     * from the delegate to the caller exactly as thrown.
     */
    @Override
    public org.lorrerel.pollen.services.bean.PollenEntityRef<org.lorrerel.pollen.persistence.entity.PollenResource> setAvatar(org.lorrerel.pollen.services.bean.resource.ResourceFileBean resourceFile) throws org.lorrerel.pollen.services.service.InvalidFormException {
        if (bean == null) {
            return super.setAvatar(resourceFile);
        }
        return arc$delegate().setAvatar(resourceFile);
    }

    /**
     * Generic like newService: the entity's type parameter flows through, so the returned
     * PollenEntityId keeps the caller's entity type.
     */
    @Override
    public <E extends org.lorrerel.pollen.persistence.PollenEntity> org.lorrerel.pollen.services.bean.PollenEntityId<E> getPollenEntityId(E entity) {
        if (bean == null) {
            return super.getPollenEntityId(entity);
        }
        return arc$delegate().getPollenEntityId(entity);
    }

    @Override
    public org.lorrerel.pollen.persistence.entity.VoteDao getVoteDao() {
        if (bean == null) {
            return super.getVoteDao();
        }
        return arc$delegate().getVoteDao();
    }

    @Override
    public org.lorrerel.pollen.persistence.entity.PollenResourceDao getPollenResourceDao() {
        if (bean == null) {
            return super.getPollenResourceDao();
        }
        return arc$delegate().getPollenResourceDao();
    }

    /**
     * First of three setDefaultEmailAddress overloads: user object plus address, address alone,
     * and user id plus address. Each forwards to its own counterpart and lets
     * PollenEmailNotValidatedException through.
     */
    @Override
    public void setDefaultEmailAddress(org.lorrerel.pollen.persistence.entity.PollenUser user, java.lang.String emailAddress) throws org.lorrerel.pollen.services.service.security.PollenEmailNotValidatedException {
        if (bean == null) {
            super.setDefaultEmailAddress(user, emailAddress);
            return;
        }
        arc$delegate().setDefaultEmailAddress(user, emailAddress);
    }

    @Override
    public org.lorrerel.pollen.services.service.CryptoService getCryptoService() {
        if (bean == null) {
            return super.getCryptoService();
        }
        return arc$delegate().getCryptoService();
    }

    @Override
    public org.lorrerel.pollen.services.bean.UserCredentialBean toUserCredentialBean(org.lorrerel.pollen.persistence.entity.UserCredential credential) {
        if (bean == null) {
            return super.toUserCredentialBean(credential);
        }
        return arc$delegate().toUserCredentialBean(credential);
    }

    /**
     * PollenDefaultEmailAddressException raised by the delegate passes straight through. The
     * overload taking a user id plus address is forwarded separately.
     */
    @Override
    public void removeEmailAddress(java.lang.String emailAddress) throws org.lorrerel.pollen.services.service.security.PollenDefaultEmailAddressException {
        if (bean == null) {
            super.removeEmailAddress(emailAddress);
            return;
        }
        arc$delegate().removeEmailAddress(emailAddress);
    }

    @Override
    public org.lorrerel.pollen.services.service.VoteService getVoteService() {
        if (bean == null) {
            return super.getVoteService();
        }
        return arc$delegate().getVoteService();
    }

    /**
     * Coexists with the Poll-based overload because the first parameter types differ. Both forward
     * to the delegate method with the matching signature.
     */
    @Override
    public java.lang.String getPollVoteUrl(org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Poll> pollId, java.lang.String token) {
        if (bean == null) {
            return super.getPollVoteUrl(pollId, token);
        }
        return arc$delegate().getPollVoteUrl(pollId, token);
    }

    /**
     * PollenInvalidEmailActivationTokenException from the delegate reaches the caller unchanged.
     * The proxy neither inspects nor transforms the token.
     */
    @Override
    public void validateUserEmail(java.lang.String userId, java.lang.String token) throws org.lorrerel.pollen.services.service.security.PollenInvalidEmailActivationTokenException {
        if (bean == null) {
            super.validateUserEmail(userId, token);
            return;
        }
        arc$delegate().validateUserEmail(userId, token);
    }

    /**
     * The locale comes from the resolved instance. Two calls may return different values if the
     * context resolves different instances between them.
     */
    @Override
    public java.util.Locale getLocale() {
        if (bean == null) {
            return super.getLocale();
        }
        return arc$delegate().getLocale();
    }

    @Override
    public org.lorrerel.pollen.persistence.entity.UserCredentialDao getUserCredentialDao() {
        if (bean == null) {
            return super.getUserCredentialDao();
        }
        return arc$delegate().getUserCredentialDao();
    }

    /**
     * Shares its declared exception type with validateUserEmail, but each is forwarded to its own
     * delegate method. The address here is passed instead of a token.
     */
    @Override
    public void validateUserEmailByAdmin(java.lang.String userId, java.lang.String emailAddress) throws org.lorrerel.pollen.services.service.security.PollenInvalidEmailActivationTokenException {
        if (bean == null) {
            super.validateUserEmailByAdmin(userId, emailAddress);
            return;
        }
        arc$delegate().validateUserEmailByAdmin(userId, emailAddress);
    }

    /**
     * User creation happens entirely in the delegate. The returned PollenEntityRef and any
     * InvalidFormException come back as the delegate produced them.
     */
    @Override
    public org.lorrerel.pollen.services.bean.PollenEntityRef<org.lorrerel.pollen.persistence.entity.PollenUser> createUser(org.lorrerel.pollen.services.bean.PollenUserBean userBean) throws org.lorrerel.pollen.services.service.InvalidFormException {
        if (bean == null) {
            return super.createUser(userBean);
        }
        return arc$delegate().createUser(userBean);
    }

    /**
     * Whatever the delegate does with the condition, including throwing, reaches the caller
     * unchanged, just as a direct call would.
     */
    @Override
    public void checkState(boolean condition) {
        if (bean == null) {
            super.checkState(condition);
            return;
        }
        arc$delegate().checkState(condition);
    }

    @Override
    public org.lorrerel.pollen.services.service.mail.EmailService getEmailService() {
        if (bean == null) {
            return super.getEmailService();
        }
        return arc$delegate().getEmailService();
    }

    /**
     * Both passwords are handed to the delegate as given. Any InvalidFormException it throws is
     * rethrown to the caller without wrapping.
     */
    @Override
    public void changePassword(java.lang.String oldPassword, java.lang.String newPassword) throws org.lorrerel.pollen.services.service.InvalidFormException {
        if (bean == null) {
            super.changePassword(oldPassword, newPassword);
            return;
        }
        arc$delegate().changePassword(oldPassword, newPassword);
    }

    @Override
    public org.lorrerel.pollen.persistence.PollenPersistenceContext getPersistenceContext() {
        if (bean == null) {
            return super.getPersistenceContext();
        }
        return arc$delegate().getPersistenceContext();
    }

    @Override
    public org.lorrerel.pollen.services.service.security.SecurityService getSecurityService() {
        if (bean == null) {
            return super.getSecurityService();
        }
        return arc$delegate().getSecurityService();
    }

    /**
     * Validation helpers such as this one and the checkNotBlank, checkNotNull, checkEmailPattern
     * and checkValidEmail overrides all pass the caller's ErrorMap through. Errors accumulate in
     * that one map across calls regardless of which instance handles each call.
     */
    @Override
    public boolean check(org.lorrerel.pollen.services.service.ErrorMap errorMap, java.lang.String property, boolean condition, java.lang.String message) {
        if (bean == null) {
            return super.check(errorMap, property, condition, message);
        }
        return arc$delegate().check(errorMap, property, condition, message);
    }

    @Override
    public org.lorrerel.pollen.services.service.ChoiceService getChoiceService() {
        if (bean == null) {
            return super.getChoiceService();
        }
        return arc$delegate().getChoiceService();
    }

    @Override
    public org.lorrerel.pollen.services.service.security.PollenSecurityContext getSecurityContext() {
        if (bean == null) {
            return super.getSecurityContext();
        }
        return arc$delegate().getSecurityContext();
    }

    @Override
    public org.lorrerel.pollen.persistence.entity.VoteToChoiceDao getVoteToChoiceDao() {
        if (bean == null) {
            return super.getVoteToChoiceDao();
        }
        return arc$delegate().getVoteToChoiceDao();
    }

    @Override
    public org.lorrerel.pollen.services.service.GtuService getGtuService() {
        if (bean == null) {
            return super.getGtuService();
        }
        return arc$delegate().getGtuService();
    }

    @Override
    public void checkPermission(org.lorrerel.pollen.services.service.security.PollenPermission permission) {
        if (bean == null) {
            super.checkPermission(permission);
            return;
        }
        arc$delegate().checkPermission(permission);
    }

    /**
     * Takes no arguments, so the result depends only on the state of the instance the context
     * resolves at this moment.
     */
    @Override
    public void createDefaultUsers() {
        if (bean == null) {
            super.createDefaultUsers();
            return;
        }
        arc$delegate().createDefaultUsers();
    }

    /**
     * Conversion runs in the delegate, so a null date is handled however the delegate handles it.
     * The proxy adds no check.
     */
    @Override
    public java.time.OffsetDateTime toOffsetDateTime(java.util.Date date) {
        if (bean == null) {
            return super.toOffsetDateTime(date);
        }
        return arc$delegate().toOffsetDateTime(date);
    }

    @Override
    public org.lorrerel.pollen.services.service.ReportService getReportService() {
        if (bean == null) {
            return super.getReportService();
        }
        return arc$delegate().getReportService();
    }

    /**
     * Three addEmailAddress overloads exist: address alone, PollenUser plus address, and user id
     * plus address. Each is forwarded to the delegate method with the same signature.
     */
    @Override
    public org.lorrerel.pollen.services.bean.PollenEntityRef<org.lorrerel.pollen.persistence.entity.PollenUserEmailAddress> addEmailAddress(java.lang.String emailAddress) throws org.lorrerel.pollen.services.service.InvalidFormException {
        if (bean == null) {
            return super.addEmailAddress(emailAddress);
        }
        return arc$delegate().addEmailAddress(emailAddress);
    }

    @Override
    public org.lorrerel.pollen.services.bean.PollenEntityRef<org.lorrerel.pollen.persistence.entity.PollenUserEmailAddress> addEmailAddress(org.lorrerel.pollen.persistence.entity.PollenUser user, java.lang.String emailAddress) throws org.lorrerel.pollen.services.service.InvalidFormException {
        if (bean == null) {
            return super.addEmailAddress(user, emailAddress);
        }
        return arc$delegate().addEmailAddress(user, emailAddress);
    }

    @Override
    public org.lorrerel.pollen.services.service.VoteCountingService getVoteCountingService() {
        if (bean == null) {
            return super.getVoteCountingService();
        }
        return arc$delegate().getVoteCountingService();
    }

    @Override
    public org.lorrerel.pollen.persistence.entity.VoterListDao getVoterListDao() {
        if (bean == null) {
            return super.getVoterListDao();
        }
        return arc$delegate().getVoterListDao();
    }

    /**
     * Checks like this one and checkIsNotPersisted run in the delegate. Any exception they raise
     * surfaces from the proxy call unchanged.
     */
    @Override
    public void checkIsPersisted(org.lorrerel.pollen.persistence.Persistable persistable) {
        if (bean == null) {
            super.checkIsPersisted(persistable);
            return;
        }
        arc$delegate().checkIsPersisted(persistable);
    }

    @Override
    public void resendValidation(java.lang.String emailAddress) {
        if (bean == null) {
            super.resendValidation(emailAddress);
            return;
        }
        arc$delegate().resendValidation(emailAddress);
    }

    @Override
    public org.lorrerel.pollen.persistence.entity.LoginProviderDao getLoginProviderDao() {
        if (bean == null) {
            return super.getLoginProviderDao();
        }
        return arc$delegate().getLoginProviderDao();
    }

    /**
     * First of three getUser overloads: no argument, PollenEntityId, and String id. Each is
     * dispatched by static argument type to the matching delegate method.
     */
    @Override
    public org.lorrerel.pollen.services.bean.PollenUserBean getUser() {
        if (bean == null) {
            return super.getUser();
        }
        return arc$delegate().getUser();
    }

    @Override
    public org.lorrerel.pollen.persistence.entity.PollenUser getUser0(java.lang.String userId) {
        if (bean == null) {
            return super.getUser0(userId);
        }
        return arc$delegate().getUser0(userId);
    }

    @Override
    public org.lorrerel.pollen.persistence.entity.SessionTokenDao getSessionTokenDao() {
        if (bean == null) {
            return super.getSessionTokenDao();
        }
        return arc$delegate().getSessionTokenDao();
    }

    /**
     * Resolved like every other call, so commit acts on the instance the context holds now. That
     * matters if earlier forwarded calls were meant to be grouped with it.
     */
    @Override
    public void commit() {
        if (bean == null) {
            super.commit();
            return;
        }
        arc$delegate().commit();
    }

    @Override
    public void checkIsNotPersisted(org.lorrerel.pollen.persistence.Persistable persistable) {
        if (bean == null) {
            super.checkIsNotPersisted(persistable);
            return;
        }
        arc$delegate().checkIsNotPersisted(persistable);
    }

    /**
     * Returns whatever the delegate returns, which need not be this proxy. Keeping that result and
     * calling it later skips the per-call lookup this proxy performs.
     */
    @Override
    public org.lorrerel.pollen.services.service.PollenUserService getUserService() {
        if (bean == null) {
            return super.getUserService();
        }
        return arc$delegate().getUserService();
    }

    /**
     * The Date overload of isPremium, forwarded separately from the PollenUser overload above.
     */
    @Override
    public boolean isPremium(java.util.Date date) {
        if (bean == null) {
            return super.isPremium(date);
        }
        return arc$delegate().isPremium(date);
    }

    /**
     * The connection checks here, checkIsConnected and checkIsAdmin take no arguments. Their
     * outcome rests on the resolved instance's state at call time.
     */
    @Override
    public void checkIsConnectedRequired() {
        if (bean == null) {
            super.checkIsConnectedRequired();
            return;
        }
        arc$delegate().checkIsConnectedRequired();
    }

    @Override
    public org.lorrerel.pollen.services.service.VoterListService getVoterListService() {
        if (bean == null) {
            return super.getVoterListService();
        }
        return arc$delegate().getVoterListService();
    }

    @Override
    public void removeEmailAddressFromUser(org.lorrerel.pollen.persistence.entity.PollenUser user, java.lang.String emailAddress) throws org.lorrerel.pollen.services.service.security.PollenDefaultEmailAddressException {
        if (bean == null) {
            super.removeEmailAddressFromUser(user, emailAddress);
            return;
        }
        arc$delegate().removeEmailAddressFromUser(user, emailAddress);
    }

    @Override
    public org.lorrerel.pollen.persistence.entity.VoterListMemberDao getVoterListMemberDao() {
        if (bean == null) {
            return super.getVoterListMemberDao();
        }
        return arc$delegate().getVoterListMemberDao();
    }

    @Override
    public org.lorrerel.pollen.persistence.entity.PollenUserEmailAddressDao getPollenUserEmailAddressDao() {
        if (bean == null) {
            return super.getPollenUserEmailAddressDao();
        }
        return arc$delegate().getPollenUserEmailAddressDao();
    }

    /**
     * Returns the URL helper held by the delegate. The getPollVoteUrl overrides are forwarded
     * independently rather than through this helper.
     */
    @Override
    public org.lorrerel.pollen.services.PollenUrlProvider pollenUrlHelper() {
        if (bean == null) {
            return super.pollenUrlHelper();
        }
        return arc$delegate().pollenUrlHelper();
    }

    @Override
    public boolean checkConnectedUserOrAdmin(java.lang.String userId) {
        if (bean == null) {
            return super.checkConnectedUserOrAdmin(userId);
        }
        return arc$delegate().checkConnectedUserOrAdmin(userId);
    }

    @Override
    public boolean checkNotBlank(org.lorrerel.pollen.services.service.ErrorMap errorMap, java.lang.String property, java.lang.String value, java.lang.String message) {
        if (bean == null) {
            return super.checkNotBlank(errorMap, property, value, message);
        }
        return arc$delegate().checkNotBlank(errorMap, property, value, message);
    }

    /**
     * The bean is handed over as is, and the returned PollenUser is the delegate's result. Nothing
     * about persistence happens in the proxy.
     */
    @Override
    public org.lorrerel.pollen.persistence.entity.PollenUser savePollenUser(org.lorrerel.pollen.services.bean.PollenUserBean userBean) {
        if (bean == null) {
            return super.savePollenUser(userBean);
        }
        return arc$delegate().savePollenUser(userBean);
    }

    @Override
    public boolean checkNotNull(org.lorrerel.pollen.services.service.ErrorMap errorMap, java.lang.String property, java.lang.Object value, java.lang.String message) {
        if (bean == null) {
            return super.checkNotNull(errorMap, property, value, message);
        }
        return arc$delegate().checkNotNull(errorMap, property, value, message);
    }

    @Override
    public org.lorrerel.pollen.persistence.entity.FavoriteListMemberDao getFavoriteListMemberDao() {
        if (bean == null) {
            return super.getFavoriteListMemberDao();
        }
        return arc$delegate().getFavoriteListMemberDao();
    }

    @Override
    public java.lang.String getPollVoteUrl(org.lorrerel.pollen.persistence.entity.Poll poll) {
        if (bean == null) {
            return super.getPollVoteUrl(poll);
        }
        return arc$delegate().getPollVoteUrl(poll);
    }

    /**
     * Returns the delegate's own ErrorMap for the given user bean. Unlike the check helpers, no
     * map is passed in here.
     */
    @Override
    public org.lorrerel.pollen.services.service.ErrorMap checkPollenUser(org.lorrerel.pollen.services.bean.PollenUserBean userBean) {
        if (bean == null) {
            return super.checkPollenUser(userBean);
        }
        return arc$delegate().checkPollenUser(userBean);
    }

    /**
     * deleteAvatar(String) and the no-argument deleteAvatar further down are forwarded as separate
     * methods, each to its own delegate counterpart.
     */
    @Override
    public void deleteAvatar(java.lang.String userId) {
        if (bean == null) {
            super.deleteAvatar(userId);
            return;
        }
        arc$delegate().deleteAvatar(userId);
    }

    @Override
    public org.lorrerel.pollen.services.bean.PollenUserBean getUser(org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.PollenUser> userId) {
        if (bean == null) {
            return super.getUser(userId);
        }
        return arc$delegate().getUser(userId);
    }

    /**
     * editEmailAddress has a second overload taking a user id plus bean. editEmailAddressFromUser
     * takes a PollenUser instead, and all three forward independently.
     */
    @Override
    public org.lorrerel.pollen.services.bean.PollenUserEmailAddressBean editEmailAddress(org.lorrerel.pollen.services.bean.PollenUserEmailAddressBean emailAddressBean) {
        if (bean == null) {
            return super.editEmailAddress(emailAddressBean);
        }
        return arc$delegate().editEmailAddress(emailAddressBean);
    }

    @Override
    public boolean checkEmailPattern(org.lorrerel.pollen.services.service.ErrorMap errorMap, java.lang.String property, java.lang.String value, java.lang.String message) {
        if (bean == null) {
            return super.checkEmailPattern(errorMap, property, value, message);
        }
        return arc$delegate().checkEmailPattern(errorMap, property, value, message);
    }

    @Override
    public org.lorrerel.pollen.persistence.entity.ReportDao getReportDao() {
        if (bean == null) {
            return super.getReportDao();
        }
        return arc$delegate().getReportDao();
    }

    @Override
    public void setDefaultEmailAddress(java.lang.String emailAddress) throws org.lorrerel.pollen.services.service.security.PollenEmailNotValidatedException {
        if (bean == null) {
            super.setDefaultEmailAddress(emailAddress);
            return;
        }
        arc$delegate().setDefaultEmailAddress(emailAddress);
    }

    @Override
    public org.lorrerel.pollen.persistence.entity.CommentDao getCommentDao() {
        if (bean == null) {
            return super.getCommentDao();
        }
        return arc$delegate().getCommentDao();
    }

    /**
     * Pagination parameters and search text go through untouched. The PaginationResult is the
     * delegate's own object.
     */
    @Override
    public org.nuiton.util.pagination.PaginationResult<org.lorrerel.pollen.services.bean.PollenUserBean> getUsers(org.nuiton.util.pagination.PaginationParameter paginationParameter, java.lang.String search) {
        if (bean == null) {
            return super.getUsers(paginationParameter, search);
        }
        return arc$delegate().getUsers(paginationParameter, search);
    }

    /**
     * Single-argument overload, distinct from the four-argument ErrorMap variant. It is void, so
     * the null branch returns after the superclass call.
     */
    @Override
    public void checkNotNull(java.lang.Object value) {
        if (bean == null) {
            super.checkNotNull(value);
            return;
        }
        arc$delegate().checkNotNull(value);
    }

    @Override
    public org.lorrerel.pollen.services.bean.PollenUserBean toPollenUserBean(org.lorrerel.pollen.persistence.entity.PollenUser user) {
        if (bean == null) {
            return super.toPollenUserBean(user);
        }
        return arc$delegate().toPollenUserBean(user);
    }

    @Override
    public org.lorrerel.pollen.persistence.entity.PollenUserDao getPollenUserDao() {
        if (bean == null) {
            return super.getPollenUserDao();
        }
        return arc$delegate().getPollenUserDao();
    }

    @Override
    public org.lorrerel.pollen.services.bean.PollenUserEmailAddressBean editEmailAddressFromUser(org.lorrerel.pollen.persistence.entity.PollenUser user, org.lorrerel.pollen.services.bean.PollenUserEmailAddressBean emailAddressBean) {
        if (bean == null) {
            return super.editEmailAddressFromUser(user, emailAddressBean);
        }
        return arc$delegate().editEmailAddressFromUser(user, emailAddressBean);
    }

    @Override
    public org.lorrerel.pollen.services.bean.PollenUserBean editUser(org.lorrerel.pollen.services.bean.PollenUserBean userBean) throws org.lorrerel.pollen.services.service.InvalidFormException {
        if (bean == null) {
            return super.editUser(userBean);
        }
        return arc$delegate().editUser(userBean);
    }

    @Override
    public org.lorrerel.pollen.services.service.NotificationService getNotificationService() {
        if (bean == null) {
            return super.getNotificationService();
        }
        return arc$delegate().getNotificationService();
    }

    /**
     * Forwarded like getConnectedUser below. Both read the connected user from the resolved
     * instance, not from anything stored on the proxy.
     */
    @Override
    public org.lorrerel.pollen.persistence.entity.PollenUser checkAndGetConnectedUser() {
        if (bean == null) {
            return super.checkAndGetConnectedUser();
        }
        return arc$delegate().checkAndGetConnectedUser();
    }

    /**
     * Third setDefaultEmailAddress overload, keyed by user id. It is selected by its two String
     * parameters versus the PollenUser-plus-String form.
     */
    @Override
    public void setDefaultEmailAddress(java.lang.String userId, java.lang.String emailAddress) throws org.lorrerel.pollen.services.service.security.PollenEmailNotValidatedException {
        if (bean == null) {
            super.setDefaultEmailAddress(userId, emailAddress);
            return;
        }
        arc$delegate().setDefaultEmailAddress(userId, emailAddress);
    }

    @Override
    public org.lorrerel.pollen.persistence.entity.EmailToResendDao getEmailToResendDao() {
        if (bean == null) {
            return super.getEmailToResendDao();
        }
        return arc$delegate().getEmailToResendDao();
    }

    @Override
    public void removeEmailAddress(java.lang.String userId, java.lang.String emailAddress) throws org.lorrerel.pollen.services.service.security.PollenDefaultEmailAddressException {
        if (bean == null) {
            super.removeEmailAddress(userId, emailAddress);
            return;
        }
        arc$delegate().removeEmailAddress(userId, emailAddress);
    }

    @Override
    public org.lorrerel.pollen.services.service.CommentService getCommentService() {
        if (bean == null) {
            return super.getCommentService();
        }
        return arc$delegate().getCommentService();
    }

    @Override
    public org.lorrerel.pollen.persistence.entity.PollenPrincipalDao getPollenPrincipalDao() {
        if (bean == null) {
            return super.getPollenPrincipalDao();
        }
        return arc$delegate().getPollenPrincipalDao();
    }

    /**
     * isPermitted and isNotPermitted are both forwarded, so a permission answer always comes from
     * the same resolved instance type.
     */
    @Override
    public boolean isPermitted(org.lorrerel.pollen.services.service.security.PollenPermission permission) {
        if (bean == null) {
            return super.isPermitted(permission);
        }
        return arc$delegate().isPermitted(permission);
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
    public boolean checkValidEmail(org.lorrerel.pollen.services.service.ErrorMap errorMap, java.lang.String property, java.lang.String value, java.lang.String message) {
        if (bean == null) {
            return super.checkValidEmail(errorMap, property, value, message);
        }
        return arc$delegate().checkValidEmail(errorMap, property, value, message);
    }

    @Override
    public org.lorrerel.pollen.services.bean.PollenUserEmailAddressBean toPollenUserEmailAddressBean(org.lorrerel.pollen.persistence.entity.PollenUserEmailAddress emailAddress) {
        if (bean == null) {
            return super.toPollenUserEmailAddressBean(emailAddress);
        }
        return arc$delegate().toPollenUserEmailAddressBean(emailAddress);
    }

    /**
     * String-id overload of getUser. It is chosen when the caller passes a plain id rather than a
     * PollenEntityId.
     */
    @Override
    public org.lorrerel.pollen.services.bean.PollenUserBean getUser(java.lang.String userId) {
        if (bean == null) {
            return super.getUser(userId);
        }
        return arc$delegate().getUser(userId);
    }

    @Override
    public org.lorrerel.pollen.services.bean.PollenEntityRef<org.lorrerel.pollen.persistence.entity.PollenUserEmailAddress> addEmailAddress(java.lang.String userId, java.lang.String emailAddress) throws org.lorrerel.pollen.services.service.InvalidFormException {
        if (bean == null) {
            return super.addEmailAddress(userId, emailAddress);
        }
        return arc$delegate().addEmailAddress(userId, emailAddress);
    }

    /**
     * The current time is read from the delegate. Once bean is set, the proxy supplies no clock of
     * its own.
     */
    @Override
    public java.util.Date getNow() {
        if (bean == null) {
            return super.getNow();
        }
        return arc$delegate().getNow();
    }

    @Override
    public org.lorrerel.pollen.persistence.entity.QuestionDao getQuestionDao() {
        if (bean == null) {
            return super.getQuestionDao();
        }
        return arc$delegate().getQuestionDao();
    }

    @Override
    public org.lorrerel.pollen.services.bean.PollenUserEmailAddressBean editEmailAddress(java.lang.String userId, org.lorrerel.pollen.services.bean.PollenUserEmailAddressBean emailAddressBean) {
        if (bean == null) {
            return super.editEmailAddress(userId, emailAddressBean);
        }
        return arc$delegate().editEmailAddress(userId, emailAddressBean);
    }

    @Override
    public org.lorrerel.pollen.persistence.entity.ChoiceDao getChoiceDao() {
        if (bean == null) {
            return super.getChoiceDao();
        }
        return arc$delegate().getChoiceDao();
    }

    @Override
    public org.lorrerel.pollen.services.service.PollService getPollService() {
        if (bean == null) {
            return super.getPollService();
        }
        return arc$delegate().getPollService();
    }

    @Override
    public org.lorrerel.pollen.services.service.PollenResourceService getPollenResourceService() {
        if (bean == null) {
            return super.getPollenResourceService();
        }
        return arc$delegate().getPollenResourceService();
    }

    /**
     * No-argument deleteAvatar, separate from the overload taking a userId.
     */
    @Override
    public void deleteAvatar() {
        if (bean == null) {
            super.deleteAvatar();
            return;
        }
        arc$delegate().deleteAvatar();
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
    public org.lorrerel.pollen.persistence.entity.PollenUser getConnectedUser() {
        if (bean == null) {
            return super.getConnectedUser();
        }
        return arc$delegate().getConnectedUser();
    }

    @Override
    public org.lorrerel.pollen.services.service.QuestionService getQuestionService() {
        if (bean == null) {
            return super.getQuestionService();
        }
        return arc$delegate().getQuestionService();
    }

    /**
     * Even toString is forwarded, so printing or logging the proxy resolves the instance through
     * the context and shows the delegate's text. Only before bean is set does the inherited
     * toString run on the proxy itself.
     */
    @Override
    public java.lang.String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

    /**
     * Normalising the address happens entirely in the delegate. The proxy returns its result
     * without change, including for null input.
     */
    @Override
    public java.lang.String getCleanMail(java.lang.String email) {
        if (bean == null) {
            return super.getCleanMail(email);
        }
        return arc$delegate().getCleanMail(email);
    }

    /**
     * Anonymisation is applied by the resolved instance to the PollenUser passed in. The proxy
     * holds no reference to the user afterwards.
     */
    @Override
    public void anonymizeUser(org.lorrerel.pollen.persistence.entity.PollenUser user) {
        if (bean == null) {
            super.anonymizeUser(user);
            return;
        }
        arc$delegate().anonymizeUser(user);
    }

    /**
     * Last of the forwarded getters. Like the others, it returns the collaborator held by the
     * resolved instance, not one owned by the proxy.
     */
    @Override
    public org.lorrerel.pollen.services.service.FeedService getFeedService() {
        if (bean == null) {
            return super.getFeedService();
        }
        return arc$delegate().getFeedService();
    }
}
