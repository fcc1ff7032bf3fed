/*
 * Builds the links to the user interface that the service hands out (in mails, feeds and exports),
 * from pollen.default.uiEndPoint and pollen.default.pollVoteUrl.
 */
package org.lorrerel.pollen.services;

import org.apache.commons.lang3.StringUtils;
import org.lorrerel.pollen.services.config.PollenServicesConfig;

public class PollenUrlProvider {

    protected final PollenServicesConfig config;

    public PollenUrlProvider(PollenServicesConfig config) {
        this.config = config;
    }

    /** The address of the user interface, without a trailing slash. */
    public String getUiEndPoint() {
        return StringUtils.removeEnd(config.getDefaultUiEndPoint(), "/");
    }

    /** A page of the user interface: its path is appended to the interface's address. */
    public String getUiUrl(String path) {
        return getUiEndPoint() + (path.startsWith("/") ? path : "/" + path);
    }

    /**
     * The vote page of a poll: pollen.default.pollVoteUrl with its {pollId} replaced; a permission
     * token, when given, is added as the permission query parameter that the service reads.
     */
    public String getPollVoteUrl(String pollId, String token) {
        String url = config.getDefaultPollVoteUrl().replace("{pollId}", pollId);
        if (token != null) {
            url += (url.contains("?") ? "&" : "?") + "permission=" + token;
        }
        return url;
    }
}
