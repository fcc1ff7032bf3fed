package org.lorrerel.pollen.persistence;

/**
 * Who may create a poll: anyone, connected users, or users with a premium account.
 */
public enum UsersRight {
    ALL,
    CONNECTED,
    PREMIUM
}
