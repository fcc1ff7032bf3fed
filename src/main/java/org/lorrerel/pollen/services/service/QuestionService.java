/*
 * Questions of a poll.
 */
package org.lorrerel.pollen.services.service;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.persistence.entity.Question;
import org.lorrerel.pollen.persistence.topia.TopiaNoResultException;
import org.lorrerel.pollen.services.PollenTechnicalException;
import org.lorrerel.pollen.services.bean.ChoiceBean;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.QuestionBean;

/**
 * Reads the questions of a poll into beans, checks the questions a form submits, and writes them
 * back into the poll with their choices, keeping the poll's question list in step with the
 * submitted list.
 */
public class QuestionService extends PollenServiceSupport {

    /**
     * Reads each question's stored counting config into a plain Map for the bean, with no
     * knowledge of the counting method's own config type.
     */
    protected static final ObjectMapper JSON = new ObjectMapper().disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);

    /** A question of the poll (404 when the poll has none of this reduced id). */
    public Question getQuestion0(Poll poll, String questionId) {
        // The reduced id is decoded to a topia id and loaded first; only then is the owning poll
        // compared.
        Question question = getQuestionDao().forTopiaId(PollenEntityId.ofDecoded(Question.class, questionId).getEntityId());
        // Topia ids are compared, not entities, so a question that exists but belongs to another
        // poll is reported as missing rather than returned.
        if (!question.getPoll().getTopiaId().equals(poll.getTopiaId())) {
            throw new TopiaNoResultException("No question " + questionId + " in this poll");
        }
        return question;
    }

    public List<QuestionBean> getQuestions(Poll poll) {
        // The beans follow the order in which the DAO returns the questions; toList gives a list
        // that can't be modified.
        return getQuestionDao().findByPoll(poll).stream().map(this::toQuestionBean).toList();
    }

    public QuestionBean toQuestionBean(Question question) {
        QuestionBean bean = new QuestionBean();
        // Each bean also costs a choice lookup and two count queries, so a poll with many
        // questions means many queries.
        bean.setId(getPollenEntityId(question));
        bean.setTitle(question.getTitle());
        bean.setVoteCountingType(question.getVoteCountingType());
        try {
            // A question without a stored config keeps a null config in the bean rather than the
            // default one; stored JSON that can't be read becomes a PollenTechnicalException.
            bean.setVoteCountingConfig(question.getVoteCountingConfig() == null ? null
                    : JSON.readValue(question.getVoteCountingConfig(), Map.class));
        } catch (JsonProcessingException e) {
            throw new PollenTechnicalException(e);
        }
        // The choices are copied into an ArrayList so the bean holds a list it can change.
        bean.setChoices(new ArrayList<>(getChoiceService().getChoices(question)));
        bean.setVoteCount(getVoteDao().countByQuestion(question));
        bean.setCommentCount(getCommentDao().countByQuestion(question));
        return bean;
    }

    /** A poll has questions, each with a title and choices whose values are set and distinct. */
    public void checkQuestions(ErrorMap errors, List<QuestionBean> questions) {
        // check returns whether its condition held, so a null or empty list records one error on
        // "questions" and stops before the loop would read it.
        if (!check(errors, "questions", questions != null && !questions.isEmpty(), "pollen.error.poll.questions.required")) {
            return;
        }
        for (int i = 0; i < questions.size(); i++) {
            // Field paths carry the indexes, for example "questions[2].choices[0].choiceValue" for
            // the first choice of the third question.
            String field = "questions[" + i + "].";
            QuestionBean question = questions.get(i);
            // A missing title doesn't stop the choice checks, so one pass reports every error of
            // every question.
            checkNotBlank(errors, field + "title", question.getTitle(), "pollen.error.question.title.required");
            List<ChoiceBean> choices = question.getChoices();
            if (check(errors, field + "choices", choices != null && !choices.isEmpty(), "pollen.error.question.choices.required")) {
                // Values are compared within one question only, so two questions may both offer
                // the same value.
                Set<String> values = new HashSet<>();
                for (int j = 0; j < choices.size(); j++) {
                    // Values are trimmed before both checks, so " Yes" and "Yes" count as
                    // duplicates; StringUtils.trim keeps a null as null, which then fails the
                    // blank check.
                    String value = StringUtils.trim(choices.get(j).getChoiceValue());
                    if (checkNotBlank(errors, field + "choices[" + j + "].choiceValue", value, "pollen.error.choice.choiceValue.required")) {
                        // The set only sees non-blank values, and add returns false on a repeat:
                        // with values "A", "B", "A" the error goes on choices[2], not on
                        // choices[0].
                        check(errors, field + "choices[" + j + "].choiceValue", values.add(value), "pollen.error.choice.choiceValue.duplicate");
                    }
                }
            }
        }
    }

    /** Writes the checked questions into the poll: updates those of an id, creates the others, deletes those left out. */
    public void saveQuestions(Poll poll, List<QuestionBean> questions) {
        // Copied into a mutable list because every matched question is removed from it; whatever
        // remains at the end is deleted.
        List<Question> existing = new ArrayList<>(getQuestionDao().findByPoll(poll));
        for (int i = 0; i < questions.size(); i++) {
            QuestionBean bean = questions.get(i);
            // A bean without an id, or whose id matches none of this poll's questions, gets a new
            // Question, so an id taken from another poll creates a question here instead of
            // changing that one.
            Question question = existing.stream()
                    .filter(q -> bean.getId() != null && q.getTopiaId().equals(bean.getId().getEntityId()))
                    .findFirst().orElseGet(Question::new);
            existing.remove(question);
            question.setPoll(poll);
            // The order is the bean's index in the submitted list, starting at 0.
            question.setQuestionOrder(i);
            // Relies on checkQuestions having passed: a null title would fail here.
            question.setTitle(bean.getTitle().trim());
            // The bean's counting type wins; when it has none, a new question, which has no topia
            // id yet, takes the configured default and an existing question keeps its stored type.
            question.setVoteCountingType(Objects.requireNonNullElse(bean.getVoteCountingType(), question.getTopiaId() == null
                    ? getPollenServiceConfig().getDefaultVoteCountingType() : question.getVoteCountingType()));
            VoteCountingService voteCountingService = getVoteCountingService();
            // The counting type is set just above because getVoteCounting reads it to pick the
            // config type; the bean's map is converted to that type, then stored as JSON, and a
            // null config clears the stored one.
            question.setVoteCountingConfig(bean.getVoteCountingConfig() == null ? null : voteCountingService.configToJson(VoteCountingService.JSON
                    .convertValue(bean.getVoteCountingConfig(), voteCountingService.getVoteCounting(question).configType())));
            // Only new questions are created here, and before saveChoices so their choices attach
            // to a created question.
            if (question.getTopiaId() == null) {
                getQuestionDao().create(question);
            }
            getChoiceService().saveChoices(question, bean.getChoices());
        }
        // Questions of the poll that the submitted list no longer names are deleted.
        existing.forEach(getQuestionDao()::delete);
    }
}
