/*
 * Names the three ways a game can be set up for play.
 */
package com.rensalix.serializable.settings;

/**
 * The kind of game: against the computer, two people on one device, or online.
 */
public enum GameSettingsType {
  ONE_PLAYER,
  TWO_PLAYER,
  NETWORK
}
