package cloud;

/** Synced game data that ServiceBindingProvider kind 2 hands on unchanged. */
public interface SyncRepository {
}
