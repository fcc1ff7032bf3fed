/*
 * Stands in for a CommentService: it subclasses CommentService so it can be passed wherever that
 * type is expected, but it forwards each public call to a contextual instance that the Quarkus ArC
 * container manages. The constructor looks up the bean by its identifier and captures the first
 * context for that bean's scope. On every call, delegate() asks that context for the live
 * instance. Each forwarding method reads the bean field once and, while it is still null, runs the
 * inherited code on the proxy itself. No instance reference is cached, so which object answers
 * depends on the context's state at call time.
 */
package org.lorrerel.pollen.services.service;

//GENERATED CODE: CLIENT PROXY

public class ServiceFactory_ProducerMethod_getCommentService_TqgCISnOuFAV2HwEQc3TlWx77IU_ClientProxy extends org.lorrerel.pollen.services.service.CommentService implements io.quarkus.arc.ClientProxy {

    /** cached value of the ArC bean instance corresponding to this proxy instance, see {@link #arc_bean()} */
    private final io.quarkus.arc.InjectableBean bean;

    /**
     * Captured once at construction for the bean's scope; every delegate() call goes through this
     * context, and the proxy never switches to another one afterwards.
     */
    private final io.quarkus.arc.InjectableContext context;

    /**
     * beanId must name a bean known to the running container; the lookup happens here rather than
     * lazily, so a proxy cannot be built before the container exists.
     */
    public ServiceFactory_ProducerMethod_getCommentService_TqgCISnOuFAV2HwEQc3TlWx77IU_ClientProxy(String beanId) {
        // The CommentService constructor runs before either final field is assigned, so any
        // overridable method it calls lands in these overrides while bean is still null and takes
        // the inherited branch.
        super();
        // requireContainer throws instead of returning null when no container is running, so that
        // failure surfaces at construction and not on the first forwarded call.
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.requireContainer();
        // If no bean matches beanId this yields null, and the getScope() call on the next line
        // then fails, so a constructed proxy always holds a non-null bean.
        this.bean = container.bean(beanId);
        // Only the first context in the list is used; an empty list would make get(0) throw here
        // and construction would fail.
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    // Resolves the contextual instance every call is forwarded to
    private CommentService delegate() {
        // The lookup runs on each call and nothing is stored, so two calls through the proxy can
        // reach different instances if the context changes between them; the cast holds as long as
        // the bean's instances are CommentService objects.
        return (CommentService) io.quarkus.arc.impl.ClientProxies.getSingleContextDelegate(context, bean);
    }

    /**
     * Gives callers that need the real object, not the proxy, whatever the context holds right
     * now, resolved the same way as the forwarded calls.
     */
    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    /**
     * Returns the bean found in the constructor; unlike the forwarding methods it never consults
     * the context.
     */
    @Override
    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Every forwarding method follows this shape: copy the field to a local once, test it for
     * null, then either run the inherited method or forward to delegate().
     */
    public org.lorrerel.pollen.services.service.PollenUIUrlRenderService getPollenUIUrlRenderService() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        // Because bean is final and non-null once the constructor finishes, this branch can only
        // be taken by calls made from inside the superclass constructor.
        if (bean == null) {
            return super.getPollenUIUrlRenderService();
        }
        return delegate().getPollenUIUrlRenderService();
    }

    /**
     * Void forwards return right after the inherited call so that the instance is not also
     * invoked; exactly one of the two paths runs.
     */
    public void checkIsNotPersisted(org.lorrerel.pollen.persistence.Persistable persistable) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            super.checkIsNotPersisted(persistable);
            return;
        }
        delegate().checkIsNotPersisted(persistable);
    }

    /**
     * First of three getPollVoteUrl overloads; the compiler picks one from the declared argument
     * types, and each override forwards to the instance's overload with the same parameter list.
     */
    public String getPollVoteUrl(org.lorrerel.pollen.persistence.entity.Poll poll, String baseUrl) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getPollVoteUrl(poll, baseUrl);
        }
        return delegate().getPollVoteUrl(poll, baseUrl);
    }

    /**
     * The service object comes straight from the instance with no wrapping by the proxy, so the
     * caller receives exactly what the instance returns.
     */
    public org.lorrerel.pollen.services.service.PollenUserService getUserService() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getUserService();
        }
        return delegate().getUserService();
    }

    /**
     * There is no try block around the forward, so an InvalidFormException thrown by the instance
     * reaches the caller unchanged, just as if CommentService had been called directly.
     */
    public org.lorrerel.pollen.services.bean.CommentBean editQuestionComment(org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Poll> pollId, org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Question> questionId, org.lorrerel.pollen.services.bean.CommentBean commentBean) throws org.lorrerel.pollen.services.service.InvalidFormException {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.editQuestionComment(pollId, questionId, commentBean);
        }
        return delegate().editQuestionComment(pollId, questionId, commentBean);
    }

    /**
     * Distinct from checkIsConnected further down; each is forwarded to its own counterpart, and
     * the proxy does not route one through the other.
     */
    public void checkIsConnectedRequired() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            super.checkIsConnectedRequired();
            return;
        }
        delegate().checkIsConnectedRequired();
    }

    /**
     * DAO getters take no arguments and forward directly, so the DAO returned is the one provided
     * by the instance resolved for this particular call.
     */
    public org.lorrerel.pollen.persistence.entity.ChildFavoriteListDao getChildFavoriteListDao() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getChildFavoriteListDao();
        }
        return delegate().getChildFavoriteListDao();
    }

    public org.lorrerel.pollen.persistence.entity.FavoriteListDao getFavoriteListDao() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getFavoriteListDao();
        }
        return delegate().getFavoriteListDao();
    }

    /**
     * Forwarded on its own, separately from isPermitted below, so each of the two calls resolves
     * the instance independently.
     */
    public boolean isNotPermitted(org.lorrerel.pollen.services.service.security.PollenPermission permission) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.isNotPermitted(permission);
        }
        return delegate().isNotPermitted(permission);
    }

    /**
     * The poll id reference is passed on as given, with no null check or copy made by the proxy.
     */
    public org.lorrerel.pollen.services.bean.CommentBean getNewPollComment(org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Poll> pollId) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getNewPollComment(pollId);
        }
        return delegate().getNewPollComment(pollId);
    }

    public org.lorrerel.pollen.services.service.VoterListService getVoterListService() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getVoterListService();
        }
        return delegate().getVoterListService();
    }

    /**
     * E is inferred from serviceClass at the call site and the instance's result is returned
     * without a cast, so the proxy adds no bound beyond PollenService.
     */
    public <E extends org.lorrerel.pollen.services.PollenService> E newService(java.lang.Class<E> serviceClass) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.newService(serviceClass);
        }
        return delegate().newService(serviceClass);
    }

    public org.lorrerel.pollen.persistence.entity.VoterListMemberDao getVoterListMemberDao() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getVoterListMemberDao();
        }
        return delegate().getVoterListMemberDao();
    }

    /**
     * Poll-level counterpart of editQuestionComment; the same exception pass-through applies, and
     * pollId and commentBean reach the instance as the same references.
     */
    public org.lorrerel.pollen.services.bean.CommentBean editPollComment(org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Poll> pollId, org.lorrerel.pollen.services.bean.CommentBean commentBean) throws org.lorrerel.pollen.services.service.InvalidFormException {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.editPollComment(pollId, commentBean);
        }
        return delegate().editPollComment(pollId, commentBean);
    }

    /**
     * Shares its name with the Question-based getQuestionComment further down; this id-only form
     * returns a CommentBean, the other a Comment entity, and each forward keeps to its own
     * signature.
     */
    public org.lorrerel.pollen.services.bean.CommentBean getQuestionComment(org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Poll> pollId, org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Question> questionId, org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Comment> commentId) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getQuestionComment(pollId, questionId, commentId);
        }
        return delegate().getQuestionComment(pollId, questionId, commentId);
    }

    public org.lorrerel.pollen.persistence.entity.PollenUserEmailAddressDao getPollenUserEmailAddressDao() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getPollenUserEmailAddressDao();
        }
        return delegate().getPollenUserEmailAddressDao();
    }

    public org.lorrerel.pollen.persistence.entity.PollFeedDao getPollFeedDao() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getPollFeedDao();
        }
        return delegate().getPollFeedDao();
    }

    /**
     * Forwarded like the getters even though it lacks a get prefix; the helper returned comes from
     * the instance.
     */
    public org.lorrerel.pollen.services.PollenUrlProvider pollenUrlHelper() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.pollenUrlHelper();
        }
        return delegate().pollenUrlHelper();
    }

    /**
     * Configuration is read from the instance resolved now, not from anything the proxy holds.
     */
    public org.lorrerel.pollen.services.config.PollenServicesConfig getPollenServiceConfig() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getPollenServiceConfig();
        }
        return delegate().getPollenServiceConfig();
    }

    /**
     * The value is handed to the instance the context yields for this call; the proxy keeps no
     * copy, so a later call reaches whatever instance the context then yields.
     */
    public void setServiceContext(org.lorrerel.pollen.services.PollenServiceContext serviceContext) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            super.setServiceContext(serviceContext);
            return;
        }
        delegate().setServiceContext(serviceContext);
    }

    /**
     * Validation helpers receive the caller's ErrorMap by reference, so any entries the instance
     * adds land in the caller's own map; the boolean is returned as the instance gives it.
     */
    public boolean checkNotBlank(org.lorrerel.pollen.services.service.ErrorMap errorMap, java.lang.String key, java.lang.String value, String message) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.checkNotBlank(errorMap, key, value, message);
        }
        return delegate().checkNotBlank(errorMap, key, value, message);
    }

    /**
     * Four-argument overload of checkNotNull; the single-argument form below is chosen when only
     * one value is passed.
     */
    public boolean checkNotNull(org.lorrerel.pollen.services.service.ErrorMap errorMap, java.lang.String key, java.lang.Object value, String message) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.checkNotNull(errorMap, key, value, message);
        }
        return delegate().checkNotNull(errorMap, key, value, message);
    }

    public org.lorrerel.pollen.persistence.entity.FavoriteListMemberDao getFavoriteListMemberDao() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getFavoriteListMemberDao();
        }
        return delegate().getFavoriteListMemberDao();
    }

    /**
     * Single-argument overload; the proxy forwards it as is and does not route it through the
     * two-argument form, so any default base URL is applied by the instance's code.
     */
    public String getPollVoteUrl(org.lorrerel.pollen.persistence.entity.Poll poll) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getPollVoteUrl(poll);
        }
        return delegate().getPollVoteUrl(poll);
    }

    /**
     * Takes both the poll id and the question id; they go to the instance in the same order.
     */
    public org.lorrerel.pollen.services.bean.CommentBean getNewQuestionComment(org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Poll> pollId, org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Question> questionId) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getNewQuestionComment(pollId, questionId);
        }
        return delegate().getNewQuestionComment(pollId, questionId);
    }

    public org.lorrerel.pollen.persistence.entity.PollDao getPollDao() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getPollDao();
        }
        return delegate().getPollDao();
    }

    /**
     * Unlike the check helpers that fill a caller-supplied ErrorMap, this one returns an ErrorMap
     * produced by the instance.
     */
    public org.lorrerel.pollen.services.service.ErrorMap checkComment(org.lorrerel.pollen.services.bean.CommentInputsBean commentInputsBean) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.checkComment(commentInputsBean);
        }
        return delegate().checkComment(commentInputsBean);
    }

    public org.lorrerel.pollen.persistence.entity.PollEventDao getPollEventDao() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getPollEventDao();
        }
        return delegate().getPollEventDao();
    }

    /**
     * E is bound to the entity's static type, so the returned id is already typed for that entity
     * class and callers need no cast.
     */
    public <E extends org.lorrerel.pollen.persistence.PollenEntity> org.lorrerel.pollen.services.bean.PollenEntityId<E> getPollenEntityId(E entity) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getPollenEntityId(entity);
        }
        return delegate().getPollenEntityId(entity);
    }

    public org.lorrerel.pollen.persistence.entity.VoteDao getVoteDao() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getVoteDao();
        }
        return delegate().getVoteDao();
    }

    /**
     * Separate from checkValidEmail further down; each forwards to its own counterpart on the
     * instance.
     */
    public boolean checkEmailPattern(org.lorrerel.pollen.services.service.ErrorMap errorMap, java.lang.String key, java.lang.String value, String message) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.checkEmailPattern(errorMap, key, value, message);
        }
        return delegate().checkEmailPattern(errorMap, key, value, message);
    }

    public org.lorrerel.pollen.persistence.entity.PollenResourceDao getPollenResourceDao() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getPollenResourceDao();
        }
        return delegate().getPollenResourceDao();
    }

    /**
     * The CommentInputsBean parameter is named bean and shadows the field, so the local copy of
     * the field is called bean1; the null test has to use bean1, because testing bean would check
     * the argument instead.
     */
    public org.lorrerel.pollen.persistence.entity.Comment savePollComment(org.lorrerel.pollen.persistence.entity.Poll poll, org.lorrerel.pollen.services.bean.CommentInputsBean bean) {
        io.quarkus.arc.InjectableBean bean1 = this.bean;
        if (bean1 == null) {
            // Here bean is the CommentInputsBean argument, not the container bean, so it is passed
            // on as the second parameter.
            return super.savePollComment(poll, bean);
        }
        return delegate().savePollComment(poll, bean);
    }

    /**
     * Returns a PollenEntityRef rather than a CommentBean; a checked InvalidFormException from the
     * instance passes through unchanged.
     */
    public org.lorrerel.pollen.services.bean.PollenEntityRef<org.lorrerel.pollen.persistence.entity.Comment> addQuestionComment(org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Poll> pollId, org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Question> questionId, org.lorrerel.pollen.services.bean.CommentBean commentBean) throws org.lorrerel.pollen.services.service.InvalidFormException {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.addQuestionComment(pollId, questionId, commentBean);
        }
        return delegate().addQuestionComment(pollId, questionId, commentBean);
    }

    public org.lorrerel.pollen.services.service.CryptoService getCryptoService() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getCryptoService();
        }
        return delegate().getCryptoService();
    }

    public org.lorrerel.pollen.persistence.entity.ReportDao getReportDao() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getReportDao();
        }
        return delegate().getReportDao();
    }

    public org.lorrerel.pollen.persistence.entity.CommentDao getCommentDao() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getCommentDao();
        }
        return delegate().getCommentDao();
    }

    public org.lorrerel.pollen.services.service.VoteService getVoteService() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getVoteService();
        }
        return delegate().getVoteService();
    }

    /**
     * This parameter is named commentBean, so the usual local name bean does not clash here as it
     * does in savePollComment.
     */
    public org.lorrerel.pollen.persistence.entity.Comment saveQuestionComment(org.lorrerel.pollen.persistence.entity.Question question, org.lorrerel.pollen.services.bean.CommentBean commentBean) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.saveQuestionComment(question, commentBean);
        }
        return delegate().saveQuestionComment(question, commentBean);
    }

    /**
     * Single-argument overload, selected for one argument of any reference type, including a
     * literal null.
     */
    public void checkNotNull(java.lang.Object o) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            super.checkNotNull(o);
            return;
        }
        delegate().checkNotNull(o);
    }

    /**
     * Third getPollVoteUrl overload, taking a typed poll id in place of the Poll entity; it
     * forwards to the instance's id-based variant.
     */
    public String getPollVoteUrl(org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Poll> pollId, String baseUrl) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getPollVoteUrl(pollId, baseUrl);
        }
        return delegate().getPollVoteUrl(pollId, baseUrl);
    }

    /**
     * The locale comes from the instance resolved for this call, so it follows whatever state that
     * instance carries at that moment.
     */
    public java.util.Locale getLocale() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getLocale();
        }
        return delegate().getLocale();
    }

    public org.lorrerel.pollen.persistence.entity.UserCredentialDao getUserCredentialDao() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getUserCredentialDao();
        }
        return delegate().getUserCredentialDao();
    }

    /**
     * The three ids reach the instance in the same order: poll, question, comment.
     */
    public void deleteQuestionComment(org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Poll> pollId, org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Question> questionId, org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Comment> commentId) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            super.deleteQuestionComment(pollId, questionId, commentId);
            return;
        }
        delegate().deleteQuestionComment(pollId, questionId, commentId);
    }

    public org.lorrerel.pollen.persistence.entity.PollenUserDao getPollenUserDao() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getPollenUserDao();
        }
        return delegate().getPollenUserDao();
    }

    /**
     * The expression is evaluated by the caller before this method runs; whatever happens on false
     * happens inside the instance, and any runtime exception it throws propagates through the
     * proxy unchanged.
     */
    public void checkState(boolean expression) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            super.checkState(expression);
            return;
        }
        delegate().checkState(expression);
    }

    /**
     * Poll-level delete, taking two ids instead of the three used by deleteQuestionComment.
     */
    public void deletePollComment(org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Poll> pollId, org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Comment> commentId) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            super.deletePollComment(pollId, commentId);
            return;
        }
        delegate().deletePollComment(pollId, commentId);
    }

    public org.lorrerel.pollen.services.service.mail.EmailService getEmailService() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getEmailService();
        }
        return delegate().getEmailService();
    }

    public org.lorrerel.pollen.services.service.NotificationService getNotificationService() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getNotificationService();
        }
        return delegate().getNotificationService();
    }

    /**
     * Forwarded separately from getConnectedUser further down, so each call resolves the instance
     * on its own.
     */
    public org.lorrerel.pollen.persistence.entity.PollenUser checkAndGetConnectedUser() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.checkAndGetConnectedUser();
        }
        return delegate().checkAndGetConnectedUser();
    }

    /**
     * The persistence context returned belongs to the instance resolved now; the proxy holds none
     * of its own.
     */
    public org.lorrerel.pollen.persistence.PollenPersistenceContext getPersistenceContext() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getPersistenceContext();
        }
        return delegate().getPersistenceContext();
    }

    public org.lorrerel.pollen.services.service.security.SecurityService getSecurityService() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getSecurityService();
        }
        return delegate().getSecurityService();
    }

    /**
     * Takes a CommentInputsBean, unlike editPollComment which takes a CommentBean, and returns a
     * PollenEntityRef; both forward checked exceptions untouched.
     */
    public org.lorrerel.pollen.services.bean.PollenEntityRef<org.lorrerel.pollen.persistence.entity.Comment> updatePollComment(org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Poll> pollId, org.lorrerel.pollen.services.bean.CommentInputsBean commentInputsBean) throws org.lorrerel.pollen.services.service.InvalidFormException {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.updatePollComment(pollId, commentInputsBean);
        }
        return delegate().updatePollComment(pollId, commentInputsBean);
    }

    /**
     * Because condition is evaluated before the call, any side effects of that expression happen
     * regardless of which branch this method takes.
     */
    public boolean check(org.lorrerel.pollen.services.service.ErrorMap errorMap, java.lang.String key, boolean condition, String message) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.check(errorMap, key, condition, message);
        }
        return delegate().check(errorMap, key, condition, message);
    }

    public org.lorrerel.pollen.persistence.entity.EmailToResendDao getEmailToResendDao() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getEmailToResendDao();
        }
        return delegate().getEmailToResendDao();
    }

    /**
     * Returns a primitive long, so the forwarded value needs no unboxing and can never be null.
     */
    public long getPollCommentCount(org.lorrerel.pollen.persistence.entity.Poll poll) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getPollCommentCount(poll);
        }
        return delegate().getPollCommentCount(poll);
    }

    /**
     * Called on the proxy, this returns whatever the instance's own getCommentService yields,
     * which need not be this proxy object.
     */
    public org.lorrerel.pollen.services.service.CommentService getCommentService() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getCommentService();
        }
        return delegate().getCommentService();
    }

    public org.lorrerel.pollen.persistence.entity.PollenPrincipalDao getPollenPrincipalDao() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getPollenPrincipalDao();
        }
        return delegate().getPollenPrincipalDao();
    }

    /**
     * Positive counterpart of isNotPermitted above; the two are forwarded independently, and the
     * proxy does not derive one from the other.
     */
    public boolean isPermitted(org.lorrerel.pollen.services.service.security.PollenPermission permission) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.isPermitted(permission);
        }
        return delegate().isPermitted(permission);
    }

    /**
     * The PaginationParameter reaches the instance unchanged; the page and its PaginationResult
     * are built there.
     */
    public org.nuiton.util.pagination.PaginationResult<org.lorrerel.pollen.services.bean.CommentBean> getPollComments(org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Poll> pollId, org.nuiton.util.pagination.PaginationParameter paginationParameter) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getPollComments(pollId, paginationParameter);
        }
        return delegate().getPollComments(pollId, paginationParameter);
    }

    /**
     * Void check with no arguments; only the instance's code decides the outcome, and any
     * exception it throws passes straight through.
     */
    public void checkIsConnected() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            super.checkIsConnected();
            return;
        }
        delegate().checkIsConnected();
    }

    public org.lorrerel.pollen.services.service.ChoiceService getChoiceService() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getChoiceService();
        }
        return delegate().getChoiceService();
    }

    public org.lorrerel.pollen.services.service.security.PollenSecurityContext getSecurityContext() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getSecurityContext();
        }
        return delegate().getSecurityContext();
    }

    public org.lorrerel.pollen.persistence.entity.VoteToChoiceDao getVoteToChoiceDao() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getVoteToChoiceDao();
        }
        return delegate().getVoteToChoiceDao();
    }

    /**
     * Primitive long return, like getPollCommentCount; the Question entity is passed as given.
     */
    public long getQuestionCommentCount(org.lorrerel.pollen.persistence.entity.Question question) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getQuestionCommentCount(question);
        }
        return delegate().getQuestionCommentCount(question);
    }

    /**
     * Takes the same four arguments as the other ErrorMap helpers, so entries land in the caller's
     * map.
     */
    public boolean checkValidEmail(org.lorrerel.pollen.services.service.ErrorMap errorMap, java.lang.String key, java.lang.String value, String message) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.checkValidEmail(errorMap, key, value, message);
        }
        return delegate().checkValidEmail(errorMap, key, value, message);
    }

    public org.lorrerel.pollen.services.service.GtuService getGtuService() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getGtuService();
        }
        return delegate().getGtuService();
    }

    /**
     * Void form of the permission checks; unlike isPermitted it returns nothing, so the caller
     * gets no boolean to test.
     */
    public void checkPermission(org.lorrerel.pollen.services.service.security.PollenPermission permission) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            super.checkPermission(permission);
            return;
        }
        delegate().checkPermission(permission);
    }

    /**
     * Entity-based overload that returns a Comment entity; the id-based getPollComment near the
     * end returns a CommentBean instead.
     */
    public org.lorrerel.pollen.persistence.entity.Comment getPollComment(org.lorrerel.pollen.persistence.entity.Poll poll, org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Comment> commentId) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getPollComment(poll, commentId);
        }
        return delegate().getPollComment(poll, commentId);
    }

    /**
     * Question-entity overload of getQuestionComment; overload resolution picks it when a Question
     * is passed rather than two ids.
     */
    public org.lorrerel.pollen.persistence.entity.Comment getQuestionComment(org.lorrerel.pollen.persistence.entity.Question question, org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Comment> commentId) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getQuestionComment(question, commentId);
        }
        return delegate().getQuestionComment(question, commentId);
    }

    /**
     * The Date is passed along as given with no null check, so the null case behaves however the
     * instance's conversion handles it.
     */
    public java.time.OffsetDateTime toOffsetDateTime(java.util.Date date) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.toOffsetDateTime(date);
        }
        return delegate().toOffsetDateTime(date);
    }

    /**
     * Creation path returning a PollenEntityRef for the new comment; InvalidFormException passes
     * through as in the other form-handling forwards.
     */
    public org.lorrerel.pollen.services.bean.PollenEntityRef<org.lorrerel.pollen.persistence.entity.Comment> createPollComment(org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Poll> pollId, org.lorrerel.pollen.services.bean.CommentInputsBean commentInputsBean) throws org.lorrerel.pollen.services.service.InvalidFormException {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.createPollComment(pollId, commentInputsBean);
        }
        return delegate().createPollComment(pollId, commentInputsBean);
    }

    public org.lorrerel.pollen.services.service.ReportService getReportService() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getReportService();
        }
        return delegate().getReportService();
    }

    /**
     * Each call resolves the instance afresh, so successive getNow calls may be answered by
     * different instances if the context changes between them.
     */
    public java.util.Date getNow() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getNow();
        }
        return delegate().getNow();
    }

    public org.lorrerel.pollen.persistence.entity.QuestionDao getQuestionDao() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getQuestionDao();
        }
        return delegate().getQuestionDao();
    }

    public org.lorrerel.pollen.persistence.entity.ChoiceDao getChoiceDao() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getChoiceDao();
        }
        return delegate().getChoiceDao();
    }

    public org.lorrerel.pollen.services.service.VoteCountingService getVoteCountingService() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getVoteCountingService();
        }
        return delegate().getVoteCountingService();
    }

    /**
     * Returns the PollService held by the resolved instance; the proxy holds no reference of its
     * own.
     */
    public org.lorrerel.pollen.services.service.PollService getPollService() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getPollService();
        }
        return delegate().getPollService();
    }

    public org.lorrerel.pollen.persistence.entity.VoterListDao getVoterListDao() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getVoterListDao();
        }
        return delegate().getVoterListDao();
    }

    /**
     * Counterpart of checkIsNotPersisted; both forward the same Persistable reference unchanged.
     */
    public void checkIsPersisted(org.lorrerel.pollen.persistence.Persistable persistable) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            super.checkIsPersisted(persistable);
            return;
        }
        delegate().checkIsPersisted(persistable);
    }

    public org.lorrerel.pollen.services.service.PollenResourceService getPollenResourceService() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getPollenResourceService();
        }
        return delegate().getPollenResourceService();
    }

    /**
     * The Comment entity is handed over as is; the conversion to a CommentBean is done entirely by
     * the instance.
     */
    public org.lorrerel.pollen.services.bean.CommentBean toCommentBean(org.lorrerel.pollen.persistence.entity.Comment comment) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.toCommentBean(comment);
        }
        return delegate().toCommentBean(comment);
    }

    /**
     * Void check forwarded with no arguments; any exception the instance throws reaches the caller
     * unchanged.
     */
    public void checkIsAdmin() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            super.checkIsAdmin();
            return;
        }
        delegate().checkIsAdmin();
    }

    /**
     * Question-level paging takes three arguments: poll id, question id and pagination, passed in
     * that order.
     */
    public org.nuiton.util.pagination.PaginationResult<org.lorrerel.pollen.services.bean.CommentBean> getQuestionComments(org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Poll> pollId, org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Question> questionId, org.nuiton.util.pagination.PaginationParameter paginationParameter) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getQuestionComments(pollId, questionId, paginationParameter);
        }
        return delegate().getQuestionComments(pollId, questionId, paginationParameter);
    }

    public org.lorrerel.pollen.persistence.entity.LoginProviderDao getLoginProviderDao() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getLoginProviderDao();
        }
        return delegate().getLoginProviderDao();
    }

    /**
     * Plain getter form, forwarded separately from checkAndGetConnectedUser, so its result comes
     * from the instance resolved for this call.
     */
    public org.lorrerel.pollen.persistence.entity.PollenUser getConnectedUser() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getConnectedUser();
        }
        return delegate().getConnectedUser();
    }

    public org.lorrerel.pollen.services.service.QuestionService getQuestionService() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getQuestionService();
        }
        return delegate().getQuestionService();
    }

    public org.lorrerel.pollen.persistence.entity.SessionTokenDao getSessionTokenDao() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getSessionTokenDao();
        }
        return delegate().getSessionTokenDao();
    }

    /**
     * Forwarding toString means logs and debuggers show the contextual instance's text rather than
     * the proxy's; during superclass construction the inherited toString runs instead.
     */
    public String toString() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }

    /**
     * Id-based getPollComment returning a CommentBean, as opposed to the entity-based form earlier
     * that returns a Comment.
     */
    public org.lorrerel.pollen.services.bean.CommentBean getPollComment(org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Poll> pollId, org.lorrerel.pollen.services.bean.PollenEntityId<org.lorrerel.pollen.persistence.entity.Comment> commentId) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getPollComment(pollId, commentId);
        }
        return delegate().getPollComment(pollId, commentId);
    }

    /**
     * The commit runs in the resolved instance; as with every void forward, the inherited commit
     * runs only in the null-bean window, never both.
     */
    public void commit() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            super.commit();
            return;
        }
        delegate().commit();
    }

    /**
     * The string is passed on as given; any cleaning is done in the instance's code.
     */
    public String getCleanMail(String string) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getCleanMail(string);
        }
        return delegate().getCleanMail(string);
    }

    /**
     * Forwards with no arguments, like the other service getters, so the FeedService returned is
     * the one the resolved instance holds.
     */
    public org.lorrerel.pollen.services.service.FeedService getFeedService() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean == null) {
            return super.getFeedService();
        }
        return delegate().getFeedService();
    }
}
