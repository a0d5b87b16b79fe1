package chess;

/** The chess rule set that ConfiguratorProvider hands on unchanged. */
public interface ChessRuleSet {
}
