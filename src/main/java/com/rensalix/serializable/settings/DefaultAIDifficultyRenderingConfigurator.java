/*
 * Renders each computer level as its star string, e.g. three stars for HARD; the level must not be
 * null.
 */
package com.rensalix.serializable.settings;

/**
 * Shows a computer level as stars.
 */
public class DefaultAIDifficultyRenderingConfigurator implements AIDifficultyRenderingConfigurator {

  @Override
  public String getDescription(AIDifficulty difficulty) {
    return difficulty.getStarDescription();
  }
}
