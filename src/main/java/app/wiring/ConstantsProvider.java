/*
 * Returns fixed values for a chess setup, chosen by kind: the CHESS catalog type, the default
 * catalog item, an 8 by 8 Dimension, or the shared UnitWeightProvider instance for any other kind.
 * Each branch null-checks the module first.
 */
package app.wiring;

import app.catalog.CatalogItem;
import app.catalog.CatalogType;
import com.rensalix.serializable.tile.Dimension;

import javax.inject.Provider;
import java.util.Objects;

public final class ConstantsProvider implements Provider {
    public final int kind;
    public final ChessSkinModule module;

    public ConstantsProvider(ChessSkinModule module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                this.module.getClass();
                CatalogType catalogType = CatalogType.CHESS;
                Objects.requireNonNull(
                        catalogType, "Cannot return null from a non-@Nullable @Provides method");
                return catalogType;
            case 1:
                this.module.getClass();
                CatalogItem catalogItem = CatalogItem.DEFAULT;
                Objects.requireNonNull(
                        catalogItem, "Cannot return null from a non-@Nullable @Provides method");
                return catalogItem;
            case 2:
                this.module.getClass();
                // Eight columns by eight rows, the size of a standard chessboard.
                Dimension of = Dimension.of(8, 8);
                Objects.requireNonNull(of, "Cannot return null from a non-@Nullable @Provides method");
                return of;
            default:
                this.module.getClass();
                return UnitWeightProvider.INSTANCE;
        }
    }
}
