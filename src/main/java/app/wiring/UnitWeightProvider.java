/*
 * Size function that gives every piece the size 1.0; one shared copy is available as INSTANCE.
 */
package app.wiring;

import com.rensalix.serializable.chess.models.ChessPieceType;

import java.util.List;

import app.pieces.PieceRef;
import app.ui.SkinSource;
import board.SizeFunction;

public final class UnitWeightProvider implements SizeFunction<PieceRef> {

  public static final UnitWeightProvider INSTANCE = new UnitWeightProvider();

  public UnitWeightProvider() { }

  @Override
  public final float sizeOf(PieceRef piece) {
    // The cast throws ClassCastException for a PieceRef that is not a ChessPieceType, even though
    // the result is always 1.0.
    ChessPieceType chessPiece = (ChessPieceType) piece;
    List<SkinSource.Skin> sets = ChessSkinModule.skins;
    return 1.f;
  }
}
