/*
 * Draws hint images over board cells. With a cell selected, it marks every legal destination from
 * that cell; with no selection, it marks every cell a piece can move from. Hints are added only
 * when none are showing, the game is active and the game is not over. The parallel lists hintCells
 * and hintImages stay the same length and are positioned by layoutHints, and a refresh event
 * clears both through a RefreshListener.
 */
package chessboard;

import app.layout.FloatPoint;
import board.BoardPresenter;
import board.BoardView;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.google.common.base.Preconditions;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import callbacks.Mapper;
import events.BaseGameEvent;
import events.EventSource;
import logging.Logger;
import logging.LoggerFactory;
import mapping.CoordinateMapper;
import observable.ListSource;
import pieces.PieceType;
import resources.AssetLoader;
import rules.MoveRules;
import state.GameState;
import util.AppUtils;

public abstract class HintLayer<TYPE extends PieceType, MOVE extends PieceMove> implements CoordinateSink {

    public final List<Image> hintImages;

    public final Logger logger;

    public final MoveRules<TYPE, Cell, Dimension, MOVE> rules;

    public final AssetManager assets;

    public final GameState gameState;

    public final CoordinateMapper coordinateMapper;

    public final List<Cell> hintCells;

    /**
     * The view that hints are added to and positioned against; addHint and layoutHints dereference
     * it, so it must be non-null before select runs.
     */
    public BoardView<?> board;

    /**
     * select and layoutHints throw IllegalStateException while this is false.
     */
    public boolean enabled;

    public HintLayer(LoggerFactory loggerFactory, GameState gameState, MoveRules<TYPE, Cell, Dimension, MOVE> rules, CoordinateMapper coordinateMapper, AssetManager assetManager, EventSource<BaseGameEvent> eventSource, ListSource<BoardPresenter<TYPE, Cell, Dimension>> listSource) {
        hintImages = new ArrayList<>();
        hintCells = new ArrayList<>();
        logger = loggerFactory.getLogger(getClass());
        this.gameState = gameState;
        this.rules = rules;
        this.coordinateMapper = coordinateMapper;
        assets = assetManager;
        // Kind 0 makes refresh events call clear on this layer.
        eventSource.addListener(new RefreshListener(this, 0));
        listSource.observe(new Mapper(this, 10));
    }

    @Override
    public void select(Coordinate coordinate) {
        Cell moveFrom = (Cell) coordinate;
        Preconditions.checkState(enabled);
        // Nothing happens while hints are showing, so a second select without clear keeps the
        // first set.
        if (hintCells.isEmpty() && gameState.isActive() && !rules.getStatus().isOver()) {
            if (moveFrom != null) {
                // hint every target cell reachable from the selected piece
                Cell cell = coordinateMapper.toBoardCell(moveFrom);
                for (Cell moveTo : (Dimension) rules.getBoard().getDimension()) {
                    // Every board cell is tried as a destination, so the work grows with board
                    // size times the cost of one legality check.
                    if (((MoveRules) rules).isLegalMove(ChessPieceMove.of(cell, moveTo))) {
                        addHint(moveTo);
                    }
                }
            } else {
                // nothing selected: hint every piece that can move
                for (Cell cell : (Dimension) rules.getBoard().getDimension()) {
                    if (rules.canMoveFrom(cell)) {
                        addHint(cell);
                    }
                }
            }
            layoutHints();
        }
    }

    public final void addHint(Cell coordinate) {
        // Each hint loads the texture and starts fully opaque at 0.95 scale.
        Texture texture = AssetLoader.load(logger, assets, "PieceHint.png", Texture.class);
        Image image = new Image(texture);
        image.addAction(Actions.alpha(1.0f));
        image.setScale(0.95f);
        // Above the cell layer, so it must let touches through to the cell under it.
        image.setTouchable(Touchable.disabled);
        // Cell and image are appended together so both lists stay index-aligned.
        hintCells.add(coordinate);
        hintImages.add(image);
        board.addActor(image);
    }


    public final void layoutHints() {
        Preconditions.checkState(enabled);

        int cellCount = hintCells.size();
        int imageCount = hintImages.size();
        int index = 0;


        // Unequal lengths mean the lists went out of step, and this throws IllegalStateException.
        Preconditions.checkState(cellCount == imageCount);

        while (true) {
            int size = hintCells.size();

            if (index >= size) {
                return;
            }

            Image image = hintImages.get(index);

            Cell translatedCell = hintCells.get(index);

            // Each hint takes the board's layout size and the position of its cell mapped back to
            // view coordinates.
            AppUtils.setSize(image, board.getLayoutSize());
            FloatPoint cellPosition = board.getCellPosition(coordinateMapper.toViewCell(translatedCell));

            AppUtils.setPosition(image, cellPosition.x, cellPosition.y);
            index++;
        }
    }

    @Override
    public void clear() {
        // Detaches each image from its parent before emptying both lists; clearing an empty layer
        // does nothing.
        Iterator it = hintImages.iterator();

        while (it.hasNext()) {
            Image image = (Image) it.next();
            image.remove();
        }
        hintImages.clear();
        hintCells.clear();
    }
}
