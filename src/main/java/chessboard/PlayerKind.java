/*
 * Kinds of participant: a computer and two numbered players.
 */
package chessboard;

public enum PlayerKind {
    COMPUTER,
    PLAYER_1,
    PLAYER_2
}
