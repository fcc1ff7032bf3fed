package org.lorrerel.pollen.services.bean;

import java.util.List;
import java.util.Map;

import org.lorrerel.pollen.persistence.entity.Question;

/**
 * A question of a poll with its choices.
 *
 * voteCountingType is the legacy id of the counting method (null: the default one) and
 * voteCountingConfig its configuration as a JSON object (null: the method's default). voteCount
 * and commentCount are filled by the service on output and ignored on input.
 */
public class QuestionBean {

    private PollenEntityId<Question> id;

    private String title;

    private Integer voteCountingType;

    private Map<String, Object> voteCountingConfig;

    private List<ChoiceBean> choices;

    private long voteCount;

    private long commentCount;

    public PollenEntityId<Question> getId() {
        return id;
    }

    public void setId(PollenEntityId<Question> id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getVoteCountingType() {
        return voteCountingType;
    }

    public void setVoteCountingType(Integer voteCountingType) {
        this.voteCountingType = voteCountingType;
    }

    public Map<String, Object> getVoteCountingConfig() {
        return voteCountingConfig;
    }

    public void setVoteCountingConfig(Map<String, Object> voteCountingConfig) {
        this.voteCountingConfig = voteCountingConfig;
    }

    public List<ChoiceBean> getChoices() {
        return choices;
    }

    public void setChoices(List<ChoiceBean> choices) {
        this.choices = choices;
    }

    public long getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(long voteCount) {
        this.voteCount = voteCount;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }
}
