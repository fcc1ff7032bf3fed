/*
 * Gathers the default poll settings and limits of the services configuration into one
 * ConfigurationBean for clients.
 */
package org.lorrerel.pollen.services.service;

import org.lorrerel.pollen.services.bean.ConfigurationBean;
import org.lorrerel.pollen.services.config.PollenServicesConfig;

/**
 * What a client needs to know of the settings to fill and check its forms.
 */
public class TransverseService extends PollenServiceSupport {

    /**
     * No rights are checked, so any caller can read these values.
     */
    public ConfigurationBean getConfiguration() {
        PollenServicesConfig config = getPollenServiceConfig();
        // The arguments are positional, so their order must follow the ConfigurationBean
        // constructor.
        return new ConfigurationBean(
                config.getDefaultPollType(),
                config.getDefaultVoteCountingType(),
                config.getDefaultVoteVisibility(),
                config.getDefaultCommentVisibility(),
                config.getDefaultResultVisibility(),
                config.isDefaultContinuousResults(),
                config.isDefaultVoteNotification(),
                config.isDefaultCommentNotification(),
                config.isDefaultNewChoiceNotification(),
                config.getDefaultNotifyMeHoursBeforePollEnds(),
                config.getResourceMaxSize(),
                config.getMaxVoters(),
                config.isUserConnectedRequired(),
                config.getUsersCanCreatePoll());
    }
}
