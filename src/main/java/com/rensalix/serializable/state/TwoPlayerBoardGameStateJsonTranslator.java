/*
 * Converts saved game states to libGDX JSON trees or text and back. toJson writes the settings,
 * side, board size, moves and the two strings under fixed keys, using nameOf for every enum.
 * fromJson reads the same keys and rebuilds each enum with valueOf, so both directions must agree
 * on the key names and on writing enums by constant name. toJsonString and fromJsonString only add
 * printing and parsing around the tree methods.
 */
package com.rensalix.serializable.state;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceTypeNoColor;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;

import players.PlayerType;

/**
 * Turns a game state on a rectangular board with chess moves into JSON and back, e.g.
 * {"settings":{"type":"ONE_PLAYER","firstPlayer":"HUMAN","secondPlayer":"COMPUTER",
 * "difficulty":"MEDIUM","timeConstraints":"TIME_30","customSettings":null},"currentSide":"FIRST",
 * "dimension":{"rows":8,"columns":8},"moves":[],"initialState":null,"encodedMoves":"..."}.
 * Enum values are written by name; a move is its two cells and its promotion.
 */
public final class TwoPlayerBoardGameStateJsonTranslator {

  private TwoPlayerBoardGameStateJsonTranslator() {
  }

  public static String toJsonString(TwoPlayerBoardGameState<?, ?, ?> state) {
    // Prints with the standard JSON output type, so names and strings are quoted as strict parsers
    // expect.
    return toJson(state).toJson(JsonWriter.OutputType.json);
  }

  public static JsonValue toJson(TwoPlayerBoardGameState<?, ?, ?> state) {
    JsonValue json = new JsonValue(JsonValue.ValueType.object);
    json.addChild("settings", settingsToJson(state.settings));
    json.addChild("currentSide", nameOf(state.currentSide));
    // The state must hold a Dimension and chess moves; any other dimension or move type fails
    // these casts with ClassCastException.
    Dimension dimension = (Dimension) state.dimension;
    JsonValue dimensionJson = new JsonValue(JsonValue.ValueType.object);
    dimensionJson.addChild("rows", new JsonValue(dimension.getNumberOfRows()));
    dimensionJson.addChild("columns", new JsonValue(dimension.getNumberOfColumns()));
    json.addChild("dimension", dimensionJson);
    JsonValue moves = new JsonValue(JsonValue.ValueType.array);
    // Iterates as Object because the state's move type is a wildcard, and the cast below restores
    // the chess type; a move from row 1, column 4 to row 3, column 4 with a null promotion writes
    // {"from":{"row":1,"column":4},"to":{"row":3,"column":4},"promotion":null}.
    for (Object move : state.moves) {
      ChessPieceMove chessMove = (ChessPieceMove) move;
      JsonValue moveJson = new JsonValue(JsonValue.ValueType.object);
      moveJson.addChild("from", cellToJson(chessMove.getFromCell()));
      moveJson.addChild("to", cellToJson(chessMove.getToCell()));
      moveJson.addChild("promotion", nameOf(chessMove.getPreferredPromotion()));
      moves.addChild(moveJson);
    }
    json.addChild("moves", moves);
    // A null string becomes JSON null, which getString with a null default reads back as null, so
    // both strings survive the round trip.
    json.addChild("initialState", new JsonValue(state.initialState));
    json.addChild("encodedMoves", new JsonValue(state.encodedMoves));
    return json;
  }

  public static TwoPlayerBoardGameState<Cell, Dimension, ChessPieceMove> fromJsonString(
      String json) {
    // Malformed text throws in the libGDX parser before any field is read.
    return fromJson(new JsonReader().parse(json));
  }

  public static TwoPlayerBoardGameState<Cell, Dimension, ChessPieceMove> fromJson(JsonValue json) {
    // The settings, dimension and moves entries must be present, because get returns null for a
    // missing name and the calls below would then fail.
    JsonValue settings = json.get("settings");
    // Each enum key may be missing or JSON null, which gives a null field; a name that is not a
    // constant of the enum throws IllegalArgumentException.
    TwoPlayerBoardGameSettings gameSettings = new TwoPlayerBoardGameSettings(
        valueOf(GameSettingsType.class, settings.getString("type", null)),
        valueOf(PlayerType.class, settings.getString("firstPlayer", null)),
        valueOf(PlayerType.class, settings.getString("secondPlayer", null)),
        valueOf(AIDifficulty.class, settings.getString("difficulty", null)),
        valueOf(TimeConstraints.class, settings.getString("timeConstraints", null)),
        settings.getString("customSettings", null));
    JsonValue dimension = json.get("dimension");
    List<ChessPieceMove> moves = new ArrayList<>();
    // Rebuilds the moves in array order, so the list keeps the order in which they were written.
    for (JsonValue move : json.get("moves")) {
      moves.add(new ChessPieceMove(cellFromJson(move.get("from")), cellFromJson(move.get("to")),
          valueOf(ChessPieceTypeNoColor.class, move.getString("promotion", null))));
    }
    return new TwoPlayerBoardGameState<>(gameSettings,
        valueOf(GameSide.class, json.getString("currentSide", null)),
        Dimension.of(dimension.getInt("rows"), dimension.getInt("columns")),
        moves,
        json.getString("initialState", null),
        json.getString("encodedMoves", null));
  }

  private static JsonValue settingsToJson(TwoPlayerBoardGameSettings settings) {
    JsonValue json = new JsonValue(JsonValue.ValueType.object);
    json.addChild("type", nameOf(settings.type));
    json.addChild("firstPlayer", nameOf(settings.firstPlayerType));
    json.addChild("secondPlayer", nameOf(settings.secondPlayerType));
    json.addChild("difficulty", nameOf(settings.difficulty));
    json.addChild("timeConstraints", nameOf(settings.timeConstraints));
    json.addChild("customSettings", new JsonValue(settings.customSettings));
    return json;
  }

  private static JsonValue cellToJson(Cell cell) {
    JsonValue json = new JsonValue(JsonValue.ValueType.object);
    json.addChild("row", new JsonValue(cell.getRow()));
    json.addChild("column", new JsonValue(cell.getColumn()));
    return json;
  }

  private static Cell cellFromJson(JsonValue json) {
    // Both coordinates are required, and the cell is not checked against the board size.
    return Cell.of(json.getInt("row"), json.getInt("column"));
  }

  /**
   * A string value holding the constant's name, or JSON null.
   */
  private static JsonValue nameOf(Enum<?> value) {
    return new JsonValue(value == null ? null : value.name());
  }

  private static <E extends Enum<E>> E valueOf(Class<E> type, String name) {
    // Null maps to null instead of throwing, so a missing difficulty or side survives the round
    // trip; names are matched exactly, including case.
    return name == null ? null : Enum.valueOf(type, name);
  }
}
