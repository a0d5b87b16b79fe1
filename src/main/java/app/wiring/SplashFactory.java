/*
 * Provider class that, by the id given at construction, either passes through a value from its
 * delegate or builds a splash screen. Ids 0 to 3 return the delegate's PlatformService,
 * AssetLoader, PlatformBridge or GameService after checking both the PurchaseContext and the value
 * for null; any other id returns a new SplashScreen.
 */
package app.wiring;

import com.badlogic.gdx.graphics.Color;

import java.util.Objects;

import app.assets.AssetLoader;
import app.gameplay.GameService;
import app.inject.Provider;
import app.platform.Platform;
import app.services.PlatformService;
import app.ui.SplashScreen;

public final class SplashFactory implements Provider {
  public final int id;
  public final PurchaseContext context;
  public final Provider provider;

  public SplashFactory(PurchaseContext context, Provider provider, int id) {
    this.id = id;
    this.context = context;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (id) {
    case 0: {
      PurchaseContext context = this.context;
      // The delegate is resolved before the context check, so its get() runs even if context is
      // null; a null result throws with the fixed message.
      PlatformService service = (PlatformService) this.provider.get();
      Objects.requireNonNull(context);
      Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
      return service;
    }
    case 1: {
      PurchaseContext context = this.context;
      AssetLoader loader = (AssetLoader) this.provider.get();
      Objects.requireNonNull(context);
      Objects.requireNonNull(loader, "Cannot return null from a non-@Nullable @Provides method");
      return loader;
    }
    case 2: {
      PurchaseContext context = this.context;
      PlatformBridge bridge = (PlatformBridge) this.provider.get();
      Objects.requireNonNull(context);
      Objects.requireNonNull(bridge, "Cannot return null from a non-@Nullable @Provides method");
      return bridge;
    }
    case 3: {
      PurchaseContext context = this.context;
      GameService service = (GameService) this.provider.get();
      Objects.requireNonNull(context);
      Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
      return service;
    }
    default: {
      PurchaseContext context = this.context;
      // The delegate is still called in this branch, but the splash settings are fixed: the image
      // "splashimage.jpg", white, and 2.0.
      Platform platform = (Platform) this.provider.get();
      Objects.requireNonNull(context);
      return new SplashScreen(true, "splashimage.jpg", Color.WHITE, 2.0f);
    }
    }
  }
}
