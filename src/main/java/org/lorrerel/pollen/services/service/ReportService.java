/*
 * Reports on polls, questions, choices and comments.
 */
package org.lorrerel.pollen.services.service;

import org.lorrerel.pollen.services.service.PollenServiceSupport;

public class ReportService extends PollenServiceSupport {
}
