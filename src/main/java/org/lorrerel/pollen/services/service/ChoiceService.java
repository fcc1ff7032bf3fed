/*
 * Choices of the questions of a poll.
 */
package org.lorrerel.pollen.services.service;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.lorrerel.pollen.persistence.entity.Choice;
import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.persistence.entity.Question;
import org.lorrerel.pollen.persistence.topia.TopiaNoResultException;
import org.lorrerel.pollen.services.bean.ChoiceBean;
import org.lorrerel.pollen.services.bean.PollStatus;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenEntityRef;

/**
 * Service for the choices of a question. Every public write path first loads the poll through
 * PollService with a read or edit check. It then validates the bean with checkChoice against the
 * question's current choices and persists it through saveChoice. Lookups by id go through
 * getChoice0, which rejects a choice that belongs to another poll.
 */
public class ChoiceService extends PollenServiceSupport {

    /** The choice of the question that has this value, or null. */
    public Choice getChoice(Question question, String natural) {
        // Linear scan over the question's choices. The comparison is exact, so case and spaces
        // count, and with several equal values the first in the DAO's order wins. Example: with
        // choices "A" and "B", natural "b" gives null.
        return getChoiceDao().findByQuestion(question).stream()
                .filter(choice -> choice.getChoiceValue().equals(natural)).findFirst().orElse(null);
    }

    /** Adds a choice: the creator may, and any reader of the poll while it is ADDING_CHOICES. */
    public PollenEntityRef<Choice> addChoice(String questionId, String pollId, ChoiceBean choice) throws InvalidFormException {
        // The status decides the rights. While the poll is ADDING_CHOICES, passing getReadablePoll
        // is enough. In any other status checkCanEditPoll must also pass, or the call stops before
        // anything is written.
        PollService pollService = getPollService();
        Poll poll = pollService.getReadablePoll(pollId);
        if (pollService.getPollStatus(poll) != PollStatus.ADDING_CHOICES) {
            pollService.checkCanEditPoll(poll);
        }
        Question question = getQuestionService().getQuestion0(poll, questionId);
        // Clearing the id sends saveChoice down its create branch. It also makes checkChoice
        // compare the value with every existing choice, so this call can never overwrite an
        // existing choice.
        choice.setId(null);
        checkErrors(checkChoice(getChoiceDao().findByQuestion(question), choice));
        Choice entity = saveChoice(question, choice);
        // The feed is told only after create, so it receives the persisted entity with its id.
        getFeedService().onChoiceAdded(question, entity);
        return PollenEntityRef.of(Choice.class, entity.getTopiaId(), null);
    }

    public ChoiceBean editChoice(String pollId, ChoiceBean choice) throws InvalidFormException {
        // The edit right comes from getEditablePoll on the poll id, not from the choice. A bean
        // without id passes null as the choice id to getChoice0.
        Choice entity = getEditableChoice(pollId, choice.getId() == null ? null : choice.getId().getReducedId());
        // The check uses the choice's own question, and the bean's id excludes the edited choice.
        // Keeping the same value is therefore not reported as a duplicate.
        checkErrors(checkChoice(getChoiceDao().findByQuestion(entity.getQuestion()), choice));
        return toChoiceBean(saveChoice(entity.getQuestion(), choice));
    }

    /** Deletes a choice, but not the last one of its question. */
    public void deleteChoice(String pollId, String choiceId) throws InvalidFormException {
        Choice choice = getEditableChoice(pollId, choiceId);
        ErrorMap errors = new ErrorMap();
        // The count is taken before the delete. Example: with 2 choices, 2 > 1 passes; with 1
        // choice the "choices" error is raised. So this call never leaves a question without
        // choices.
        check(errors, "choices", getChoiceCount(choice.getQuestion()) > 1, "pollen.error.question.choices.required");
        checkErrors(errors);
        // Reports whose parent is the choice are removed before the choice itself.
        getReportDao().deleteByParentId(choice.getTopiaId());
        getChoiceDao().delete(choice);
    }

    public ChoiceBean getChoice(String pollId, String choiceId) {
        Poll poll = getPollService().getReadablePoll(pollId);
        return toChoiceBean(getChoice0(poll, choiceId));
    }

    /** The choices of every question of the poll. */
    public List<ChoiceBean> getChoices(String pollId) {
        Poll poll = getPollService().getReadablePoll(pollId);
        // One flat list over all the poll's questions, in the DAO's order. The beans carry only id
        // and value, not the question.
        return getChoiceDao().findByPoll(poll).stream().map(this::toChoiceBean).toList();
    }

    public List<ChoiceBean> getChoices(Question question) {
        return getChoiceDao().findByQuestion(question).stream().map(this::toChoiceBean).toList();
    }

    public long getChoiceCount(Question question) {
        // Loads the whole list of the question and returns its size.
        return getChoiceDao().findByQuestion(question).size();
    }

    /** The value is set and no other choice of the list has it. */
    public ErrorMap checkChoice(List<Choice> choices, ChoiceBean choiceBean) {
        ErrorMap errors = new ErrorMap();
        // The value is trimmed before both checks, so "  A " is tested as "A". Stored values are
        // trimmed as well (toChoice, saveChoice), so the comparison matches what would be saved.
        String value = StringUtils.trim(choiceBean.getChoiceValue());
        // This is the entity id, because it is compared with getTopiaId below. It is null for a
        // new choice, so every existing choice with the same value then counts as a duplicate.
        String id = choiceBean.getId() == null ? null : choiceBean.getId().getEntityId();
        // checkNotBlank returns whether it passed, so the duplicate test runs only on a non-blank
        // value. A blank value yields one error, not two.
        if (checkNotBlank(errors, "choiceValue", value, "pollen.error.choice.choiceValue.required")) {
            // Case-sensitive String.equals, so "Yes" and "yes" may coexist as choices of one
            // question.
            check(errors, "choiceValue", choices.stream().noneMatch(choice -> choice.getChoiceValue().equals(value)
                    && !choice.getTopiaId().equals(id)), "pollen.error.choice.choiceValue.duplicate");
        }
        return errors;
    }

    /** Creates the choice (last of the question) when the bean has no id, else updates it. */
    public Choice saveChoice(Question question, ChoiceBean choice) {
        if (choice.getId() == null) {
            Choice entity = toChoice(choice);
            entity.setQuestion(question);
            // The new order goes after the highest existing order, not after the count. Example:
            // orders 0, 1 and 5 give 6. An empty question has no max, so -1 + 1 = 0.
            entity.setChoiceOrder(getChoiceDao().findByQuestion(question).stream().mapToInt(Choice::getChoiceOrder).max().orElse(-1) + 1);
            return getChoiceDao().create(entity);
        }
        // Update path: the choice is looked up by reduced id within the question's poll. It is
        // then changed in place, with no DAO call made here.
        Choice entity = getChoice0(question.getPoll(), choice.getId().getReducedId());
        // trim() needs a non-null value; addChoice and editChoice run checkChoice first, which
        // rejects blank values.
        entity.setChoiceValue(choice.getChoiceValue().trim());
        return entity;
    }

    /** Makes the question's choices those of the list, in its order. */
    public void saveChoices(Question question, List<ChoiceBean> choices) {
        // A mutable copy, so that each matched choice can be removed. Whatever is left at the end
        // of the loop is deleted.
        List<Choice> existing = new ArrayList<>(getChoiceDao().findByQuestion(question));
        for (int i = 0; i < choices.size(); i++) {
            ChoiceBean bean = choices.get(i);
            // A bean is matched to an existing choice by entity id. A bean without id, or with an
            // id that is not among this question's choices, becomes a new entity from toChoice.
            Choice choice = existing.stream()
                    .filter(c -> bean.getId() != null && c.getTopiaId().equals(bean.getId().getEntityId()))
                    .findFirst().orElseGet(() -> toChoice(bean));
            // Removing a matched choice keeps it out of the final deletions. Removing a new entity
            // that is not in the list changes nothing.
            existing.remove(choice);
            choice.setChoiceValue(bean.getChoiceValue().trim());
            // The order is the bean's position in the list. Example: beans [B, A] give B order 0
            // and A order 1, whatever their stored order was.
            choice.setChoiceOrder(i);
            // A null topia id marks an entity made by toChoice. Only such an entity gets the
            // question and a create; existing choices are changed in place.
            if (choice.getTopiaId() == null) {
                choice.setQuestion(question);
                getChoiceDao().create(choice);
            }
        }
        // Choices of the question that no bean matched are deleted. An empty list deletes all of
        // them.
        existing.forEach(getChoiceDao()::delete);
    }

    public Choice toChoice(ChoiceBean choice) {
        Choice entity = new Choice();
        // Only the value is copied, trimmed. Question and order are set by the callers
        // (saveChoice, saveChoices).
        entity.setChoiceValue(choice.getChoiceValue().trim());
        return entity;
    }

    public ChoiceBean toChoiceBean(Choice source) {
        ChoiceBean bean = new ChoiceBean();
        bean.setId(getPollenEntityId(source));
        bean.setChoiceValue(source.getChoiceValue());
        return bean;
    }

    private Choice getEditableChoice(String pollId, String choiceId) {
        Poll poll = getPollService().getEditablePoll(pollId);
        return getChoice0(poll, choiceId);
    }

    /** A choice of one of the poll's questions (404 when the poll has none of this reduced id). */
    private Choice getChoice0(Poll poll, String choiceId) {
        // PollenEntityId.ofDecoded turns the reduced id into the entity id used to load the
        // choice.
        Choice choice = getChoiceDao().forTopiaId(PollenEntityId.ofDecoded(Choice.class, choiceId).getEntityId());
        // The poll of the choice's question must be the requested poll. A mismatch is reported as
        // not found, so rights on one poll give no access to another poll's choices by id.
        if (!Objects.equals(choice.getQuestion().getPoll().getTopiaId(), poll.getTopiaId())) {
            throw new TopiaNoResultException("No choice " + choiceId + " in this poll");
        }
        return choice;
    }
}
