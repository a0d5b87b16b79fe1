/*
 * Lists the time controls a game can use; only one exists.
 */
package com.rensalix.serializable.settings;

/**
 * The time control of a game.
 */
public enum TimeConstraints {
  TIME_30
}
