/*
 * Holds only the nested Skin value class, whose three fields are fixed at construction.
 */
package screens;

/**
 * The piece skins a player can choose; app.ui.SkinSource extends it, so both names share Skin.
 */
public abstract class SkinDefinition {

  /** One piece skin: its id, the requirement that unlocks it, and its preview image. */
  public static class Skin {
    public final String id;
    public final int requirement;
    public final String preview;

    public Skin(String id, int requirement, String preview) {
      this.id = id;
      this.requirement = requirement;
      this.preview = preview;
    }
  }
}
