/*
 * A counting method: its legacy id, its name and its default settings.
 */
package org.lorrerel.pollen.services.bean;

import org.lorrerel.pollen.votecounting.api.model.VoteCountingConfig;

public record VoteCountingTypeBean(int id, String name, VoteCountingConfig defaultConfig) {
}
