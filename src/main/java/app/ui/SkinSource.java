/*
 * Holds the list of skins and the default id as passed. The list is not copied, so later changes
 * to it show through, and defaultId is not checked against it.
 */
package app.ui;

import java.util.List;

import screens.SkinDefinition;

/**
 * The piece skins on offer and the id of the default one. It extends SkinDefinition so that
 * SkinSource.Skin is the same type as SkinDefinition.Skin.
 */
public class SkinSource extends SkinDefinition {
  public final List<SkinDefinition.Skin> skins;
  public final String defaultId;

  public SkinSource(List<SkinDefinition.Skin> skins, String defaultId) {
    this.skins = skins;
    this.defaultId = defaultId;
  }
}
