package modules;

/** The one shared module registry that TargetProvider hands out. It has no members. */
public final class ModuleRegistry {
    public static final ModuleRegistry INSTANCE = new ModuleRegistry();

    /**
     * Private, so INSTANCE stays the only registry there is.
     */
    private ModuleRegistry() {
    }
}
