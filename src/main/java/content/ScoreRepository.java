package content;

/** Stored scores that ServiceBindingProvider hands on unchanged. */
public interface ScoreRepository {
}
