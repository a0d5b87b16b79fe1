/*
 * Builds a fresh keyword list on each call: six fixed search terms, each paired with an indexed
 * identifier, then the shared default keywords.
 */
package app.chess.search;

import app.core.DefaultKeywords;
import app.core.ListUtils;
import app.model.Keyword;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseKeywordProvider implements KeywordProvider {
    @Override // app.chess.search.KeywordProvider
    public List<Keyword> getKeywords() {
        ArrayList arrayList = new ArrayList();
        Iterator it = ListUtils.of("co quoc te", "checkmate", "chessmaster", "magnus", "\u0428\u0430\u0301\u0445\u043c\u0430\u0442\u044b", "\u0428\u0430\u0445\u043c\u0430\u0442\u043d\u044b\u0435").iterator();
        int i = 0;
        while (it.hasNext()) {
            String str = (String) it.next();
            // Identifiers follow list order, so the first term gets keyword_0 and the sixth
            // keyword_5.
            arrayList.add(new Keyword(str, "keyword_" + i));
            i++;
        }
        // Defaults go after the fixed terms, which stay at the front.
        arrayList.addAll(DefaultKeywords.entries);
        return arrayList;
    }
}
