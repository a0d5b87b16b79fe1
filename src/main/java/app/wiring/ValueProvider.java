/*
 * Provider class that returns one value per id after casting and null-checking its source: 0 a
 * PremiumProduct named "premium", 1 DifficultySettings for the host, 2 a new ListSource, 3
 * GameMode.TWO_PLAYER, and any other id Platform.GOOGLE.
 */
package app.wiring;

import java.util.Objects;

import app.bridge.GameMode;
import app.collections.ListSource;
import app.context.AppContext;
import app.host.Host;
import app.inject.Provider;
import app.modules.ModuleTarget;
import app.platform.Platform;
import app.purchase.PremiumProduct;

public final class ValueProvider implements Provider {
  public final int id;
  public final Object source;

  public ValueProvider(Object source, int id) {
    this.id = id;
    this.source = source;
  }

  @Override
  public Object get() {
    // Ids 0 to 2 create a new object on each call, while 3 and the default return constants.
    switch (id) {
    case 0: {
      Objects.requireNonNull((AppContext) source);
      return new PremiumProduct("premium");
    }
    case 1: {
      Host host = (Host) source;
      Objects.requireNonNull(host);
      return new DifficultySettings(host);
    }
    case 2: {
      Objects.requireNonNull((AppModuleBase) source);
      return new ListSource<>();
    }
    case 3: {
      Objects.requireNonNull((ModuleTarget) source);
      return GameMode.TWO_PLAYER;
    }
    default: {
      Objects.requireNonNull((AppContext) source);
      return Platform.GOOGLE;
    }
    }
  }
}
