/*
 * Opens one Hibernate session from the factory, begins a transaction on it, and hands out DAOs
 * that all work on that same session. Each DAO getter builds a new DAO holding only this session,
 * so rows created, changed or deleted through any of them share one transaction and reach the
 * database together when commit() runs. The expected order is construct, use DAOs, commit as often
 * as needed, then close. Closing discards any work done since the last commit. ENTITY_CLASSES is
 * the class list to register with Hibernate when the session factory is built.
 */
package org.lorrerel.pollen.persistence;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.lorrerel.pollen.persistence.entity.ChildFavoriteList;
import org.lorrerel.pollen.persistence.entity.ChildFavoriteListDao;
import org.lorrerel.pollen.persistence.entity.Choice;
import org.lorrerel.pollen.persistence.entity.ChoiceDao;
import org.lorrerel.pollen.persistence.entity.Comment;
import org.lorrerel.pollen.persistence.entity.CommentDao;
import org.lorrerel.pollen.persistence.entity.EmailToResend;
import org.lorrerel.pollen.persistence.entity.EmailToResendDao;
import org.lorrerel.pollen.persistence.entity.FavoriteList;
import org.lorrerel.pollen.persistence.entity.FavoriteListDao;
import org.lorrerel.pollen.persistence.entity.FavoriteListMember;
import org.lorrerel.pollen.persistence.entity.FavoriteListMemberDao;
import org.lorrerel.pollen.persistence.entity.LoginProvider;
import org.lorrerel.pollen.persistence.entity.LoginProviderDao;
import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.persistence.entity.PollDao;
import org.lorrerel.pollen.persistence.entity.PollEvent;
import org.lorrerel.pollen.persistence.entity.PollEventDao;
import org.lorrerel.pollen.persistence.entity.PollFeedDao;
import org.lorrerel.pollen.persistence.entity.PollenPrincipal;
import org.lorrerel.pollen.persistence.entity.PollenPrincipalDao;
import org.lorrerel.pollen.persistence.entity.PollenResource;
import org.lorrerel.pollen.persistence.entity.PollenResourceDao;
import org.lorrerel.pollen.persistence.entity.PollenToken;
import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.persistence.entity.PollenUserDao;
import org.lorrerel.pollen.persistence.entity.PollenUserEmailAddress;
import org.lorrerel.pollen.persistence.entity.PollenUserEmailAddressDao;
import org.lorrerel.pollen.persistence.entity.Question;
import org.lorrerel.pollen.persistence.entity.QuestionDao;
import org.lorrerel.pollen.persistence.entity.Report;
import org.lorrerel.pollen.persistence.entity.ReportDao;
import org.lorrerel.pollen.persistence.entity.SessionToken;
import org.lorrerel.pollen.persistence.entity.SessionTokenDao;
import org.lorrerel.pollen.persistence.entity.UserCredential;
import org.lorrerel.pollen.persistence.entity.UserCredentialDao;
import org.lorrerel.pollen.persistence.entity.Vote;
import org.lorrerel.pollen.persistence.entity.VoteDao;
import org.lorrerel.pollen.persistence.entity.VoteToChoice;
import org.lorrerel.pollen.persistence.entity.VoteToChoiceDao;
import org.lorrerel.pollen.persistence.entity.VoterList;
import org.lorrerel.pollen.persistence.entity.VoterListDao;
import org.lorrerel.pollen.persistence.entity.VoterListMember;
import org.lorrerel.pollen.persistence.entity.VoterListMemberDao;

/**
 * One Hibernate session with its current transaction, and the DAOs that work on it. commit()
 * commits and starts a new transaction; close() rolls back what was not committed.
 */
public class PollenPersistenceContext implements AutoCloseable {

    /** The classes to give Hibernate: the 21 entities and the embeddable PollenToken. */
    public static final List<Class<?>> ENTITY_CLASSES = List.of(
            Poll.class,
            Question.class,
            Choice.class,
            Vote.class,
            VoteToChoice.class,
            VoterList.class,
            VoterListMember.class,
            PollenPrincipal.class,
            PollenUser.class,
            PollenUserEmailAddress.class,
            UserCredential.class,
            LoginProvider.class,
            SessionToken.class,
            Comment.class,
            Report.class,
            PollEvent.class,
            PollenResource.class,
            FavoriteList.class,
            FavoriteListMember.class,
            ChildFavoriteList.class,
            EmailToResend.class,
            PollenToken.class);

    /**
     * Owned by this context: opened in the constructor and closed only by close(). Every DAO
     * handed out holds this same reference, so it must not be used after close().
     */
    private final Session session;

    /**
     * Not final because commit() replaces it with a freshly begun transaction. It always refers to
     * the latest one, which close() rolls back if it is still active.
     */
    private Transaction transaction;

    /**
     * Begins the transaction at once, so a new context is ready for DAO work with no further call.
     */
    public PollenPersistenceContext(SessionFactory sessionFactory) {
        this.session = sessionFactory.openSession();
        // If beginning the transaction throws, the constructor never returns an object. Closing
        // the session here is then the only chance to release it before rethrowing.
        try {
            this.transaction = session.beginTransaction();
        } catch (RuntimeException e) {
            session.close();
            throw e;
        }
    }

    /**
     * Gives direct access for work the DAOs do not cover; anything done through it joins the same
     * current transaction.
     */
    public Session getSession() {
        return session;
    }

    /**
     * Flushes and commits the current transaction, then begins a new one.
     */
    public void commit() {
        // Sends pending inserts, updates and deletes, such as those queued by the DAOs' persist
        // and remove calls, to the database inside the current transaction before it is committed.
        session.flush();
        // If this throws, the field still holds the failed transaction and no new one is begun.
        // close() then decides on rollback by checking isActive.
        transaction.commit();
        // A new transaction is begun right away, so DAO calls made after commit() still run inside
        // a transaction until the context is closed.
        transaction = session.beginTransaction();
    }

    /**
     * Rolls back the active transaction, if any, then closes the session.
     */
    @Override
    public void close() {
        // Makes close() safe to call twice, for example explicitly and again from
        // try-with-resources; the second call returns without touching the transaction.
        if (!session.isOpen()) {
            return;
        }
        try {
            // Only a transaction that is still active is rolled back, so work done since the last
            // successful commit() is discarded.
            if (transaction != null && transaction.isActive()) {
                transaction.rollback();
            }
        } finally {
            // Runs even when rollback throws, so the session is always closed once close() gets
            // past the isOpen check.
            session.close();
        }
    }

    /**
     * Each call returns a new DAO object. DAOs keep no state of their own besides the session and
     * the entity class, so creating them per call is cheap.
     */
    public PollDao getPollDao() {
        return new PollDao(session);
    }

    public QuestionDao getQuestionDao() {
        return new QuestionDao(session);
    }

    public ChoiceDao getChoiceDao() {
        return new ChoiceDao(session);
    }

    public VoteDao getVoteDao() {
        return new VoteDao(session);
    }

    public VoteToChoiceDao getVoteToChoiceDao() {
        return new VoteToChoiceDao(session);
    }

    public VoterListDao getVoterListDao() {
        return new VoterListDao(session);
    }

    public VoterListMemberDao getVoterListMemberDao() {
        return new VoterListMemberDao(session);
    }

    public PollenPrincipalDao getPollenPrincipalDao() {
        return new PollenPrincipalDao(session);
    }

    public PollenUserDao getPollenUserDao() {
        return new PollenUserDao(session);
    }

    public PollenUserEmailAddressDao getPollenUserEmailAddressDao() {
        return new PollenUserEmailAddressDao(session);
    }

    public UserCredentialDao getUserCredentialDao() {
        return new UserCredentialDao(session);
    }

    public LoginProviderDao getLoginProviderDao() {
        return new LoginProviderDao(session);
    }

    public SessionTokenDao getSessionTokenDao() {
        return new SessionTokenDao(session);
    }

    public CommentDao getCommentDao() {
        return new CommentDao(session);
    }

    public ReportDao getReportDao() {
        return new ReportDao(session);
    }

    public PollEventDao getPollEventDao() {
        return new PollEventDao(session);
    }

    public PollFeedDao getPollFeedDao() {
        return new PollFeedDao(session);
    }

    public PollenResourceDao getPollenResourceDao() {
        return new PollenResourceDao(session);
    }

    public FavoriteListDao getFavoriteListDao() {
        return new FavoriteListDao(session);
    }

    public FavoriteListMemberDao getFavoriteListMemberDao() {
        return new FavoriteListMemberDao(session);
    }

    public ChildFavoriteListDao getChildFavoriteListDao() {
        return new ChildFavoriteListDao(session);
    }

    public EmailToResendDao getEmailToResendDao() {
        return new EmailToResendDao(session);
    }
}
