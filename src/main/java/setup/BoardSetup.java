package setup;

/** A board's setup that ConfiguratorProvider kind 2 hands on unchanged. */
public interface BoardSetup {
}
