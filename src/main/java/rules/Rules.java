package rules;

/** The rules that ChessProviders kind 1 hands on unchanged; nothing in the app reads them. */
public interface Rules {
}
