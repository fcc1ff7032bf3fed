/*
 * A choice of a question, in list order.
 */
package org.lorrerel.pollen.persistence.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * One option of a question. Each row points to its question; the question holds no collection of
 * choices.
 */
@Entity
public class Choice extends AbstractPollenEntity {

    /**
     * The position within its question, which ChoiceDao sorts by. As a primitive int it defaults
     * to 0 when not set.
     */
    private int choiceOrder;

    private String choiceValue;

    /**
     * Database-level cascade: deleting the question row deletes its choices.
     */
    @OnDelete(action = OnDeleteAction.CASCADE)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "question")
    private Question question;

    public int getChoiceOrder() {
        return choiceOrder;
    }

    public void setChoiceOrder(int choiceOrder) {
        this.choiceOrder = choiceOrder;
    }

    public String getChoiceValue() {
        return choiceValue;
    }

    public void setChoiceValue(String choiceValue) {
        this.choiceValue = choiceValue;
    }

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }
}
