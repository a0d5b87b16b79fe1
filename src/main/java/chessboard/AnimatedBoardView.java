/*
 * Turns the effects of one move into a single chained board animation, and keeps three cell
 * markers in step with the game: check, last-move target and last-move source. render reads a
 * MoveEffects snapshot and moves pieces and any capture in parallel. It then appends optional
 * steps for removal, a ripple flash, promotion, per-piece ripples and extra pieces, posts numbered
 * code events on the event bus, and may open a piece choice dialog. The whole animation starts
 * with the caller's runnable as its last step. Markers are refreshed at the start of every render
 * and again by a listener on the event bus.
 */
package chessboard;

import app.game.ControllerDeps;
import app.game.NetworkGame;
import app.game.TurnController;
import board.BoardPresenter;
import board.BoardView;
import board.BoardViewProvider;
import board.FlashRepeatSupplier;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.google.common.base.Preconditions;
import com.rensalix.serializable.move.ChessBasedPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import anim.Animation;
import anim.Animations;
import anim.BaseAnimation;
import anim.CallbackAnimation;
import anim.RunnableStep;
import boardanim.AnimatedBoard;
import boardanim.BoardAnimator;
import callbacks.PieceChoiceCallback;
import callbacks.PresenterCallback;
import events.BaseGameEvent;
import events.CodeEvent;
import events.EventSource;
import input.InputHandler;
import kind.GameKind;
import logging.LoggerFactory;
import mapping.CoordinateMapper;
import observable.ListSource;
import pieces.PieceEntry;
import rules.GameRules;
import screen.ScreenContext;
import sprites.CellMarker;
import sprites.PieceImageFactory;
import util.AppUtils;
import util.EventUtils;

/**
 * TYPE is the piece kind, MOVE the move type used by the rules and turn controller, and DATA the
 * effects type a subclass renders.
 */
public class AnimatedBoardView<TYPE extends GameKind, MOVE extends ChessBasedPieceMove, DATA extends MoveEffects<TYPE>> implements Renderer {
    public final LoggerFactory loggerFactory;

    public final ListSource<AnimatedBoard<TYPE, Cell, Dimension>> boardProvider;

    public final CellMarker<Cell> checkedMarker;

    public final CellMarker<Cell> lastMoveToMarker;

    public final AssetManager assets;

    public final GameRules<TYPE, MOVE> rules;

    public final CoordinateMapper coordinateMapper;

    public final InputHandler inputHandler;

    public final CellMarker<Cell> lastMoveFromMarker;

    public final EventSource<BaseGameEvent> eventBus;

    public final PieceImageFactory<TYPE> pieceFactory;

    public final ListSource<ScreenContext> screenContext;

    public final TurnController<TYPE, Cell, Dimension, MOVE> turnController;

    /**
     * The board view that markers, the ripple flash and scale animations draw on; render
     * dereferences it whenever a ripple cell or a ripple list is present.
     */
    public BoardView<?> renderer;

    public final ControllerDeps<TYPE, MOVE> controllerDeps;

    /**
     * Guards layoutMarkers: while false, layoutMarkers throws IllegalStateException, and so does
     * every updateMarkers and render call, since both reach it.
     */
    public boolean ready;

    public AnimatedBoardView(LoggerFactory loggerFactory,
                             ListSource<AnimatedBoard<TYPE, Cell, Dimension>> boardProvider,
                             ListSource<BoardPresenter<TYPE, Cell, Dimension>> presenterProvider,
                             EventSource<BaseGameEvent> eventBus,
                             AssetManager assetManager,
                             CoordinateMapper coordinateMapper,
                             GameRules<TYPE, MOVE> rules,
                             TurnController<TYPE, Cell, Dimension, MOVE> turnController,
                             ListSource<ScreenContext> screenContext,
                             PieceImageFactory<TYPE> pieceFactory,
                             ControllerDeps<TYPE, MOVE> controllerDeps,
                             InputHandler inputHandler) {
        this.loggerFactory = loggerFactory;
        loggerFactory.getLogger(getClass());
        this.boardProvider = boardProvider;

        this.eventBus = eventBus;
        this.coordinateMapper = coordinateMapper;
        this.rules = rules;
        this.turnController = turnController;
        this.screenContext = screenContext;
        this.assets = assetManager;
        this.pieceFactory = pieceFactory;
        this.controllerDeps = controllerDeps;
        this.inputHandler = inputHandler;
        // Each marker uses its own image at 0.95 scale and starts fully opaque.
        checkedMarker = new CellMarker<>(loggerFactory, assetManager, "PieceChecked.png", 0.95F);
        checkedMarker.alpha = 1f;

        lastMoveToMarker = new CellMarker<>(loggerFactory, assetManager, "PieceLastMove.png", 0.95F);
        lastMoveToMarker.alpha = 1f;

        lastMoveFromMarker = new CellMarker<>(loggerFactory, assetManager, "PieceLastMoveFrom.png", 0.95F);
        lastMoveFromMarker.alpha = 1f;
        // Registers a listener that clears and redraws the markers on REFRESH_VIEW events.
        eventBus.addListener(new BoardRefreshListener(this));
        presenterProvider.observe(new PresenterCallback(this, 11));
    }

    @Override
    public void render(RenderData renderData, Runnable runnable) {
        // The unchecked cast assumes the caller passes a MoveEffects; any other RenderData fails
        // here with ClassCastException.
        MoveEffects<TYPE> data = (MoveEffects<TYPE>) renderData;
        // Markers are refreshed before any animation is built, so they reflect rule and board
        // state at call time, not at the end of the animation.
        updateMarkers();
        BoardAnimator animator = boardProvider.get();
        // All moved pieces and the capture animate together, so in castling both pieces slide at
        // once.
        ArrayList<Animation> pieceMoves = new ArrayList<Animation>();
        for (PieceEntry<TYPE, Cell> moved : data.getMovedPieces()) {
            pieceMoves.add(animator.movePiece(moved.id, moved.cell));
        }
        Integer capturedPieceId = data.getCapturedPieceId();
        if (capturedPieceId != null) {
            pieceMoves.add(animator.capturePiece(capturedPieceId.intValue()));
        }
        Animation animation = Animations.parallel(pieceMoves);
        // The captured piece is removed only after the parallel moves.
        if (capturedPieceId != null) {
            animation = new BaseAnimation.Sequence((BaseAnimation) animation, (BaseAnimation) animation, animator.removePiece(capturedPieceId));
        }
        Cell rippleCell = data.getRippleCell();
        if (rippleCell != null) {
            // Code 6 is posted as soon as a ripple cell is present, while the flash itself is only
            // queued after the earlier steps.
            EventUtils.post(6, eventBus);
            BoardView<?> boardView = renderer;
            Objects.requireNonNull(boardView);

            animation = new BaseAnimation.Sequence((BaseAnimation) animation, (BaseAnimation) animation, CallbackAnimation.create(new BoardViewProvider(boardView), new FlashRepeatSupplier(boardView, rippleCell, Color.valueOf("#25bfff"), 0.25d, 0.5d, 0.2d, false), "Ripple"));
        }
        PieceEntry<TYPE, Cell> promoted = data.getPromotedPiece();
        if (promoted != null) {
            animation = new BaseAnimation.Sequence((BaseAnimation) animation, (BaseAnimation) animation, animator.changePieceType(promoted.id, promoted.type));
        }
        List<PieceEntry<TYPE, Cell>> ripples = data.getRipples();
        // Each ripple piece gets its own chain of scale to 0.3, type change and scale back to 1.0,
        // with 0.1 as the scale argument and each step wrapped by bindLabelCallback; all chains
        // then run in parallel.
        if (ripples != null) {
            ArrayList<Animation> rippleAnimations = new ArrayList<Animation>();
            for (PieceEntry<TYPE, Cell> ripple : ripples) {
                // shrink, change type, grow back
                ArrayList<Animation> steps = new ArrayList<Animation>();
                int pieceId = ripple.id;
                steps.add(renderer.bindLabelCallback(renderer.scalePiece(pieceId, 0.3d, 0.1f)));
                steps.add(renderer.bindLabelCallback(animator.changePieceType(pieceId, ripple.type)));
                steps.add(renderer.bindLabelCallback(renderer.scalePiece(pieceId, 1.0d, 0.1f)));
                // Chains the steps in list order with then; the list always has three entries, so
                // sequence ends non-null.
                Animation sequence = null;
                for (Animation step : steps) {
                    if (sequence == null) {
                        sequence = step;
                    } else {
                        sequence = sequence.then(step);
                    }
                }
                rippleAnimations.add(sequence);
            }
            Animation rippleAnimation = Animations.parallel(rippleAnimations);
            animation = new BaseAnimation.Sequence((BaseAnimation) animation, (BaseAnimation) animation, rippleAnimation);
        }
        // Extra pieces are added one after another, after every step above.
        if (data.getExtraMoves() != null) {
            for (PieceEntry<TYPE, Cell> extra : data.getExtraMoves()) {
                animation = animation.then(animator.addPiece(extra.id, extra.type, extra.cell));
            }
        }
        // Code 6 is posted for a capture and 4 otherwise, with 8 added for a promotion; these fire
        // when render is called, before the animation plays.
        if (data.hasCapture()) {
            eventBus.post(new CodeEvent(6));
        } else {
            EventUtils.post(4, eventBus);
        }
        if (data.hasPromotion()) {
            EventUtils.post(8, eventBus);
        }
        List<TYPE> newPieces = data.getNewPieces();
        // The choice dialog opens only when more than one new piece type is offered and a screen
        // context is present; with zero or one type, nothing is shown.
        if (newPieces != null && newPieces.size() > 1) {
            ScreenContext screen = screenContext.value;
            if (screen != null) {
                screen.show(new PieceChoiceDialog<>(assets, pieceFactory, inputHandler, loggerFactory, newPieces, new PieceChoiceCallback(this, 6)));
            }
        }
        // The caller's runnable runs as the final step, after every animation above, so it marks
        // completion of the whole move.
        animation.then(new RunnableStep(runnable, "Completed")).start();
    }

    /**
     * Positions all three markers against the renderer; requires ready to be true.
     */
    public final void layoutMarkers() {
        Preconditions.checkState(ready);
        checkedMarker.layout(renderer);
        lastMoveToMarker.layout(renderer);
        lastMoveFromMarker.layout(renderer);
    }

    public final void updateMarkers() {
        // The check marker is shown at the checked cell, with null passed through when no side is
        // in check; code 1 is posted only when a checked cell exists.
        Cell inCheckCell = rules.getCheckedCell();
        checkedMarker.show(renderer, coordinateMapper.toViewCell(inCheckCell));
        if (inCheckCell != null) {
            EventUtils.post(1, eventBus);
        }
        TurnController<TYPE, Cell, Dimension, MOVE> controller = this.turnController;
        NetworkGame<TYPE, Cell, Dimension, MOVE> networkGame = controller.networkGame;
        // Asks the match configuration whether the side opposite the current side is human.
        boolean human = networkGame.match.getConfig().playerTypes.isHuman(networkGame.getCurrentSide().opponent());
        // the last move is only marked when the opponent is not a human player
        ChessBasedPieceMove chessBasedPieceMove = (ChessBasedPieceMove) (!human ? (PieceMove) AppUtils.getLast(controller.board.getMoves(), null) : null);
        Cell fromCell = null;
        Cell toCell = null;
        // Both cells stay null for a human opponent, for no last move, and for a move that is not
        // on the board.
        if (chessBasedPieceMove != null && chessBasedPieceMove.isOnboardMove()) {
            toCell = chessBasedPieceMove.getToCell();
            fromCell = chessBasedPieceMove.getFromCell();
        }
        lastMoveToMarker.show(renderer, coordinateMapper.toViewCell(toCell));
        lastMoveFromMarker.show(renderer, coordinateMapper.toViewCell(fromCell));
        // Ends with layoutMarkers, so this throws unless ready is true.
        layoutMarkers();
    }
}
