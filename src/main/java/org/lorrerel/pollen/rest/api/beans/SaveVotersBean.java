/*
 * Carries the saveVoters request body: Jackson fills it through the setters and the resource reads
 * it through the getters, with no logic in between. A list missing from the JSON stays null rather
 * than empty, so any reader must allow for null.
 */
package org.lorrerel.pollen.rest.api.beans;

import java.util.List;

import org.lorrerel.pollen.services.bean.VoterListBean;
import org.lorrerel.pollen.services.bean.VoterListMemberBean;

/**
 * The body of saveVoters: the lists and members to create or edit, and the ids of those to remove.
 */
public class SaveVotersBean {

    private List<VoterListBean> voterLists;

    private List<VoterListMemberBean> voters;

    /**
     * Removal ids are plain strings, so the PollenEntityId mapping in JacksonConfig does not apply
     * to them.
     */
    private List<String> removeListIds;

    private List<String> removeMemberIds;

    public List<VoterListBean> getVoterLists() {
        return voterLists;
    }

    public void setVoterLists(List<VoterListBean> voterLists) {
        this.voterLists = voterLists;
    }

    public List<VoterListMemberBean> getVoters() {
        return voters;
    }

    public void setVoters(List<VoterListMemberBean> voters) {
        this.voters = voters;
    }

    public List<String> getRemoveListIds() {
        return removeListIds;
    }

    public void setRemoveListIds(List<String> removeListIds) {
        this.removeListIds = removeListIds;
    }

    public List<String> getRemoveMemberIds() {
        return removeMemberIds;
    }

    public void setRemoveMemberIds(List<String> removeMemberIds) {
        this.removeMemberIds = removeMemberIds;
    }
}
