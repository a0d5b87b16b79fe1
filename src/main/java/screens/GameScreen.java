/*
 * Set board, moves, players, hints, statusText, both styles and screens before show, since show
 * and touch read them without checks. show puts the board, buttons and status label on the stage,
 * then listens to the cell layer for touches and to the presenter's action queue for events.
 * Touches go through touch, which keeps the selected cell between calls and hands legal moves to
 * moves. The resulting MOVE_MADE event then rebuilds the pieces from game.position through
 * layoutPieces.
 */
package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.LinkedHashMap;
import java.util.Map;

import actor.CellActor;
import app.game.MoveSupplier;
import app.game.SettingsHolder;
import app.layout.CellSize;
import board.BoardPanel;
import board.BoardView;
import chess.ChessGame;
import chessboard.CoordinateSink;
import config.PieceSource;
import event.BaseGameEvent;
import event.EventType;
import event.EventListener;
import pieces.PieceBoard;
import tile.PieceTile;

/**
 * The game screen: the board of the game with its pieces on their cells. A touch on a piece of
 * the side to move, when a person on this device plays that side, selects it and hints the cells
 * it can reach; a touch on another cell clears the hints and hands that move to moves, if it is
 * legal (a touch on another own piece selects that one instead). With readOnly set, touches do
 * nothing. The pieces are laid out again from the game after every move and on a refresh, and
 * re-textured when the piece set changes. A text button for each of its other screens opens that
 * screen over it; beside the buttons, a label shows the game's status line.
 */
public class GameScreen implements contexts.ScreenContext {
    public final ChessGame game;
    public final boolean readOnly;
    /** The board on screen; its presenter is a BoardView of chess pieces. */
    public BoardPanel board;
    /** Where the moves made by touch go. */
    public MoveSupplier<ChessPieceMove> moves;
    /** The game's settings, which say which sides a person here plays. */
    public SettingsHolder players;
    /** Where the cells that the selected piece can reach are shown. */
    public CoordinateSink<Cell> hints;
    /** The cell of the selected piece, or null. */
    public Cell selected;
    /** The screens that the buttons open, under the buttons' text. */
    public final Map<String, ScreenFactory> screens = new LinkedHashMap<>();
    public TextButton.TextButtonStyle buttonStyle;
    /** The game's status line, each new one replacing the last, and the style it is shown in. */
    public observable.ListSource<String> statusText;
    public Label.LabelStyle statusStyle;

    public GameScreen(ChessGame game, boolean readOnly) {
        this.game = game;
        this.readOnly = readOnly;
    }

    /**
     * The cast checks only that presenter is a BoardView; its piece type parameter is unchecked.
     */
    @SuppressWarnings("unchecked")
    public BoardView<ChessPieceType> presenter() {
        return (BoardView<ChessPieceType>) board.presenter;
    }

    /**
     * The board's stage is null until show adds the board to one, so getStage and open rely on
     * show having run.
     */
    @Override
    public Stage getStage() {
        return board.getStage();
    }

    /** Opens the screen over the whole stage; when it closes, the game shows again. */
    public void open(ScreenFactory factory) {
        // The new screen gets this screen as its context and the stage's full width and height as
        // its size.
        factory.createScreen(this, new CellSize(getStage().getWidth(), getStage().getHeight())).show();
    }

    /** Puts the board on the stage, fitted to it, with the game's pieces and the buttons below. */
    public void show(Stage stage) {
        stage.addActor(board);
        // Buttons go left to right along the bottom in the map's insertion order. With widths 100
        // and 80 they sit at x 0 and 100, and the status label at 180.
        float x = 0;
        for (Map.Entry<String, ScreenFactory> entry : screens.entrySet()) {
            TextButton button = new TextButton(entry.getKey(), buttonStyle);
            button.setName(entry.getKey());
            button.setPosition(x, 0);
            x += button.getWidth();
            button.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    open(entry.getValue());
                }
            });
            stage.addActor(button);
        }
        Label status = new Label("", statusStyle);
        status.setName("status");
        status.setPosition(x, 0);
        // Each new line replaces the label's text, and pack resizes the label to fit it.
        statusText.observe(line -> {
            status.setText(line);
            status.pack();
        });
        stage.addActor(status);
        board.relayout();
        layoutPieces();
        presenter().cellLayer.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning false for touches that are not on a cell leaves them unhandled, so
                // this listener gets no further events for that touch.
                if (!(event.getTarget() instanceof CellActor)) {
                    return false;
                }
                touch((Cell) ((CellActor<?>) event.getTarget()).cell);
                return true;
            }
        });
        // postRunnable runs the rebuild on the render thread, whatever thread delivers the event;
        // other event types are ignored.
        presenter().factory.actionQueue.subscribe((EventListener) e -> {
            event.EventType type = ((BaseGameEvent) e).getType();
            if (type == EventType.MOVE_MADE || type == EventType.REFRESH_VIEW) {
                Gdx.app.postRunnable(this::layoutPieces);
            } else if (type == events.EventType.PIECE_SET_CHANGED) {
                Gdx.app.postRunnable(this::retexturePieces);
            }
        });
    }

    /** Rebuilds the piece layer from the game's board. */
    public void layoutPieces() {
        // A cell counts as empty when its piece id is -1; the view reads types and ids through
        // this source.
        PieceBoard<ChessPieceType> pieces = game.position.getPieceBoard();
        presenter().rebuildPieces(new PieceSource<ChessPieceType, Cell, Dimension>() {
            @Override
            public boolean isEmpty(Cell cell) {
                return pieces.pieceIdAt(cell) == -1;
            }

            @Override
            public ChessPieceType pieceAt(Cell cell) {
                return pieces.pieceAt(cell);
            }

            @Override
            public int pieceIdAt(Cell cell) {
                return pieces.pieceIdAt(cell);
            }
        });
    }

    /** Loads every piece's texture again, from the piece set now chosen. */
    public void retexturePieces() {
        BoardView<ChessPieceType> view = presenter();
        // Each tile is set to the type it already has, and start is called on what setPieceType
        // returns.
        for (Integer id : view.pieces.tiles.keySet()) {
            PieceTile<ChessPieceType> tile = view.pieces.tiles.get(id);
            view.setPieceType(id, tile.pieceType).start();
        }
    }

    private void touch(Cell cell) {
        // Touches are ignored on a read-only screen, or when the side to move is not played by a
        // person here; otherwise the hints are always cleared first.
        GameSide side = game.position.getSideToMove();
        if (readOnly || !players.getSettings().isHuman(side)) {
            return;
        }
        hints.clear();
        ChessPieceType piece = game.position.getPieceBoard().pieceAt(cell);
        // A touch on an own piece selects it and hints from it, replacing any earlier selection.
        // Otherwise, with e2 selected and a touch on e4, the move e2 to e4 is built, the selection
        // is dropped and the move is played only if valid, so an illegal target just deselects.
        // With nothing selected, the touch only clears the hints.
        if (piece != null && piece.getSide() == side) {
            selected = cell;
            hints.select(cell);
        } else if (selected != null) {
            ChessPieceMove move = ChessPieceMove.of(selected, cell);
            selected = null;
            if (game.position.isValidMove(move)) {
                moves.play(move);
            }
        }
    }
}
