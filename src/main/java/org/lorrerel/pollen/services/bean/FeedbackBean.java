package org.lorrerel.pollen.services.bean;

/**
 * A feedback message, with the address of its writer if he wants an answer.
 */
public record FeedbackBean(String emailAddress, String message) {
}
