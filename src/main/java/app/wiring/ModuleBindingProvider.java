/*
 * Adapts a module-backed binding to javax.inject.Provider, with kind choosing one of five cases.
 * Four of them cast module, cast source's value and pass both through null checks. Case 1 instead
 * builds an EventHandler from source's EventSource and the AppConfig read from module.
 */
package app.wiring;

import java.util.Objects;

import config.AppConfig;
import controls.ControlScheme;
import core.CoreModule;
import events.EventSource;
import handlers.EventHandler;
import input.ModuleInput;
import modules.ServiceModule;
import monitor.Monitor;
import platform.PlatformBridge;
import services.ServiceBinding;

/**
 * Serves one of five values chosen by kind; any kind other than 0 to 3 takes the default branch.
 */
public final class ModuleBindingProvider implements javax.inject.Provider {
  public final Object module;
  public final javax.inject.Provider source;
  /**
   * Fixed when the provider is built; every call to get() takes the same branch.
   */
  public final int kind;

  public ModuleBindingProvider(Object module, javax.inject.Provider source, int kind) {
    this.kind = kind;
    this.module = module;
    this.source = source;
  }

  @Override
  public Object get() {
    // Every branch except 1 returns the value from source unchanged once it and module are
    // non-null.
    switch(kind) {
      case 0: {
        AppModuleBase appModule = (AppModuleBase) module;
        // source.get() runs before the module null check, so source is called even when module
        // turns out to be null.
        Monitor result = (Monitor) source.get();
        // The module is only null-checked and is otherwise unused; the cast still fails on the
        // wrong module type.
        Objects.requireNonNull(appModule);
        // A null from source fails here with this message, and nothing is returned.
        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
      }
      case 1:
      // Here module is not a module but a source of AppConfig, so only the second constructor
      // should feed this branch.
      return (new EventHandler((EventSource) source.get(), (AppConfig) ((javax.inject.Provider) module).get()));
      case 2: {
        ServiceModule serviceModule = (ServiceModule) module;
        ServiceBinding result = (ServiceBinding) source.get();
        Objects.requireNonNull(serviceModule);
        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
      }
      case 3: {
        ModuleInput inputModule = (ModuleInput) module;
        ControlScheme result = (ControlScheme) source.get();
        Objects.requireNonNull(inputModule);
        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
      }
      // Every kind outside 0 to 3, including negative kinds, ends up here.
      default: {
        CoreModule coreModule = (CoreModule) module;
        PlatformBridge result = (PlatformBridge) source.get();
        Objects.requireNonNull(coreModule);
        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
      }
    }
  }

  /**
   * Fixes kind at 1 so that module is read through get() rather than cast to a module type.
   */
  public ModuleBindingProvider(javax.inject.Provider source, javax.inject.Provider module) {
    // Unlike the other constructor, the arguments here come in source-then-module order.
    this.kind = 1;
    this.source = source;
    this.module = module;
  }
}
