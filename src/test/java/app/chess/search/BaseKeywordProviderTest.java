/*
 * Builds the chess skin's keyword provider through ShellProvider with kind 1 and checks its
 * keyword list: six positional terms with ids keyword_0 to keyword_5, the text of the first term,
 * and no default keywords after them.
 */
package app.chess.search;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.List;

import app.model.Keyword;
import app.wiring.ChessSkinModule;
import app.wiring.ShellProvider;

public class BaseKeywordProviderTest {
  @Test
  public void listsTheSixTermsByPositionThenTheDefaultKeywords() {
    List<Keyword> keywords =
        ((KeywordProvider) new ShellProvider(new ChessSkinModule(), 1).get()).getKeywords();
    assertEquals("co quoc te", keywords.get(0).term);
    assertEquals("keyword_0", keywords.get(0).id);
    assertEquals("keyword_5", keywords.get(5).id);
    // DefaultKeywords.entries is empty.
    assertEquals(6, keywords.size());
  }
}
