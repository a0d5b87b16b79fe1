/*
 * Generic provider that builds a new TileBoardDependencies bundle on each get call, resolving its
 * five held providers at that moment. The piece-kind parameter ties the tile factory and the size
 * function to the same kind. Because the class implements the raw InstanceProvider type, get
 * returns Object and the caller must cast the result.
 */
package board;

import inject.InstanceProvider;

import layout.BoardLayoutFactory;

import orientation.BoardOrientation;

import piece.PieceKind;

import tile.PieceTile;

public final class TileBoardDependenciesProvider<TYPE extends PieceKind> implements InstanceProvider {

    public final InstanceProvider<PieceTile.Factory<TYPE>> tileFactory;
    public final InstanceProvider<BoardOrientation> orientation;
    public final InstanceProvider<BoardView.Style> styleSet;
    public final InstanceProvider<SizeFunction<TYPE>> sizeFunction;
    public final InstanceProvider<BoardLayoutFactory> layoutFactory;

    public TileBoardDependenciesProvider(
            InstanceProvider<PieceTile.Factory<TYPE>> tileFactory,
            InstanceProvider<BoardOrientation> orientation,
            InstanceProvider<BoardView.Style> styleSet,
            InstanceProvider<SizeFunction<TYPE>> sizeFunction,
            InstanceProvider<BoardLayoutFactory> layoutFactory) {
        this.tileFactory = tileFactory;
        this.orientation = orientation;
        this.styleSet = styleSet;
        this.sizeFunction = sizeFunction;
        this.layoutFactory = layoutFactory;
    }

    @Override
    public Object get() {
        // Arguments follow the bundle constructor's order. The diamond infers the bundle's piece
        // kind from the tile factory and the size function.
        return new TileBoardGroup.TileBoardDependencies<>(
                tileFactory.get(),
                orientation.get(),
                styleSet.get(),
                sizeFunction.get(),
                layoutFactory.get());
    }
}
