/*
 * Immutable pair of flags for one side's material, both set by the caller; by the rule above a
 * lone king makes both true.
 */
package material;

/**
 * One side's material, as ChessGame.getMaterialInfo fills it: insufficientMaterial when the side
 * has its king only, sufficientMaterial when it has at most a king and one minor piece.
 */
public final class MaterialInfo {
  public final boolean insufficientMaterial;
  public final boolean sufficientMaterial;

  public MaterialInfo(boolean insufficientMaterial, boolean sufficientMaterial) {
    this.insufficientMaterial = insufficientMaterial;
    this.sufficientMaterial = sufficientMaterial;
  }
}
