/*
 * Wraps the time control that applies to a move in an immutable holder; the value is stored
 * without checks.
 */
package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.settings.TimeConstraints;

/**
 * The time control a move is played under, handed to the computer player.
 */
public final class TimeProfile {

  public final TimeConstraints constraints;

  public TimeProfile(TimeConstraints constraints) {
    this.constraints = constraints;
  }
}
