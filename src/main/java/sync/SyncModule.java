package sync;

/** Module with no members; ServiceBindingProvider only checks it for null. */
public class SyncModule {
}
