/*
 * The counting methods that a question may use.
 */
package org.lorrerel.pollen.services.service;

import java.util.Arrays;
import java.util.List;

import org.lorrerel.pollen.services.bean.VoteCountingTypeBean;
import org.lorrerel.pollen.votecounting.api.VoteCountings;

public class VoteCountingTypeService extends PollenServiceSupport {

    /**
     * Gives one bean per VoteCountings constant, in the order values() returns them, each one
     * built by getVoteCountingType.
     */
    public List<VoteCountingTypeBean> getVoteCountingTypes() {
        return Arrays.stream(VoteCountings.values()).map(this::getVoteCountingType).toList();
    }

    public VoteCountingTypeBean getVoteCountingType(VoteCountings voteCounting) {
        // The bean pairs the constant's legacy id and enum name with the config that the
        // constant's counting makes through newConfig.
        return new VoteCountingTypeBean(voteCounting.getLegacyId(), voteCounting.name(), voteCounting.getVoteCounting().newConfig());
    }
}
