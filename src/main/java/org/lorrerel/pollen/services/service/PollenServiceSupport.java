/*
 * Base of every service: it reaches the persistence, the security and the other services through
 * the service context it is given, and holds the checks that services share.
 */
package org.lorrerel.pollen.services.service;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.Hibernate;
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
import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.lorrerel.pollen.services.service.security.PollenInvalidPermissionException;
import org.lorrerel.pollen.services.service.security.PollenPermission;
import org.lorrerel.pollen.services.service.security.PollenSecurityContext;
import org.lorrerel.pollen.services.service.security.PollenUnauthorizedException;
import org.lorrerel.pollen.services.service.mail.EmailService;
import org.lorrerel.pollen.services.service.security.SecurityService;

/**
 * Every service extends this base and is given a PollenServiceContext through setServiceContext.
 * All later calls read the configuration, persistence, security context, locale and current time
 * from that context, so it must be set before any other method is used. Other services are
 * requested from the same context through newService each time a getter is called, and DAOs come
 * from the context's persistence context. The base also holds the shared guards that throw the
 * unauthorized or invalid-permission exceptions, state checks, and form checks that add to an
 * ErrorMap for checkErrors to raise at once. It also has helpers for ids, addresses, dates and
 * vote URLs.
 */
public abstract class PollenServiceSupport implements PollenService {

    /**
     * The only state of the base; every getter below reads through it.
     */
    protected PollenServiceContext serviceContext;

    @Override
    public void setServiceContext(PollenServiceContext serviceContext) {
        this.serviceContext = serviceContext;
    }

    protected <E extends PollenService> E newService(Class<E> serviceClass) {
        // Each service getter calls this again, so no other service is kept in a field here.
        return serviceContext.newService(serviceClass);
    }

    protected PollenServicesConfig getPollenServiceConfig() {
        return serviceContext.getConfig();
    }

    protected PollenPersistenceContext getPersistenceContext() {
        return serviceContext.getPersistenceContext();
    }

    protected PollenSecurityContext getSecurityContext() {
        return serviceContext.getSecurityContext();
    }

    protected Locale getLocale() {
        return serviceContext.getLocale();
    }

    protected Date getNow() {
        // Services take the time from the context instead of the system clock.
        return serviceContext.getNow();
    }

    /** Writes what was done so far, before a step that can't be undone (a mail, for instance). */
    public void commit() {
        getPersistenceContext().commit();
    }

    public SecurityService getSecurityService() {
        return newService(SecurityService.class);
    }

    protected PollenUserService getUserService() {
        return newService(PollenUserService.class);
    }

    public ChoiceService getChoiceService() {
        return newService(ChoiceService.class);
    }

    protected CommentService getCommentService() {
        return newService(CommentService.class);
    }

    protected CryptoService getCryptoService() {
        return newService(CryptoService.class);
    }

    protected EmailService getEmailService() {
        return newService(EmailService.class);
    }

    protected FeedService getFeedService() {
        return newService(FeedService.class);
    }

    protected GtuService getGtuService() {
        return newService(GtuService.class);
    }

    protected NotificationService getNotificationService() {
        return newService(NotificationService.class);
    }

    protected PollService getPollService() {
        return newService(PollService.class);
    }

    protected PollenResourceService getPollenResourceService() {
        return newService(PollenResourceService.class);
    }

    protected PollenUIUrlRenderService getPollenUIUrlRenderService() {
        return newService(PollenUIUrlRenderService.class);
    }

    protected QuestionService getQuestionService() {
        return newService(QuestionService.class);
    }

    protected ReportService getReportService() {
        return newService(ReportService.class);
    }

    protected VoteCountingService getVoteCountingService() {
        return newService(VoteCountingService.class);
    }

    protected VoteService getVoteService() {
        return newService(VoteService.class);
    }

    protected VoterListService getVoterListService() {
        return newService(VoterListService.class);
    }

    protected PollDao getPollDao() {
        return getPersistenceContext().getPollDao();
    }

    protected PollenUserDao getPollenUserDao() {
        return getPersistenceContext().getPollenUserDao();
    }

    protected PollenUserEmailAddressDao getPollenUserEmailAddressDao() {
        return getPersistenceContext().getPollenUserEmailAddressDao();
    }

    protected PollenPrincipalDao getPollenPrincipalDao() {
        return getPersistenceContext().getPollenPrincipalDao();
    }

    protected SessionTokenDao getSessionTokenDao() {
        return getPersistenceContext().getSessionTokenDao();
    }

    protected ChildFavoriteListDao getChildFavoriteListDao() {
        return getPersistenceContext().getChildFavoriteListDao();
    }

    protected ChoiceDao getChoiceDao() {
        return getPersistenceContext().getChoiceDao();
    }

    protected CommentDao getCommentDao() {
        return getPersistenceContext().getCommentDao();
    }

    protected EmailToResendDao getEmailToResendDao() {
        return getPersistenceContext().getEmailToResendDao();
    }

    protected FavoriteListDao getFavoriteListDao() {
        return getPersistenceContext().getFavoriteListDao();
    }

    protected FavoriteListMemberDao getFavoriteListMemberDao() {
        return getPersistenceContext().getFavoriteListMemberDao();
    }

    protected LoginProviderDao getLoginProviderDao() {
        return getPersistenceContext().getLoginProviderDao();
    }

    protected PollEventDao getPollEventDao() {
        return getPersistenceContext().getPollEventDao();
    }

    protected PollFeedDao getPollFeedDao() {
        return getPersistenceContext().getPollFeedDao();
    }

    protected PollenResourceDao getPollenResourceDao() {
        return getPersistenceContext().getPollenResourceDao();
    }

    protected QuestionDao getQuestionDao() {
        return getPersistenceContext().getQuestionDao();
    }

    protected ReportDao getReportDao() {
        return getPersistenceContext().getReportDao();
    }

    protected UserCredentialDao getUserCredentialDao() {
        return getPersistenceContext().getUserCredentialDao();
    }

    protected VoteDao getVoteDao() {
        return getPersistenceContext().getVoteDao();
    }

    protected VoteToChoiceDao getVoteToChoiceDao() {
        return getPersistenceContext().getVoteToChoiceDao();
    }

    protected VoterListDao getVoterListDao() {
        return getPersistenceContext().getVoterListDao();
    }

    protected VoterListMemberDao getVoterListMemberDao() {
        return getPersistenceContext().getVoterListMemberDao();
    }

    protected <E extends PollenEntity> PollenEntityId<E> getPollenEntityId(E entity) {
        // Hibernate.getClass unwraps a lazy proxy to its entity class, so the id is built for the
        // real type and not the proxy subclass.
        @SuppressWarnings("unchecked")
        Class<E> entityClass = (Class<E>) Hibernate.getClass(entity);
        return PollenEntityId.of(entityClass, entity.getTopiaId());
    }

    /** An email address as it is stored: trimmed and in lower case. */
    protected String getCleanMail(String mail) {
        return StringUtils.lowerCase(StringUtils.trim(mail));
    }

    protected PollenUser getConnectedUser() {
        // Null when nobody is connected; createPoll0 relies on this for anonymous creators.
        return getSecurityContext().getConnectedUser();
    }

    public void checkIsConnected() {
        if (!getSecurityContext().isConnected()) {
            throw new PollenUnauthorizedException("A connected user is required");
        }
    }

    /**
     * Use this where an account is needed: an anonymous caller is refused with the unauthorized
     * error before the account is read.
     */
    protected PollenUser checkAndGetConnectedUser() {
        checkIsConnected();
        return getConnectedUser();
    }

    protected boolean isPermitted(PollenPermission permission) {
        // The permission decides for itself against the whole security context, which holds both
        // the connected user and the request's principal.
        return permission.isGrantedTo(getSecurityContext());
    }

    protected boolean isNotPermitted(PollenPermission permission) {
        return !isPermitted(permission);
    }

    /** Refuses a caller without the permission: 401 when it shows nobody, 403 otherwise. */
    protected void checkPermission(PollenPermission permission) {
        if (isNotPermitted(permission)) {
            // A caller who shows neither an account nor a principal gets the unauthorized error. A
            // caller who shows one of them but lacks the right gets the invalid-permission error.
            if (!getSecurityContext().isConnected() && getSecurityContext().getPrincipal() == null) {
                throw new PollenUnauthorizedException("A connected user or a permission token is required");
            }
            throw new PollenInvalidPermissionException("No permission on this object");
        }
    }

    public void checkIsAdmin() {
        // The connection is checked first, so an anonymous caller gets the unauthorized error
        // rather than the invalid-permission one.
        checkIsConnected();
        if (!getSecurityContext().isAdmin()) {
            throw new PollenInvalidPermissionException("An administrator is required");
        }
    }

    /** Asks for a connected user when the settings say that the service is for connected users only. */
    public void checkIsConnectedRequired() {
        // When the setting is off, nothing is checked and anonymous callers pass.
        if (getPollenServiceConfig().isUserConnectedRequired()) {
            checkIsConnected();
        }
    }

    protected void checkIsPersisted(Persistable entity) {
        // A null entity fails as well as one without an id.
        checkState(entity != null && entity.getTopiaId() != null);
    }

    protected void checkIsNotPersisted(Persistable persistable) {
        // The argument must not be null; an entity that already has an id fails.
        checkState(persistable.getTopiaId() == null);
    }

    protected void checkState(boolean expression) {
        if (!expression) {
            // Thrown without a message, so the stack trace is the only clue to which check failed.
            throw new IllegalStateException();
        }
    }

    protected void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Refuses a form that has errors. Static, so that it is no member of the services' proxies. */
    protected static void checkErrors(ErrorMap errors) throws InvalidFormException {
        // An empty map passes. Otherwise every collected error goes out together in the exception.
        if (!errors.isEmpty()) {
            throw new InvalidFormException(errors);
        }
    }

    /** Adds the message to the field when the value is false; gives the value. */
    protected boolean check(ErrorMap errorMap, String field, boolean value, String message) {
        // Errors accumulate under the field name. The returned value lets a caller skip further
        // checks on a field that has already failed.
        if (!value) {
            errorMap.addError(field, message);
        }
        return value;
    }

    protected boolean checkNotNull(ErrorMap errorMap, String field, Object value, String message) {
        return check(errorMap, field, value != null, message);
    }

    protected boolean checkNotBlank(ErrorMap errorMap, String field, String value, String message) {
        // Null, empty and whitespace-only values all fail.
        return check(errorMap, field, StringUtils.isNotBlank(value), message);
    }

    /** Checks the value against the pattern of the addresses accepted for registration. */
    protected boolean checkEmailPattern(ErrorMap errorMap, String field, String value, String message) {
        // A null value always fails. With no pattern configured, any non-null value passes;
        // otherwise Pattern.matches needs the whole address to match.
        String pattern = getPollenServiceConfig().getEmailAddressPatternForRegistration();
        return check(errorMap, field, value != null
                && (pattern == null || Pattern.matches(pattern, value)), message);
    }

    protected boolean checkValidEmail(ErrorMap errorMap, String field, String value, String message) {
        return check(errorMap, field, value != null && EMAIL_PATTERN.matcher(value).matches(), message);
    }

    protected static final Pattern EMAIL_PATTERN = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    protected OffsetDateTime toOffsetDateTime(Date date) {
        // Null stays null. Otherwise the instant is shown in the configured default zone. Example:
        // 12:00 UTC with zone Europe/Paris in winter gives 13:00+01:00.
        return date == null ? null
                : date.toInstant().atZone(ZoneId.of(getPollenServiceConfig().getDefaultTimeZoneId())).toOffsetDateTime();
    }

    protected PollenUrlProvider pollenUrlHelper() {
        // A new provider is built from the current configuration on each call.
        return new PollenUrlProvider(getPollenServiceConfig());
    }

    protected String getPollVoteUrl(Poll poll) {
        // The page link without a token.
        return getPollVoteUrl(poll, null);
    }

    /** The vote page of a poll, with the permission token that a voter (or the creator) uses there. */
    protected String getPollVoteUrl(Poll poll, String token) {
        return getPollVoteUrl(getPollenEntityId(poll), token);
    }

    protected String getPollVoteUrl(PollenEntityId<Poll> pollId, String token) {
        pollId.encode();
        // Both overloads above end here. The vote URL is built by a PollenUrlProvider from the
        // reduced id and the token as given, null included.
        return pollenUrlHelper().getPollVoteUrl(pollId.getReducedId(), token);
    }
}
