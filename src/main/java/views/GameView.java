/*
 * Each call resolves the providers again, so the line always uses the current side, names and
 * caption. showTurn and showResult build the message, nameOf picks a side's label, and show adds
 * the caption and sets the text. setRemoteTurn must be called for a remote side to read as
 * waiting, since both flags start false.
 */
package views;

import com.rensalix.serializable.side.GameSide;

import api.SideProvider;
import app.game.PlayerManager;
import app.game.StatusProvider;
import observable.ListSource;
import state.PlayerState;

/**
 * The game's status line, e.g. "★★ (Chess): White to move" or, at the end, "★★ (Chess): Black
 * wins". Sides are named by their players' names when the game has them, else White and Black.
 * The line is set on the text source, which the screen shows; the sources are resolved on use.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GameView {
  public final javax.inject.Provider sides;
  public final javax.inject.Provider caption;
  public final javax.inject.Provider players;
  public final javax.inject.Provider text;
  public boolean firstRemote;
  public boolean secondRemote;

  /** Sources of the SideProvider, StatusProvider, PlayerManager and ListSource of the text. */
  public GameView(javax.inject.Provider sides, javax.inject.Provider caption, javax.inject.Provider players, javax.inject.Provider text) {
    this.sides = sides;
    this.caption = caption;
    this.players = players;
    this.text = text;
  }

  /** Marks which sides are played from elsewhere, so their turns read as waiting. */
  public void setRemoteTurn(boolean firstRemote, boolean secondRemote) {
    this.firstRemote = firstRemote;
    this.secondRemote = secondRemote;
  }

  public void showTurn() {
    GameSide side = ((SideProvider) sides.get()).currentSide();
    // Any side other than FIRST reads secondRemote.
    boolean remote = side == GameSide.FIRST ? firstRemote : secondRemote;
    show(nameOf(side) + " to move" + (remote ? " (waiting for the opponent)" : ""));
  }

  /** The score, if not null, is the points won and is added as "(+score)". */
  public void showResult(PlayerState result, Integer score) {
    // A null winner reads as a draw: with score 3 the line is "Draw (+3)", and a winner with no
    // score gives "Black wins".
    show((result.winner == null ? "Draw" : nameOf(result.winner) + " wins")
        + (score == null ? "" : " (+" + score + ")"));
  }

  private String nameOf(GameSide side) {
    PlayerManager playerManager = (PlayerManager) players.get();
    String name = side == GameSide.FIRST ? playerManager.getFirstPlayerName()
        : playerManager.getSecondPlayerName();
    // A null player name falls back to White for the first side and Black for the second.
    return name != null ? name : side == GameSide.FIRST ? "White" : "Black";
  }

  // Puts the status provider's description and a colon in front of the line, then replaces the
  // text source's value with the result.
  private void show(String line) {
    ((ListSource<String>) text.get()).set(((StatusProvider) caption.get()).getDescription() + ": " + line);
  }
}
