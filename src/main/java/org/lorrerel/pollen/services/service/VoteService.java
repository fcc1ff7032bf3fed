/*
 * Votes on the questions of a poll: one per voter and question, in the voting period. In a FREE
 * poll anyone votes and gets the token of his vote; in RESTRICTED and GROUP polls only the members
 * of the voter lists do, through the token of their invitation (or their account).
 */
package org.lorrerel.pollen.services.service;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.lorrerel.pollen.persistence.entity.Choice;
import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.persistence.entity.PollType;
import org.lorrerel.pollen.persistence.entity.PollenPrincipal;
import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.persistence.entity.Question;
import org.lorrerel.pollen.persistence.entity.Vote;
import org.lorrerel.pollen.persistence.entity.VoteToChoice;
import org.lorrerel.pollen.persistence.entity.VoteVisibility;
import org.lorrerel.pollen.persistence.entity.VoterList;
import org.lorrerel.pollen.persistence.entity.VoterListMember;
import org.lorrerel.pollen.persistence.topia.TopiaNoResultException;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.bean.VoteBean;
import org.lorrerel.pollen.services.bean.VoteToChoiceBean;
import org.lorrerel.pollen.services.service.security.PollenInvalidPermissionException;
import org.lorrerel.pollen.services.service.security.PollenPermission;
import org.nuiton.util.pagination.PaginationParameter;
import org.nuiton.util.pagination.PaginationResult;

public class VoteService extends PollenServiceSupport {

    /**
     * Adds the caller's vote: voterId names the voting member in a RESTRICTED or GROUP poll (none:
     * the member of the caller's token or account). The vote takes the member's weight (1 in a
     * FREE poll); the returned permission is the voter's token.
     */
    public PollenEntityRef<Vote> addVote(String questionId, String voterId, VoteBean bean) throws InvalidFormException {
        checkIsConnectedRequired();
        Question question = getQuestion(questionId);
        Poll poll = question.getPoll();
        checkErrors(checkPoll(poll));
        VoterListMember member = getMember(poll, voterId);
        PollenPrincipal voter = member != null ? member.getPrincipal()
                : Optional.ofNullable(getSecurityContext().getPrincipal()).orElseGet(() -> getSecurityService().generatePollenPrincipal());
        ErrorMap errors = validateVote(question, bean);
        check(errors, "voter", getVoteDao().findByVoter(question, voter, getConnectedUser()).isEmpty(), "pollen.error.vote.alreadyVoted");
        checkErrors(errors);
        if (voter.getName() == null) {
            voter.setName(member != null && member.getName() != null ? member.getName() : StringUtils.trimToNull(bean.getVoterName()));
        }
        bean.setId(null);
        bean.setWeight(member == null ? 1 : member.getWeight());
        Vote vote = saveVote(question, bean);
        vote.setVoter(voter);
        vote.setVoterList(member == null ? null : member.getVoterList());
        getFeedService().onVoteAdded(question, vote);
        if (poll.isVoteNotification()) {
            commit();
            getNotificationService().onVoteAdded(question, vote);
        }
        return PollenEntityRef.of(Vote.class, vote.getTopiaId(), voter.getPermission().getToken());
    }

    /** Replaces the values of the vote of the bean's id, for its voter (by his token or account) or an administrator. */
    public VoteBean editVote(String questionId, String voterId, VoteBean bean) throws InvalidFormException {
        Question question = getQuestion(questionId);
        Vote vote = getVoterVote(question, bean.getId() == null ? null : bean.getId().getReducedId());
        ErrorMap errors = checkPoll(question.getPoll());
        if (errors.isEmpty()) {
            errors = validateVote(question, bean);
        }
        checkErrors(errors);
        saveVote(question, bean);
        getFeedService().onVoteEdited(question, vote);
        return toVoteBean(vote);
    }

    public void deleteVote(String questionId, String voterId, String id) throws InvalidFormException {
        Question question = getQuestion(questionId);
        Vote vote = getVoterVote(question, id);
        checkErrors(checkPoll(question.getPoll()));
        getFeedService().onVoteDeleted(question, vote);
        getVoteDao().delete(vote);
    }

    public VoteBean getVote(String questionId, String voterId, String voteId) {
        Question question = getQuestion(questionId);
        getPollService().checkCanReadPoll(question.getPoll());
        return toVoteBean(getVote0(question, voteId));
    }

    /** A blank vote (every choice of the question, not voted) for the voter, with his weight. */
    public VoteBean getNewVote(String questionId, String voterId) {
        Question question = getQuestion(questionId);
        getPollService().checkCanReadPoll(question.getPoll());
        VoterListMember member = getMember(question.getPoll(), voterId);
        VoteBean bean = new VoteBean();
        bean.setWeight(member == null ? 1 : member.getWeight());
        bean.setVoterName(member != null ? member.getName() : Optional.ofNullable(getConnectedUser()).map(PollenUser::getName).orElse(null));
        bean.setVoteToChoices(getChoiceDao().findByQuestion(question).stream().map(choice -> newVoteToChoiceBean(choice, null)).toList());
        return bean;
    }

    /** The vote on the question of the user of this reduced id (through any of his principals), null if none. */
    public Vote getVote(Question question, String userId) {
        PollenUser user = getPollenUserDao().forTopiaId(PollenEntityId.ofDecoded(PollenUser.class, userId).getEntityId());
        return getVoteDao().findByVoter(question, null, user).orElse(null);
    }

    public long getVoteCount(Question question) {
        return getVoteDao().countByQuestion(question);
    }

    /** A page of the question's votes (of one voter list when votingListId is set), oldest first. */
    public PaginationResult<VoteBean> getVotes(String questionId, String votingListId, PaginationParameter page) {
        Question question = getQuestion(questionId);
        Poll poll = question.getPoll();
        getPollService().checkCanReadPoll(poll);
        VoterList voterList = votingListId == null ? null : getVoterListService().getVoterList0(poll, votingListId);
        List<Vote> votes = getVoteDao().findByQuestion(question, voterList, page.getPageNumber() * page.getPageSize(), page.getPageSize());
        return PaginationResult.of(votes.stream().map(this::toVoteBean).toList(), getVoteDao().countByQuestion(question, voterList), page);
    }

    /** Anonymizes the votes older than pollen.anonymizeOlderVotes.age days: their voter is cleared, their values and weight stay. */
    public void purgeOldVotes() {
        getVoteDao().anonymizeOlderThan(new Date(getNow().getTime()
                - TimeUnit.DAYS.toMillis(getPollenServiceConfig().getAnonymizeOlderVotesAge())));
    }

    /** Creates the vote of a bean without id, or replaces the values of the vote of its id; null values are not stored. */
    public Vote saveVote(Question question, VoteBean vote) {
        Vote entity;
        if (vote.getId() == null) {
            entity = new Vote();
            entity.setQuestion(question);
            entity.setWeight(vote.getWeight());
            getVoteDao().create(entity);
        } else {
            entity = getVote0(question, vote.getId().getReducedId());
            getVoteToChoiceDao().findByVote(entity).forEach(getVoteToChoiceDao()::delete);
        }
        vote.getVoteToChoices().stream().filter(value -> value.getVoteValue() != null).forEach(value -> createVoteToChoice(entity, value));
        return entity;
    }

    public VoteToChoice createVoteToChoice(Vote vote, VoteToChoiceBean voteToChoiceBean) {
        VoteToChoice entity = new VoteToChoice();
        entity.setVote(vote);
        entity.setChoice(getChoiceDao().forTopiaId(voteToChoiceBean.getChoiceId().getEntityId()));
        entity.setVoteValue(voteToChoiceBean.getVoteValue());
        return getVoteToChoiceDao().create(entity);
    }

    /**
     * The vote as the caller sees it: the token for its voter only; the voter's name for him, and
     * for everybody (EVERYBODY) or the creator (CREATOR) as the poll's vote visibility says.
     */
    public VoteBean toVoteBean(Vote vote) {
        Poll poll = vote.getQuestion().getPoll();
        PollenPrincipal voter = vote.getVoter();
        boolean own = voter != null && isPermitted(new PollenPermission(voter));
        VoteBean bean = new VoteBean();
        bean.setId(getPollenEntityId(vote));
        bean.setPermission(own ? voter.getPermission().getToken() : null);
        if (voter != null && (own || poll.getVoteVisibility() == VoteVisibility.EVERYBODY
                || poll.getVoteVisibility() == VoteVisibility.CREATOR && isPermitted(new PollenPermission(poll.getCreator())))) {
            bean.setVoterName(voter.getName());
        }
        bean.setWeight(vote.getWeight());
        bean.setVoteToChoices(getVoteToChoiceDao().findByVote(vote).stream().map(this::toVoteToChoiceBean).toList());
        return bean;
    }

    public VoteToChoiceBean toVoteToChoiceBean(VoteToChoice entity) {
        return newVoteToChoiceBean(entity.getChoice(), entity.getVoteValue());
    }

    /**
     * Checks that each value names a choice of the question once; then fills the values to list
     * every choice of the question in order (null: not voted) and checks them by the question's
     * counting method and config.
     */
    public ErrorMap validateVote(Question questionEntity, VoteBean voteEntity) {
        ErrorMap errors = new ErrorMap();
        List<Choice> choices = getChoiceDao().findByQuestion(questionEntity);
        Map<String, VoteToChoiceBean> values = new HashMap<>();
        for (VoteToChoiceBean value : Objects.requireNonNullElse(voteEntity.getVoteToChoices(), List.<VoteToChoiceBean>of())) {
            String choiceId = value.getChoiceId() == null ? null : value.getChoiceId().getEntityId();
            check(errors, "voteToChoices", choices.stream().anyMatch(choice -> choice.getTopiaId().equals(choiceId))
                    && values.put(choiceId, value) == null, "pollen.error.vote.choice");
        }
        if (errors.isEmpty()) {
            voteEntity.setVoteToChoices(choices.stream().map(choice -> values.getOrDefault(choice.getTopiaId(), newVoteToChoiceBean(choice, null))).toList());
            VoteCountingService voteCountingService = getVoteCountingService();
            errors = voteCountingService.validateVote(voteEntity, voteCountingService.getVoteCounting(questionEntity),
                    voteCountingService.getVoteCountingConfig(questionEntity));
        }
        return errors;
    }

    /** Votes are taken in the voting period only: from the begin date (if any) until the end date (if any). */
    public ErrorMap checkPoll(Poll poll) {
        ErrorMap errors = new ErrorMap();
        Date now = getNow();
        check(errors, "poll", poll.getBeginDate() == null || !now.before(poll.getBeginDate()), "pollen.error.vote.pollNotStarted");
        check(errors, "poll", poll.getEndDate() == null || now.before(poll.getEndDate()), "pollen.error.vote.pollClosed");
        return errors;
    }

    private Question getQuestion(String questionId) {
        return getQuestionDao().forTopiaId(PollenEntityId.ofDecoded(Question.class, questionId).getEntityId());
    }

    private Vote getVote0(Question question, String voteId) {
        Vote vote = getVoteDao().forTopiaId(PollenEntityId.ofDecoded(Vote.class, voteId).getEntityId());
        if (!vote.getQuestion().getTopiaId().equals(question.getTopiaId())) {
            throw new TopiaNoResultException("No vote " + voteId + " on this question");
        }
        return vote;
    }

    /** The vote, once the caller is shown to be its voter or an administrator (an anonymized vote has no voter). */
    private Vote getVoterVote(Question question, String voteId) {
        Vote vote = getVote0(question, voteId);
        checkPermission(new PollenPermission(Objects.requireNonNullElseGet(vote.getVoter(), PollenPrincipal::new)));
        return vote;
    }

    /**
     * The member who votes in a RESTRICTED or GROUP poll: the one of voterId (a member's reduced
     * id) when given, else the one of the caller's token or account; he must be the caller (or the
     * caller an administrator). Null in a FREE poll.
     */
    private VoterListMember getMember(Poll poll, String voterId) {
        if (poll.getPollType() == PollType.FREE) {
            return null;
        }
        String principalId = Optional.ofNullable(getSecurityContext().getPrincipal()).map(PollenPrincipal::getTopiaId).orElse(null);
        String userId = Optional.ofNullable(getConnectedUser()).map(PollenUser::getTopiaId).orElse(null);
        String memberId = voterId == null ? null : PollenEntityId.ofDecoded(VoterListMember.class, voterId).getEntityId();
        VoterListMember member = getVoterListMemberDao().findByPoll(poll).stream().filter(m -> memberId != null ? m.getTopiaId().equals(memberId)
                        : m.getPrincipal().getTopiaId().equals(principalId)
                        || m.getPrincipal().getPollenUser() != null && m.getPrincipal().getPollenUser().getTopiaId().equals(userId))
                .findFirst().orElse(null);
        checkPermission(new PollenPermission(member == null ? new PollenPrincipal() : member.getPrincipal()));
        if (member == null) {
            throw new PollenInvalidPermissionException("Not a voter of this poll");
        }
        return member;
    }

    private VoteToChoiceBean newVoteToChoiceBean(Choice choice, Integer value) {
        VoteToChoiceBean bean = new VoteToChoiceBean();
        bean.setChoiceId(getPollenEntityId(choice));
        bean.setVoteValue(value);
        return bean;
    }
}
