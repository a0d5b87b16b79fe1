/*
 * Subclass of BaseKeywordProvider whose constructor takes a ChessSkinModule and keeps nothing from
 * it.
 */
package app.wiring;

import app.chess.search.BaseKeywordProvider;

public class ShellScreenFactory extends BaseKeywordProvider {

    public ShellScreenFactory(ChessSkinModule module) {

    }
}
