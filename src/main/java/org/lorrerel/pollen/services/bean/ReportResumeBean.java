package org.lorrerel.pollen.services.bean;

import org.lorrerel.pollen.persistence.entity.Poll;

/**
 * A report with what it reports: the simple class name and reduced id of the reported entity, its
 * poll, and its score (the number of reports on it).
 */
public record ReportResumeBean(ReportBean report, String parentType, String parentId, PollenEntityId<Poll> pollId, long score) {
}
