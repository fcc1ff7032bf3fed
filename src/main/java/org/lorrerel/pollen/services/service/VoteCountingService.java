/*
 * Results of the questions, counted by their counting method.
 */
package org.lorrerel.pollen.services.service;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import org.lorrerel.pollen.persistence.entity.Choice;
import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.persistence.entity.PollType;
import org.lorrerel.pollen.persistence.entity.Question;
import org.lorrerel.pollen.persistence.entity.Vote;
import org.lorrerel.pollen.persistence.entity.VoterList;
import org.lorrerel.pollen.services.PollenTechnicalException;
import org.lorrerel.pollen.services.bean.ListVoteCountingResultBean;
import org.lorrerel.pollen.services.bean.PollStatus;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.VoteBean;
import org.lorrerel.pollen.services.bean.VoteCountingResultBean;
import org.lorrerel.pollen.votecounting.api.VoteCounting;
import org.lorrerel.pollen.votecounting.api.VoteCountingStrategy;
import org.lorrerel.pollen.votecounting.api.VoteCountings;
import org.lorrerel.pollen.votecounting.api.model.ListOfVoter;
import org.lorrerel.pollen.votecounting.api.model.SimpleVoter;
import org.lorrerel.pollen.votecounting.api.model.VoteCountingConfig;

public class VoteCountingService extends PollenServiceSupport {

    /** The JSON of the counting configs, kept on the questions. */
    static final ObjectMapper JSON = JsonMapper.builder()
            .disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .build();

    /** The result of the question; in a GROUP poll, each group counts normalized and weighted. */
    public VoteCountingResultBean getMainResult(String questionId) {
        Question question = getResultQuestion(questionId);
        return toResult(question, toListOfVoters(question, getVoterListService().getMainVoterList0(question.getPoll()), getVotes(question)));
    }

    /** The result of every vote with its voter's weight, the groups aside. */
    public VoteCountingResultBean getSimpleResult(String questionId) {
        Question question = getResultQuestion(questionId);
        return toResult(question, toSimpleVotersGroup(getVotes(question)));
    }

    /** The main result and the result of each group of the poll's main list. */
    public ListVoteCountingResultBean getGroupResult(String questionId) {
        Question question = getResultQuestion(questionId);
        List<Vote> votes = getVotes(question);
        VoterList main = getVoterListService().getMainVoterList0(question.getPoll());
        List<ListVoteCountingResultBean.GroupResult> groups = main == null ? List.of() : getVoterListDao().findChildren(main).stream()
                .map(group -> new ListVoteCountingResultBean.GroupResult(getPollenEntityId(group), group.getName(), group.getWeight(),
                        toResult(question, toListOfVoters(group, votes)))).toList();
        return new ListVoteCountingResultBean(toResult(question, toListOfVoters(question, main, votes)), groups);
    }

    public List<Vote> getVotes(Question question) {
        return getVoteDao().findByQuestion(question, null, 0, 0);
    }

    public VoteCounting getVoteCounting(Question question) {
        return VoteCountings.forLegacyId(question.getVoteCountingType()).getVoteCounting();
    }

    /** The config of the question, read as its counting method's type; the default config when it has none. */
    public VoteCountingConfig getVoteCountingConfig(Question question) {
        VoteCounting voteCounting = getVoteCounting(question);
        try {
            return question.getVoteCountingConfig() == null ? voteCounting.newConfig()
                    : JSON.readValue(question.getVoteCountingConfig(), voteCounting.configType());
        } catch (JsonProcessingException e) {
            throw new PollenTechnicalException(e);
        }
    }

    public VoteCountingConfig newConfig(VoteCountings voteCountings) {
        return voteCountings.getVoteCounting().newConfig();
    }

    public String configToJson(VoteCountingConfig config) {
        try {
            return JSON.writeValueAsString(config);
        } catch (JsonProcessingException e) {
            throw new PollenTechnicalException(e);
        }
    }

    public VoteCountingStrategy<?> initVoteCountingStrategy(Question question) {
        return getVoteCounting(question).strategy();
    }

    /** The voters of the question: by group under the main list in a GROUP poll, all in one list otherwise. */
    public ListOfVoter toListOfVoters(Question question, VoterList voterList, List<Vote> votes) {
        return voterList == null || question.getPoll().getPollType() != PollType.GROUP ? toSimpleVotersGroup(votes)
                : toListOfVoters(voterList, votes);
    }

    /** The voters of the list, with its groups as weighted sub-lists. */
    public ListOfVoter toListOfVoters(VoterList voterList, List<Vote> votes) {
        return new ListOfVoter(voterList.getTopiaId(), voterList.getWeight(),
                votes.stream().filter(vote -> vote.getVoterList() != null && vote.getVoterList().getTopiaId().equals(voterList.getTopiaId()))
                        .map(this::toSimpleVoter).toList(),
                getVoterListDao().findChildren(voterList).stream().map(child -> toListOfVoters(child, votes)).toList());
    }

    public ListOfVoter toSimpleVotersGroup(List<Vote> votes) {
        return new ListOfVoter(null, 1, votes.stream().map(this::toSimpleVoter).toList(), List.of());
    }

    public SimpleVoter toSimpleVoter(Vote vote) {
        Map<String, Integer> values = new HashMap<>();
        getVoteToChoiceDao().findByVote(vote).forEach(value -> values.put(value.getChoice().getTopiaId(), value.getVoteValue()));
        return new SimpleVoter(vote.getTopiaId(), vote.getWeight(), values);
    }

    /** The voter of the bean's values (choice ids of the bean; a null value is not voted). */
    public SimpleVoter toSimpleVoter(VoteBean voteBean) {
        Map<String, Integer> values = new HashMap<>();
        voteBean.getVoteToChoices().stream().filter(value -> value.getVoteValue() != null)
                .forEach(value -> values.put(value.getChoiceId().getEntityId(), value.getVoteValue()));
        return new SimpleVoter(voteBean.getId() == null ? null : voteBean.getId().getEntityId(), voteBean.getWeight(), values);
    }

    /** The counting method's checks of the vote, whose values list every choice of the question. */
    public ErrorMap validateVote(VoteBean voteBean, VoteCounting voteCounting, VoteCountingConfig config) {
        ErrorMap errors = new ErrorMap();
        voteCounting.validate(toSimpleVoter(voteBean), voteBean.getVoteToChoices().stream().map(value -> value.getChoiceId().getEntityId()).toList(), config)
                .forEach(error -> errors.addError("voteToChoices", error));
        return errors;
    }

    /**
     * The question of this reduced id, once the caller may see its results: the creator and
     * administrators always; others when the results are continuous or the poll closed, and the
     * result visibility lets them (VOTERS: those who voted in the poll).
     */
    private Question getResultQuestion(String questionId) {
        Question question = getQuestionDao().forTopiaId(PollenEntityId.ofDecoded(Question.class, questionId).getEntityId());
        Poll poll = question.getPoll();
        PollService pollService = getPollService();
        pollService.checkCanReadPoll(poll);
        boolean visible = (poll.isContinuousResults() || pollService.getPollStatus(poll) == PollStatus.CLOSED)
                && switch (poll.getResultVisibility()) {
                    case EVERYBODY -> true;
                    case VOTERS -> getVoteDao().hasVoted(poll, getSecurityContext().getPrincipal(), getConnectedUser());
                    case CREATOR -> false;
                };
        if (!visible) {
            pollService.checkCanEditPoll(poll);
        }
        return question;
    }

    /** The scores of the question's choices, in choice order, rounded to 6 decimals and ranked. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private VoteCountingResultBean toResult(Question question, ListOfVoter voters) {
        List<Choice> choices = getChoiceDao().findByQuestion(question);
        Map<String, Double> scores = ((VoteCountingStrategy) initVoteCountingStrategy(question))
                .count(voters, choices.stream().map(Choice::getTopiaId).toList(), getVoteCountingConfig(question));
        List<Double> rounded = choices.stream().map(choice -> Math.round(scores.get(choice.getTopiaId()) * 1e6) / 1e6).toList();
        return new VoteCountingResultBean(IntStream.range(0, choices.size()).mapToObj(i -> new VoteCountingResultBean.ChoiceScore(
                getPollenEntityId(choices.get(i)), rounded.get(i), 1 + (int) rounded.stream().filter(score -> score > rounded.get(i)).count())).toList());
    }
}
