/*
 * Comments on a poll and on its questions.
 */
package org.lorrerel.pollen.services.service;

import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.lorrerel.pollen.persistence.entity.Comment;
import org.lorrerel.pollen.persistence.entity.CommentVisibility;
import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.persistence.entity.Question;
import org.lorrerel.pollen.persistence.topia.TopiaNoResultException;
import org.lorrerel.pollen.services.bean.CommentBean;
import org.lorrerel.pollen.services.bean.CommentInputsBean;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.service.security.PollenInvalidPermissionException;
import org.lorrerel.pollen.services.service.security.PollenPermission;
import org.nuiton.util.pagination.PaginationParameter;
import org.nuiton.util.pagination.PaginationResult;

/**
 * A comment is written by a connected user or by a visitor who types his name. Its author is a
 * new principal whose permission token edits or deletes it; the poll's creator and administrators
 * delete any. The poll's comment visibility says who reads the comments: every reader of the poll
 * (EVERYBODY), else the creator only, and each author his own; NOBODY takes no new comment.
 */
public class CommentService extends PollenServiceSupport {

    /**
     * A null question selects the comments on the poll itself, not those on its questions.
     * getComments checks the visibility first.
     */
    public PaginationResult<CommentBean> getPollComments(PollenEntityId<Poll> pollId, PaginationParameter paginationParameter) {
        return getComments(getReadablePoll(pollId), null, paginationParameter);
    }

    public PaginationResult<CommentBean> getQuestionComments(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, PaginationParameter paginationParameter) {
        Poll poll = getReadablePoll(pollId);
        // getQuestion resolves the question inside this poll, so a question of another poll fails
        // before any comment is read.
        return getComments(poll, getQuestion(poll, questionId), paginationParameter);
    }

    public CommentBean getPollComment(PollenEntityId<Poll> pollId, PollenEntityId<Comment> commentId) {
        // Authors read their own comment whatever the visibility. Other callers pass through
        // checkCanReadComments in toReadableCommentBean.
        return toReadableCommentBean(getPollComment(getReadablePoll(pollId), commentId));
    }

    public CommentBean getQuestionComment(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, PollenEntityId<Comment> commentId) {
        // The question is resolved within the readable poll, and the comment within that question.
        return toReadableCommentBean(getQuestionComment(getQuestion(getReadablePoll(pollId), questionId), commentId));
    }

    /** A comment on the poll itself (404 when the poll has none of this id). */
    public Comment getPollComment(Poll poll, PollenEntityId<Comment> commentId) {
        return getComment(poll, null, commentId);
    }

    public Comment getQuestionComment(Question question, PollenEntityId<Comment> commentId) {
        return getComment(question.getPoll(), question, commentId);
    }

    /** A new comment of the caller on the poll, his name filled in when he is connected. */
    public CommentBean getNewPollComment(PollenEntityId<Poll> pollId) {
        return getNewComment(getReadablePoll(pollId));
    }

    public CommentBean getNewQuestionComment(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId) {
        Poll poll = getReadablePoll(pollId);
        // The result is discarded. The call only checks that the question belongs to the poll,
        // throwing otherwise; the new bean does not depend on the question.
        getQuestion(poll, questionId);
        return getNewComment(poll);
    }

    public PollenEntityRef<Comment> createPollComment(PollenEntityId<Poll> pollId, CommentInputsBean commentInputsBean) throws InvalidFormException {
        // The inputs are rebuilt with a null id, so any id the client sent is dropped.
        // writeComment and saveComment then create a comment rather than update one.
        return writeComment(pollId, null, new CommentInputsBean(null, commentInputsBean.text(), commentInputsBean.authorName()), true);
    }

    /** Saves the comment whose id the bean holds; only its author (or an administrator) may. */
    public PollenEntityRef<Comment> updatePollComment(PollenEntityId<Poll> pollId, CommentInputsBean commentInputsBean) throws InvalidFormException {
        // Here the bean's id is kept. writeComment with create false loads that comment in the
        // poll and checks its author's permission.
        return writeComment(pollId, null, commentInputsBean, false);
    }

    public CommentBean editPollComment(PollenEntityId<Poll> pollId, CommentBean commentBean) throws InvalidFormException {
        return editComment(pollId, null, commentBean);
    }

    public PollenEntityRef<Comment> addQuestionComment(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, CommentBean commentBean) throws InvalidFormException {
        // As in createPollComment, only the text and the author name are passed on, with a null
        // id.
        return writeComment(pollId, questionId, new CommentInputsBean(null, commentBean.getText(), commentBean.getAuthorName()), true);
    }

    public CommentBean editQuestionComment(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, CommentBean commentBean) throws InvalidFormException {
        return editComment(pollId, questionId, commentBean);
    }

    public void deletePollComment(PollenEntityId<Poll> pollId, PollenEntityId<Comment> commentId) {
        // Deleting only needs read access to the poll. The rule that the caller must be the
        // creator or the author is applied in deleteComment.
        deleteComment(getReadablePoll(pollId), null, commentId);
    }

    public void deleteQuestionComment(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, PollenEntityId<Comment> commentId) {
        Poll poll = getReadablePoll(pollId);
        deleteComment(poll, getQuestion(poll, questionId), commentId);
    }

    /** The text is required, and the author's name unless the caller is connected (his name is taken). */
    public ErrorMap checkComment(CommentInputsBean commentInputsBean) {
        ErrorMap errors = new ErrorMap();
        // The text and the name are checked independently, so an empty form from a visitor yields
        // two errors.
        checkNotBlank(errors, "text", commentInputsBean.text(), "pollen.error.comment.text.required");
        // getAuthorName falls back to the connected user's name when the typed name is blank. A
        // connected user therefore passes with no name, and a visitor without a name gets
        // authorName.required.
        checkNotBlank(errors, "authorName", getAuthorName(commentInputsBean), "pollen.error.comment.authorName.required");
        return errors;
    }

    /** Creates (null id) or updates a checked comment on the poll itself. */
    public Comment savePollComment(Poll poll, CommentInputsBean bean) {
        return saveComment(poll, null, bean);
    }

    public Comment saveQuestionComment(Question question, CommentBean commentBean) {
        // toInputs keeps the bean's id. With an id this updates that comment, which must be on
        // this question; without an id it creates one.
        return saveComment(question.getPoll(), question, toInputs(commentBean));
    }

    public long getPollCommentCount(Poll poll) {
        return getCommentDao().countByPoll(poll);
    }

    public long getQuestionCommentCount(Question question) {
        return getCommentDao().countByQuestion(question);
    }

    /** The comment as its reader sees it: the author's token only for the author and the poll's creator. */
    public CommentBean toCommentBean(Comment comment) {
        CommentBean bean = new CommentBean();
        bean.setId(getPollenEntityId(comment));
        // The token goes out only when the caller holds the author's principal or the poll
        // creator's. Anyone else gets a bean with no permission and so cannot use it to edit.
        if (isPermitted(new PollenPermission(comment.getAuthor())) || isPermitted(new PollenPermission(comment.getPoll().getCreator()))) {
            bean.setPermission(comment.getAuthor().getPermission().getToken());
        }
        bean.setAuthorName(comment.getAuthorName());
        // The Optional chain gives null for a visitor author or for a user without an avatar,
        // instead of failing.
        bean.setAuthorAvatar(Optional.ofNullable(comment.getAuthor().getPollenUser()).map(PollenUser::getAvatar)
                .map(avatar -> getPollenEntityId(avatar).getReducedId()).orElse(null));
        bean.setText(comment.getText());
        // The post date is the creation date set once by saveComment from getNow; updates leave it
        // unchanged.
        bean.setPostDate(comment.getTopiaCreateDate());
        return bean;
    }

    private Poll getReadablePoll(PollenEntityId<Poll> pollId) {
        return getPollService().getReadablePoll(pollId.getReducedId());
    }

    private Question getQuestion(Poll poll, PollenEntityId<Question> questionId) {
        return getQuestionService().getQuestion0(poll, questionId.getReducedId());
    }

    private Comment getComment(Poll poll, Question question, PollenEntityId<Comment> commentId) {
        // A null commentId is passed on as a null entity id to forTopiaId.
        Comment comment = getCommentDao().forTopiaId(Optional.ofNullable(commentId).map(PollenEntityId::getEntityId).orElse(null));
        // The comment must match on both poll and question. A null question on both sides means a
        // comment on the poll itself. Example: a question comment asked through getPollComment
        // compares question Q with null, and is reported as not found.
        if (!comment.getPoll().getTopiaId().equals(poll.getTopiaId())
                || !Objects.equals(Optional.ofNullable(comment.getQuestion()).map(Question::getTopiaId).orElse(null),
                Optional.ofNullable(question).map(Question::getTopiaId).orElse(null))) {
            throw new TopiaNoResultException("No comment " + commentId.getReducedId() + " there");
        }
        return comment;
    }

    /** Unless the poll shows its comments to everybody, only its creator (and administrators) read them. */
    private void checkCanReadComments(Poll poll) {
        // Only EVERYBODY opens the comments to every reader. Any other visibility, NOBODY
        // included, needs checkCanEditPoll to pass.
        if (poll.getCommentVisibility() != CommentVisibility.EVERYBODY) {
            getPollService().checkCanEditPoll(poll);
        }
    }

    private PaginationResult<CommentBean> getComments(Poll poll, Question question, PaginationParameter page) {
        checkCanReadComments(poll);
        PaginationResult<Comment> comments = getCommentDao().findComments(poll, question, page);
        // The total count comes from the DAO result, so the pagination covers all matching
        // comments, not only this page.
        return PaginationResult.of(comments.getElements().stream().map(this::toCommentBean).toList(), comments.getCount(), page);
    }

    private CommentBean toReadableCommentBean(Comment comment) {
        // The author's own permission skips the visibility check. An author therefore reads his
        // comment even when the poll hides comments from others.
        if (isNotPermitted(new PollenPermission(comment.getAuthor()))) {
            checkCanReadComments(comment.getPoll());
        }
        return toCommentBean(comment);
    }

    private CommentBean getNewComment(Poll poll) {
        checkCanAddComment(poll);
        CommentBean bean = new CommentBean();
        // An empty input bean makes getAuthorName return the connected user's name, or null when
        // no one is connected.
        bean.setAuthorName(getAuthorName(new CommentInputsBean(null, null, null)));
        return bean;
    }

    private void checkCanAddComment(Poll poll) {
        // The connection check runs first. Then NOBODY is refused; EVERYBODY and any other
        // visibility take new comments.
        checkIsConnectedRequired();
        if (poll.getCommentVisibility() == CommentVisibility.NOBODY) {
            throw new PollenInvalidPermissionException("This poll takes no comment");
        }
    }

    private String getAuthorName(CommentInputsBean bean) {
        // A typed name wins over the account name; null or blank falls back to the connected
        // user's name. With no one connected the result is null, which checkComment reports as
        // required.
        return StringUtils.defaultIfBlank(bean.authorName(), Optional.ofNullable(getConnectedUser()).map(PollenUser::getName).orElse(null));
    }

    private CommentInputsBean toInputs(CommentBean bean) {
        return new CommentInputsBean(bean.getId(), bean.getText(), bean.getAuthorName());
    }

    private CommentBean editComment(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, CommentBean commentBean) throws InvalidFormException {
        // Updates with create false, then reloads the saved comment from the DAO by the ref's
        // entity id to build the returned bean.
        PollenEntityRef<Comment> ref = writeComment(pollId, questionId, toInputs(commentBean), false);
        return toCommentBean(getCommentDao().forTopiaId(ref.getEntityId()));
    }

    /**
     * Creates or updates the comment after the checks: a new comment needs a poll that
     * takes comments, an update the author's permission. The feed tells it; the poll's creator is
     * mailed a new comment when he asked for it.
     */
    private PollenEntityRef<Comment> writeComment(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, CommentInputsBean bean,
                                                  boolean create) throws InvalidFormException {
        Poll poll = getReadablePoll(pollId);
        // A null questionId means a comment on the poll itself.
        Question question = questionId == null ? null : getQuestion(poll, questionId);
        if (create) {
            checkCanAddComment(poll);
        } else {
            // For an update, the comment is located in this poll and question by the bean's id.
            // The caller must hold its author's permission, otherwise checkPermission stops the
            // call.
            checkPermission(new PollenPermission(getComment(poll, question, bean.id()).getAuthor()));
        }
        // The form is checked only after the rights checks, so a caller without rights gets a
        // permission error, not form errors.
        ErrorMap errors = checkComment(bean);
        checkErrors(errors);
        Comment comment = saveComment(poll, question, bean);
        FeedService feedService = getFeedService();
        if (!create) {
            if (question == null) {
                feedService.onCommentEdited(poll, comment);
            } else {
                feedService.onCommentEdited(question, comment);
            }
        } else {
            if (question == null) {
                feedService.onCommentAdded(poll, comment);
            } else {
                feedService.onCommentAdded(question, comment);
            }
            // The new comment and its feed entry are committed before the notification is sent.
            // Updates send no notification.
            commit();
            getNotificationService().sendCommentAdded(comment);
        }
        // The reference carries the author's token, so the client that wrote the comment can use
        // it later to edit or delete it.
        return PollenEntityRef.of(Comment.class, comment.getTopiaId(), comment.getAuthor().getPermission().getToken());
    }

    private Comment saveComment(Poll poll, Question question, CommentInputsBean bean) {
        // The id decides between create and update. An update loads the comment through
        // getComment, so the id must belong to this poll and question.
        Comment comment = bean.id() == null ? new Comment() : getComment(poll, question, bean.id());
        // trim() needs non-null text and name. writeComment runs checkComment first, which rejects
        // both when blank.
        comment.setText(bean.text().trim());
        // The name is recomputed here, so a connected user who typed none gets his account name
        // stored.
        comment.setAuthorName(getAuthorName(bean).trim());
        if (bean.id() == null) {
            comment.setPoll(poll);
            comment.setQuestion(question);
            // Each new comment gets a fresh principal, whose token later grants edit and delete.
            // Poll, question, author and date are set only on creation, so an update never moves a
            // comment or changes its author.
            comment.setAuthor(getSecurityService().generatePollenPrincipal());
            comment.setTopiaCreateDate(getNow());
            getCommentDao().create(comment);
        }
        return comment;
    }

    private void deleteComment(Poll poll, Question question, PollenEntityId<Comment> commentId) {
        Comment comment = getComment(poll, question, commentId);
        // The poll creator's permission allows deleting any comment. Anyone else must hold the
        // comment's author permission.
        if (isNotPermitted(new PollenPermission(poll.getCreator()))) {
            checkPermission(new PollenPermission(comment.getAuthor()));
        }
        if (question == null) {
            // The feed is told before the delete, while the comment still exists.
            getFeedService().onCommentDeleted(poll, comment);
        } else {
            getFeedService().onCommentDeleted(question, comment);
        }
        // Reports whose parent is the comment are deleted before the comment itself.
        getReportDao().deleteByParentId(comment.getTopiaId());
        getCommentDao().delete(comment);
    }
}
