/*
 * Builds board parts directly from shared fixtures: a logger factory, an 8 by 8 size, one
 * EventRouter and a cell-layer config over a cell grid. The tests post a CodeEvent on the router
 * to make the layer lay itself out. They then check a piece's scale action, how many layouts a
 * refresh costs after rebuilds, and which cells become a cell's edges.
 */
package board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import actor.CellActor;
import app.layout.RectangularCellPointConverter;
import border.Edges;
import events.CodeEvent;
import events.EventRouter;
import logging.LoggerConfig;
import topology.CellGrid;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class BoardLayersTest {
  private final app.logging.LoggerFactory loggers = new app.logging.LoggerFactory(new LoggerConfig());
  private final Dimension dimension = Dimension.of(8, 8);
  private final EventRouter bus = new EventRouter();
  /** The same bus under the name the board takes it. */
  @SuppressWarnings("rawtypes")
  private final event.EventSource boardBus = bus;
  private final BoardView.BoardSize sizing = new BoardView.BoardSize(0, 0);
  private final RectangularCellPointConverter.Factory converters =
      new RectangularCellPointConverter.Factory(loggers);
  /**
   * Shared by the tests that need no layout counting. The counting test builds its own config
   * around a wrapped converter factory.
   */
  private final CellLayer.CellLayerConfig cells = new CellLayer.CellLayerConfig(loggers, null,
      sizing, converters, boardBus, new CellGrid<>(dimension));

  @Test
  public void scalingAPieceScalesBothAxesToTheTarget() {
    // Most dependencies are null. The board is only needed as the owner of the scale action.
    BoardView<?> board = (BoardView<?>) new BoardView.BoardFactory<>(loggers,
        new TileBoardGroup.TileBoardDependencies<>(null, null, new BoardView.Style(sizing), null,
            new layout.GridLayout.Factory(converters)),
        null, new timing.Timing(1f), null, new config.TextureConfig(null, null, false, false, null),
        sizing, null, null, new config.OverlayConfig(false, false, 0, 1f, "#000000"), cells, boardBus,
        null, null, converters, mode.BoardMode.ON_CHANGE).create(dimension);
    Actor piece = new Actor();

    piece.addAction((com.badlogic.gdx.scenes.scene2d.Action)
        new ScaleActionProvider(board, () -> 1.0, () -> 0.3, 0.1f).get());
    // Three one-second frames, after which both axes must sit at the 0.3 target.
    for (int frame = 0; frame < 3; frame++) {
      piece.act(1f);
    }

    assertEquals(0.3f, piece.getScaleX(), 1e-6f);
    assertEquals(0.3f, piece.getScaleY(), 1e-6f);
  }

  @Test
  public void aRebuiltCellLayerIsLaidOutOnceARefresh() {
    int[] layouts = {0};
    // The converter factory is wrapped to count each layout before handing off to the real one.
    CellLayer layer = new CellLayer(new CellLayer.CellLayerConfig(loggers, null, sizing,
        (size, padding, bounds) -> {
          layouts[0]++;
          return converters.create(size, padding, bounds);
        }, boardBus, new CellGrid<>(dimension)), dimension);
    layer.rebuildCells(dimension);
    layer.rebuildCells(dimension);
    // Two rebuilds come first and the counter is reset after them, so only the refresh's layouts
    // are counted.
    layouts[0] = 0;
    bus.post(new CodeEvent(0));

    // One event gives one layout however many times the cells were rebuilt.
    assertEquals(1, layouts[0]);
  }

  @Test
  public void aCellsEdgesAreItsFourNeighboursNotTheDiagonalOnes() {
    CellLayer layer = new CellLayer(cells, dimension);
    // The layer needs a size before the refresh event lays the cells out.
    layer.setSize(800, 800);
    bus.post(new CodeEvent(0));

    // Row 3, column 3. North is one row up, east one column right, and the diagonal cells are
    // never edges.
    CellActor<?> d4 = (CellActor<?>) layer.cells.get(Cell.of(3, 3));
    assertSame(layer.cells.get(Cell.of(4, 3)), d4.edges.slots.get(Edges.Edge.north).value);
    assertSame(layer.cells.get(Cell.of(3, 4)), d4.edges.slots.get(Edges.Edge.east).value);
    assertSame(layer.cells.get(Cell.of(2, 3)), d4.edges.slots.get(Edges.Edge.south).value);
    assertSame(layer.cells.get(Cell.of(3, 2)), d4.edges.slots.get(Edges.Edge.west).value);
  }
}
