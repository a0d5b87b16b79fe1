/*
 * Lets callers swap how a computer level is turned into display text.
 */
package com.rensalix.serializable.settings;

/**
 * Says how a computer level is shown to the player.
 */
public interface AIDifficultyRenderingConfigurator {
  String getDescription(AIDifficulty difficulty);
}
