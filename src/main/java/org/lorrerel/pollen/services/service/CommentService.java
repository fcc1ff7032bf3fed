/*
 * Comments on a poll and on its questions.
 */
package org.lorrerel.pollen.services.service;

import org.lorrerel.pollen.services.service.PollenServiceSupport;

public class CommentService extends PollenServiceSupport {
}
