/*
 * Questions of a poll.
 */
package org.lorrerel.pollen.services.service;

import org.lorrerel.pollen.services.service.PollenServiceSupport;

public class QuestionService extends PollenServiceSupport {
}
