/*
 * An empty Image that carries its cell and an EdgeSlots, which other code fills with neighbours.
 * It is named "Cell " plus the cell's text.
 */
package actor;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.rensalix.serializable.tile.Coordinate;

/**
 * The touch target of one board cell: it draws nothing, fills the cell, and knows its cell and its
 * neighbours on each edge. A touch on the board lands on one of these.
 */
public class CellActor<COORD extends Coordinate> extends Image implements CellTile {
    public final COORD cell;
    public final EdgeSlots edges = new EdgeSlots();

    public CellActor(COORD cell, AssetManager assets) {
        // The cast selects Image's Drawable constructor. With a null drawable nothing is drawn,
        // but the actor's bounds can still be hit.
        super((Drawable) null);
        this.cell = cell;
        setName("Cell " + cell);
    }
}
