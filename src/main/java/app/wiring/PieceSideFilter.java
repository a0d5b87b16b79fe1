/*
 * Piece filter that accepts a piece only on a non-tablet layout and a platform that is neither web
 * nor HTML, in a two-player game, and only when the piece belongs to GameSide.SECOND.
 */
package app.wiring;

import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;

import app.chess.search.ActivityStore;
import app.control.Audio;
import app.filters.PieceFilter;
import app.pieces.PieceRef;
import app.platform.Platform;

public final class PieceSideFilter implements PieceFilter {

  public final ActivityStore layout;
  public final Platform platform;
  public final Audio settings;

  public PieceSideFilter(ActivityStore layout, Platform platform, Audio settings) {
    this.layout = layout;
    this.platform = platform;
    this.settings = settings;
  }

  @Override
  public final boolean accept(PieceRef piece) {
    // Throws ClassCastException for any PieceRef that is not a ChessPieceType.
    ChessPieceType chessPiece = (ChessPieceType) piece;
    // The checks run left to right and stop at the first false, so settings are read only after
    // the layout and platform checks pass. Example: phone, Platform.GOOGLE, two-player, second
    // side gives true; the same setup on a tablet gives false.
    return !layout.isTablet()
        && !platform.isWeb()
        && platform != Platform.HTML
        && settings.getSettings().getType() == GameSettingsType.TWO_PLAYER
        && chessPiece.getSide() == GameSide.SECOND;
  }
}
