/*
 * Provides a Store, the app Locale or a LocaleRepository depending on kind, each built from a
 * module object and a delegate Provider. Kinds 0 and 2 both go through buildStore(), whose own
 * switch casts the module and delegate as AppModuleBase and StoreBuilder for 0, or as ModuleInput
 * and StoreFactory otherwise. Kind 1 maps the device language to a Locale, and any kind above 2
 * wraps the delegate's LocalizedStrings in a new LocaleRepository.
 */
package app.wiring;

import com.google.common.collect.ImmutableSet;
import content.LocalizedStrings;
import db.StoreBuilder;
import i18n.LocaleModule;
import language.LocaleSource;
import modules.LocaleRepository;
import modules.ModuleInput;
import modules.ModuleTarget;
import storage.Store;
import storage.StoreFactory;

import javax.inject.Provider;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public final class LocaleProvider implements Provider {
    public final int kind;
    public final Object module;
    public final Provider delegate;

    public LocaleProvider(Object obj, Provider provider, int i) {
        this.kind = i;
        this.module = obj;
        this.delegate = provider;
    }

    /**
     * Reads the delegate before null-checking the module, then returns the delegate's value as the
     * Store. A null value throws NullPointerException with the provides message.
     */
    public Store buildStore() {
        switch (this.kind) {
            case 0:
                {
                    AppModuleBase appModuleBase = (AppModuleBase) this.module;
                    StoreBuilder storeBuilder = (StoreBuilder) this.delegate.get();
                    Objects.requireNonNull(appModuleBase);
                    return Objects.requireNonNull(
                            storeBuilder,
                            "Cannot return null from a non-@Nullable @Provides method");
                }
            default:
                {
                    ModuleInput moduleInput = (ModuleInput) this.module;
                    StoreFactory storeFactory = (StoreFactory) this.delegate.get();
                    Objects.requireNonNull(moduleInput);
                    return Objects.requireNonNull(
                            storeFactory,
                            "Cannot return null from a non-@Nullable @Provides method");
                }
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return buildStore();
            case 1:
                LocaleModule localeModule = (LocaleModule) this.module;
                LocaleSource localeSource = (LocaleSource) this.delegate.get();
                Objects.requireNonNull(localeModule);
                // ImmutableSet.of takes six leading elements plus a varargs array of fourteen, so
                // the set holds twenty language codes.
                Set of =
                        ImmutableSet.of(
                                "es", "ru", "it", "fr", "nl", "vi",
                                new String[] {
                                    "th", "en", "pt", "in", "ja", "ko", "de", "tr", "ar", "zh",
                                    "cs", "hu", "sk", "km"
                                });
                // English is the fallback. A code outside the set, such as "pl", leaves
                // Locale.ENGLISH, while "de" yields new Locale("de").
                Locale locale = Locale.ENGLISH;
                String languageCode = localeSource.getLanguageCode();
                if (of.contains(languageCode)) {
                    locale = new Locale(languageCode);
                }
                return Objects.requireNonNull(
                        locale, "Cannot return null from a non-@Nullable @Provides method");
            case 2:
                return buildStore();
            default:
                ModuleTarget moduleTarget = (ModuleTarget) this.module;
                LocalizedStrings localizedStrings = (LocalizedStrings) this.delegate.get();
                Objects.requireNonNull(moduleTarget);
                // LocalizedStrings is checked explicitly because it goes into the repository
                // rather than through a returning requireNonNull.
                Objects.requireNonNull(localizedStrings);
                return new LocaleRepository(localizedStrings);
        }
    }
}
