/*
 * Margin provider that derives world-pixel margins from the screen density of the context's
 * activity, giving non-zero margins only on tablets.
 */
package app.wiring;

import java.util.Objects;

import app.chess.search.ActivityStore;
import app.layout.Margins;
import app.logging.FormattingLogger;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.screen.LayoutCalc;

public final class WorldMarginCalculator implements LayoutCalc.MarginProvider {

  public final PurchaseContext activity;
  public final LoggerFactory logger;
  public final ActivityStore layout;

  public WorldMarginCalculator(PurchaseContext activity, LoggerFactory logger, ActivityStore layout) {
    this.activity = activity;
    this.logger = logger;
    this.layout = layout;
  }

  @Override
  public final LayoutCalc.MarginResult calculate() {
    Objects.requireNonNull(this.activity);
    // The logger is requested for PurchaseContext rather than this class, so the density line is
    // logged under that name.
    Logger logger = this.logger.getLogger(PurchaseContext.class);
    Object[] args = new Object[0];
    ((FormattingLogger) logger).info("Calculate WorldPxMargin: Density " +
                      this.activity.activity.getResources().getDisplayMetrics().density, args);
    // Density scales fixed base sizes and the cast truncates: density 2.0 gives sx 96 and sy 54,
    // and density 1.5 gives 72 and 40 (from 40.5).
    int sx = (int) (48 * this.activity.activity.getResources().getDisplayMetrics().density);
    int sy = (int) (27 * this.activity.activity.getResources().getDisplayMetrics().density);

    boolean layoutTablet = layout.isTablet();
    // Tablets get sy in the first two Margins arguments and sx in the last two; other layouts get
    // all zeros.
    Margins worldPxMargin = (layoutTablet)
        ? new Margins((float) sy, (float) sy, (float) sx, (float) sx)
        : new Margins(0.0F, 0.0F, 0.0F, 0.0F);
    return new LayoutCalc.MarginResult(worldPxMargin);
  }
}
