/*
 * Builds a fixed, ordered registry of game configurations once, when the class is first loaded,
 * and answers lookups against it. The static initializer creates one builder per configuration
 * through the GameEntry factory methods and fills per-entry fields such as sku, adMobAppId,
 * packageId and scenario ids. The apply helpers attach shared scenario ids after checking the game
 * type. The builders are gathered in order into the immutable games list, each is turned into a
 * GameEntry at the same position to form entries, and findEntry scans entries for the first match
 * on type, region and platform. Any exception thrown during this setup fails class initialization,
 * so no member of the class can be used afterwards.
 */
package app.catalog;

import app.bridge.ScenarioIds;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import platform.Platform;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static state and static helpers. Both lists are assigned exactly once, in the static
 * block below, and reading either one, or calling findEntry, triggers that block on first use.
 */
public final class GameCatalog {
    /**
     * Every builder in registration order: the twelve named locals first, then rest[0] through
     * rest[126], 139 in all. Guava's ImmutableList rejects changes to its contents and rejects
     * null elements, so the length and order of this list are fixed at load time.
     */
    public static final List<GameEntry.Builder> games;

    /**
     * GameEntry objects built one-to-one from games, at the same index. findEntry searches this
     * list front to back, so the position of a configuration here decides which entry wins when
     * two match the same lookup. It is filled with an ArrayList.
     */
    public static final List<GameEntry> entries;

    static {
        // The first twelve builders are kept in locals and passed one by one to ImmutableList.of.
        // Every later builder goes into the rest array instead, which becomes the varargs tail of
        // that call.
        GameEntry.Builder chessStandard = GameEntry.standardEntry(GameType.CHESS);
        chessStandard.adMobAppId = "ADMOB_APP_ID_01";
        GameEntry.Builder chessAndroid = GameEntry.androidEntry(GameType.CHESS);
        chessAndroid.sku = "gamechess";
        chessAndroid.adMobAppId = "ADMOB_APP_ID_01";
        chessAndroid.packageId = "chessru";
        // Named factory variants take an extra string argument. easyChessAndroid shares its sku
        // with chessAndroid but has its own adMobAppId, packageId and scenario id.
        GameEntry.Builder easyChessAndroid = GameEntry.androidNamedEntry(GameType.CHESS, "easychess");
        easyChessAndroid.sku = "gamechess";
        easyChessAndroid.adMobAppId = "ADMOB_APP_ID_02";
        easyChessAndroid.packageId = "chess.easy";
        // easyChessIos below repeats this same single-argument scenario id.
        easyChessAndroid.setAppScenarioId("chessEasy");
        // Carries the same sku, adMobAppId and packageId values as chessAndroid and differs only
        // in the factory used to create it. The Gomoku, Lines and Minesweeper alt builders copy
        // their primary Android builder in the same way.
        GameEntry.Builder chessAndroidAlt = GameEntry.androidAltEntry(GameType.CHESS);
        chessAndroidAlt.sku = "gamechess";
        chessAndroidAlt.adMobAppId = "ADMOB_APP_ID_01";
        chessAndroidAlt.packageId = "chessru";
        GameEntry.Builder chessIos = GameEntry.iosEntry(GameType.CHESS);
        chessIos.adMobAppId = "ADMOB_APP_ID_03";
        chessIos.packageId = "chessfreephone.ru";
        // Every iosRegionEntry call in this block passes null as the third argument.
        GameEntry.Builder chessChineseIos = GameEntry.iosRegionEntry(GameType.CHESS, Region.CHINESE, null);
        chessChineseIos.adMobAppId = "ADMOB_APP_ID_04";
        GameEntry.Builder easyChessIos = GameEntry.iosNamedEntry(GameType.CHESS, "easychess");
        easyChessIos.adMobAppId = "ADMOB_APP_ID_05";
        easyChessIos.packageId = "chessfreephone";
        easyChessIos.setAppScenarioId("chessEasy");
        GameEntry.Builder chessSimple = GameEntry.simpleEntry(GameType.CHESS);
        GameEntry.Builder chessTitled = GameEntry.titledEntry(GameType.CHESS, "Chess\u2122");
        GameEntry.Builder caroAndroid = GameEntry.androidNamedEntry(GameType.GOMOKU, "caro");
        caroAndroid.sku = "caroviet";
        // applyCaro first checks that the factory produced a GOMOKU builder, then attaches its
        // shared scenario id. A builder of any other type makes checkState throw
        // IllegalStateException, which aborts class loading.
        applyCaro(caroAndroid);
        caroAndroid.adMobAppId = "ADMOB_APP_ID_06";
        caroAndroid.packageId = "gomokuvn";
        GameEntry.Builder caroIos = GameEntry.iosNamedEntry(GameType.GOMOKU, "caro");
        caroIos.sku = "caroviet";
        applyCaro(caroIos);
        caroIos.adMobAppId = "ADMOB_APP_ID_07";
        caroIos.packageId = "carofree.2";
        GameEntry.Builder gomokuIos = GameEntry.iosEntry(GameType.GOMOKU);
        gomokuIos.sku = "omok";
        applyOmok(gomokuIos);
        gomokuIos.adMobAppId = "ADMOB_APP_ID_08";
        gomokuIos.packageId = "iosgomokufree.kr";
        // Sized to exactly 127 slots, matching the assignments rest[0] through rest[126] below. To
        // add a configuration, grow this size and use the next index. A slot left unassigned stays
        // null, ImmutableList.of then throws NullPointerException, and that surfaces as
        // ExceptionInInitializerError when the class loads. Assigning past index 126 throws
        // ArrayIndexOutOfBoundsException instead.
        GameEntry.Builder[] rest = new GameEntry.Builder[127];
        GameEntry.Builder gomokuChineseIos = GameEntry.iosRegionEntry(GameType.GOMOKU, Region.CHINESE, null);
        gomokuChineseIos.sku = "omok";
        applyOmok(gomokuChineseIos);
        gomokuChineseIos.adMobAppId = "ADMOB_APP_ID_09";
        gomokuChineseIos.setAppScenarioId("firebaseGomokuChineseIOS");
        gomokuChineseIos.packageId = "iosgomokufree.cn";
        // From here on, each builder is stored into the next rest slot right after its fields are
        // set, so slot order is registration order.
        rest[0] = gomokuChineseIos;
        GameEntry.Builder easyGomokuIos = GameEntry.iosNamedEntry(GameType.GOMOKU, "easygomoku");
        easyGomokuIos.adMobAppId = "ADMOB_APP_ID_10";
        easyGomokuIos.packageId = "iosgomokufree.jp";
        // Confirms that iosNamedEntry kept the requested GOMOKU type before a scenario id is set.
        // checkState throws IllegalStateException when the condition is false, failing the whole
        // static block.
        Preconditions.checkState(easyGomokuIos.gameType == GameType.GOMOKU);
        easyGomokuIos.setAppScenarioId(ScenarioIds.IOS_EASY_GOMOKU);
        rest[1] = easyGomokuIos;
        GameEntry.Builder easyCaroIos = GameEntry.iosNamedEntry(GameType.GOMOKU, "easycaro");
        easyCaroIos.adMobAppId = "ADMOB_APP_ID_11";
        // Adds an AMERICAN-region name to the builder's names map. This is the only direct
        // names.put in the block.
        easyCaroIos.names.put(Region.AMERICAN, "Caro");
        easyCaroIos.packageId = "carofree";
        Preconditions.checkState(easyCaroIos.gameType == GameType.GOMOKU);
        easyCaroIos.setAppScenarioId(ScenarioIds.ANDROID_EASY_CAROFREE);
        rest[2] = easyCaroIos;
        // Built through the generic entry factory with an explicit region and platform. configure
        // runs before alias and the other fields are set, while sudokuWindows sets appId before
        // its own configure call. Keep each order as written, because configure's effect on
        // already-set fields is not visible here.
        GameEntry.Builder caroInstant = GameEntry.entry(GameType.GOMOKU, Region.WORLDWIDE, Platform.GOOGLE_INSTANT);
        GameEntry.configure(caroInstant);
        // alias is set only here and on caroTitled, both to the same value.
        caroInstant.alias = "caro";
        caroInstant.sku = "caroviet";
        applyCaro(caroInstant);
        caroInstant.adMobAppId = "ADMOB_APP_ID_06";
        caroInstant.packageId = "gomokuvn";
        rest[3] = caroInstant;
        GameEntry.Builder gomokuAndroid = GameEntry.androidEntry(GameType.GOMOKU);
        gomokuAndroid.adMobAppId = "ADMOB_APP_ID_12";
        gomokuAndroid.packageId = "gomokukr";
        gomokuAndroid.sku = "omok";
        applyOmok(gomokuAndroid);
        rest[4] = gomokuAndroid;
        GameEntry.Builder gomokuAndroidAlt = GameEntry.androidAltEntry(GameType.GOMOKU);
        gomokuAndroidAlt.adMobAppId = "ADMOB_APP_ID_12";
        gomokuAndroidAlt.packageId = "gomokukr";
        gomokuAndroidAlt.sku = "omok";
        applyOmok(gomokuAndroidAlt);
        rest[5] = gomokuAndroidAlt;
        // Gets applyCaro but, unlike the other builders that call applyCaro, no sku, adMobAppId or
        // packageId.
        GameEntry.Builder caroHtml = GameEntry.entry(GameType.GOMOKU, Region.VIETNAMESE, Platform.HTML);
        applyCaro(caroHtml);
        rest[6] = caroHtml;
        GameEntry.Builder gomokuSimple = GameEntry.simpleEntry(GameType.GOMOKU);
        applyOmok(gomokuSimple);
        rest[7] = gomokuSimple;
        GameEntry.Builder gomokuTitled = GameEntry.titledEntry(GameType.GOMOKU, "Gomoku\u2122");
        applyOmok(gomokuTitled);
        rest[8] = gomokuTitled;
        GameEntry.Builder caroTitled = GameEntry.titledEntry(GameType.GOMOKU, "Caro\u2122");
        caroTitled.alias = "caro";
        applyCaro(caroTitled);
        rest[9] = caroTitled;
        GameEntry.Builder gomokuStandard = GameEntry.standardEntry(GameType.GOMOKU);
        applyOmok(gomokuStandard);
        rest[10] = gomokuStandard;
        // Configurations that need no extra fields are stored straight from the factory call.
        rest[11] = GameEntry.simpleEntry(GameType.TIC_TAC_TOE);
        rest[12] = GameEntry.titledEntry(GameType.TIC_TAC_TOE, "Tic-Tac-Toe\u2122");
        GameEntry.Builder ticTacToeIos = GameEntry.iosEntry(GameType.TIC_TAC_TOE);
        ticTacToeIos.adMobAppId = "ADMOB_APP_ID_13";
        rest[13] = ticTacToeIos;
        GameEntry.Builder ticTacToeAndroid = GameEntry.androidEntry(GameType.TIC_TAC_TOE);
        ticTacToeAndroid.adMobAppId = "ADMOB_APP_ID_14";
        rest[14] = ticTacToeAndroid;
        rest[15] = GameEntry.standardEntry(GameType.TIC_TAC_TOE);
        rest[16] = GameEntry.simpleEntry(GameType.UXO);
        GameEntry.Builder uxoTitled = GameEntry.titledEntry(GameType.UXO, "UXO");
        uxoTitled.packageId = "uxo";
        rest[17] = uxoTitled;
        GameEntry.Builder uxoIos = GameEntry.iosEntry(GameType.UXO);
        uxoIos.packageId = "uxo";
        uxoIos.adMobAppId = "ADMOB_APP_ID_15";
        rest[18] = uxoIos;
        GameEntry.Builder uxoAndroid = GameEntry.androidEntry(GameType.UXO);
        uxoAndroid.packageId = "tictactoe4";
        uxoAndroid.adMobAppId = "ADMOB_APP_ID_16";
        rest[19] = uxoAndroid;
        GameEntry.Builder uxoStandard = GameEntry.standardEntry(GameType.UXO);
        uxoStandard.packageId = "uxo";
        rest[20] = uxoStandard;
        // Like several other builders, gets no fields beyond what the factory call produces.
        rest[21] = GameEntry.androidEntry(GameType.FRUIT);
        rest[22] = GameEntry.titledEntry(GameType.FRUIT, "Fruit");
        GameEntry.Builder fruitIos = GameEntry.iosEntry(GameType.FRUIT);
        fruitIos.packageId = "fruit";
        fruitIos.adMobAppId = "ADMOB_APP_ID_17";
        rest[23] = fruitIos;
        rest[24] = GameEntry.simpleEntry(GameType.FOUR);
        GameEntry.Builder fourTitled = GameEntry.titledEntry(GameType.FOUR, "Four");
        fourTitled.packageId = "four";
        rest[25] = fourTitled;
        GameEntry.Builder fourIos = GameEntry.iosEntry(GameType.FOUR);
        fourIos.adMobAppId = "ADMOB_APP_ID_18";
        fourIos.packageId = "four";
        rest[26] = fourIos;
        GameEntry.Builder fourAndroid = GameEntry.androidEntry(GameType.FOUR);
        fourAndroid.packageId = "four";
        rest[27] = fourAndroid;
        rest[28] = GameEntry.standardEntry(GameType.FOUR);
        GameEntry.Builder chineseChessIos = GameEntry.iosEntry(GameType.CHINESE_CHESS);
        chineseChessIos.adMobAppId = "ADMOB_APP_ID_19";
        chineseChessIos.packageId = "chinesechessfree";
        rest[29] = chineseChessIos;
        GameEntry.Builder chineseChessAndroid = GameEntry.androidEntry(GameType.CHINESE_CHESS);
        chineseChessAndroid.adMobAppId = "ADMOB_APP_ID_20";
        chineseChessAndroid.sku = "xiangqi";
        chineseChessAndroid.packageId = "xiangqivn";
        rest[30] = chineseChessAndroid;
        rest[31] = GameEntry.simpleEntry(GameType.CHINESE_CHESS);
        rest[32] = GameEntry.titledEntry(GameType.CHINESE_CHESS, "ChineseChess\u2122");
        rest[33] = GameEntry.standardEntry(GameType.CHINESE_CHESS);
        rest[34] = GameEntry.titledEntry(GameType.JANGGI, "Janggi\u2122");
        GameEntry.Builder janggiAndroid = GameEntry.androidEntry(GameType.JANGGI);
        janggiAndroid.adMobAppId = "ADMOB_APP_ID_21";
        rest[35] = janggiAndroid;
        GameEntry.Builder janggiIos = GameEntry.iosEntry(GameType.JANGGI);
        janggiIos.adMobAppId = "ADMOB_APP_ID_22";
        rest[36] = janggiIos;
        rest[37] = GameEntry.simpleEntry(GameType.JANGGI);
        rest[38] = GameEntry.titledEntry(GameType.GO, "Go\u2122");
        GameEntry.Builder goIos = GameEntry.iosEntry(GameType.GO);
        goIos.adMobAppId = "ADMOB_APP_ID_23";
        rest[39] = goIos;
        GameEntry.Builder goAndroid = GameEntry.androidEntry(GameType.GO);
        goAndroid.adMobAppId = "ADMOB_APP_ID_24";
        rest[40] = goAndroid;
        rest[41] = GameEntry.simpleEntry(GameType.GO);
        rest[42] = GameEntry.titledEntry(GameType.SHOGI, "Shogi\u2122");
        GameEntry.Builder shogiAndroid = GameEntry.androidEntry(GameType.SHOGI);
        shogiAndroid.adMobAppId = "ADMOB_APP_ID_25";
        rest[43] = shogiAndroid;
        GameEntry.Builder shogiIos = GameEntry.iosEntry(GameType.SHOGI);
        shogiIos.adMobAppId = "ADMOB_APP_ID_26";
        rest[44] = shogiIos;
        rest[45] = GameEntry.simpleEntry(GameType.SHOGI);
        rest[46] = GameEntry.titledEntry(GameType.MAKRUK, "Makruk\u2122");
        GameEntry.Builder makrukAndroid = GameEntry.androidEntry(GameType.MAKRUK);
        makrukAndroid.adMobAppId = "ADMOB_APP_ID_27";
        rest[47] = makrukAndroid;
        GameEntry.Builder makrukIos = GameEntry.iosEntry(GameType.MAKRUK);
        makrukIos.adMobAppId = "ADMOB_APP_ID_28";
        rest[48] = makrukIos;
        rest[49] = GameEntry.simpleEntry(GameType.MAKRUK);
        GameEntry.Builder linesIos = GameEntry.iosEntry(GameType.LINES);
        linesIos.adMobAppId = "ADMOB_APP_ID_29";
        linesIos.packageId = "colorlinesnewfree.ww";
        rest[50] = linesIos;
        GameEntry.Builder linesAndroid = GameEntry.androidEntry(GameType.LINES);
        linesAndroid.adMobAppId = "ADMOB_APP_ID_30";
        linesAndroid.sku = "lines";
        linesAndroid.packageId = "linesru";
        rest[51] = linesAndroid;
        GameEntry.Builder linesAndroidAlt = GameEntry.androidAltEntry(GameType.LINES);
        linesAndroidAlt.adMobAppId = "ADMOB_APP_ID_30";
        linesAndroidAlt.sku = "lines";
        linesAndroidAlt.packageId = "linesru";
        rest[52] = linesAndroidAlt;
        rest[53] = GameEntry.titledEntry(GameType.LINES, "Line98\u2122");
        rest[54] = GameEntry.simpleEntry(GameType.LINES);
        rest[55] = GameEntry.standardEntry(GameType.LINES);
        GameEntry.Builder reversiSimple = GameEntry.simpleEntry(GameType.REVERSI);
        applyReversi(reversiSimple);
        rest[56] = reversiSimple;
        GameEntry.Builder reversiTitled = GameEntry.titledEntry(GameType.REVERSI, "Reversi\u2122");
        applyReversi(reversiTitled);
        rest[57] = reversiTitled;
        GameEntry.Builder reversiStandard = GameEntry.standardEntry(GameType.REVERSI);
        applyReversi(reversiStandard);
        rest[58] = reversiStandard;
        GameEntry.Builder reversiIos = GameEntry.iosEntry(GameType.REVERSI);
        reversiIos.adMobAppId = "ADMOB_APP_ID_31";
        reversiIos.packageId = "iosreversifree.jp";
        applyReversi(reversiIos);
        rest[59] = reversiIos;
        GameEntry.Builder easyReversiIos = GameEntry.iosNamedEntry(GameType.REVERSI, "easyreversi");
        easyReversiIos.adMobAppId = "ADMOB_APP_ID_32";
        easyReversiIos.packageId = "iosreversiefree.jp";
        applyReversi(easyReversiIos);
        easyReversiIos.setAppScenarioId("reversiEasy");
        rest[60] = easyReversiIos;
        GameEntry.Builder reversiAndroid = GameEntry.androidEntry(GameType.REVERSI);
        reversiAndroid.adMobAppId = "ADMOB_APP_ID_33";
        reversiAndroid.packageId = "reversijp";
        applyReversi(reversiAndroid);
        rest[61] = reversiAndroid;
        // Here the builder is built with regionEntry and the title is assigned directly instead of
        // through titledEntry. In the checkers section, variant is set before applyCheckers on
        // some builders and after it on others. The helper's own body reads only gameType, so that
        // order does not change what its check sees.
        GameEntry.Builder checkersAmerican = GameEntry.regionEntry(GameType.CHECKERS, Region.AMERICAN);
        applyCheckers(checkersAmerican);
        checkersAmerican.variant = CheckersVariant.CHECKERS_AMERICAN;
        checkersAmerican.title = "Checkers\u2122";
        rest[62] = checkersAmerican;
        // The only OSX-platform builder in the registry.
        GameEntry.Builder checkersGermanOsx = GameEntry.entry(GameType.CHECKERS, Region.GERMAN, Platform.OSX);
        applyCheckers(checkersGermanOsx);
        checkersGermanOsx.variant = CheckersVariant.CHECKERS_GERMAN;
        checkersGermanOsx.title = "Dame\u2122";
        rest[63] = checkersGermanOsx;
        GameEntry.Builder checkersTitled = GameEntry.titledEntry(GameType.CHECKERS, "Checkers\u2122");
        applyCheckers(checkersTitled);
        checkersTitled.variant = CheckersVariant.CHECKERS_WW;
        checkersTitled.packageId = "checkersus";
        rest[64] = checkersTitled;
        GameEntry.Builder checkersAndroid = GameEntry.androidEntry(GameType.CHECKERS);
        checkersAndroid.adMobAppId = "ADMOB_APP_ID_34";
        checkersAndroid.packageId = "checkersru";
        checkersAndroid.variant = CheckersVariant.CHECKERS_WW;
        applyCheckers(checkersAndroid);
        rest[65] = checkersAndroid;
        GameEntry.Builder checkersIos = GameEntry.iosEntry(GameType.CHECKERS);
        checkersIos.adMobAppId = "ADMOB_APP_ID_35";
        checkersIos.variant = CheckersVariant.CHECKERS_WW;
        applyCheckers(checkersIos);
        // Two-argument form, called after applyCheckers. These ids are therefore the last
        // scenario-id call on this builder, and the same pattern repeats on the other iOS checkers
        // builders.
        checkersIos.setAppScenarioId("firebaseCheckersRussianIOS", "checkersRussian");
        checkersIos.packageId = "ioscheckersfree.ru";
        rest[66] = checkersIos;
        // The French and Dutch builders, on iOS, HTML and Google alike, pair CHECKERS_INTL with
        // applyInternationalCheckers instead of applyCheckers.
        GameEntry.Builder checkersFrenchIos = GameEntry.iosRegionEntry(GameType.CHECKERS, Region.FRENCH, null);
        checkersFrenchIos.adMobAppId = "ADMOB_APP_ID_36";
        checkersFrenchIos.variant = CheckersVariant.CHECKERS_INTL;
        applyInternationalCheckers(checkersFrenchIos);
        checkersFrenchIos.setAppScenarioId("firebaseCheckersFrenchIOS", "checkersFrench");
        checkersFrenchIos.packageId = "ioscheckersfree.fr";
        rest[67] = checkersFrenchIos;
        GameEntry.Builder checkersThaiIos = GameEntry.iosRegionEntry(GameType.CHECKERS, Region.THAI, null);
        checkersThaiIos.adMobAppId = "ADMOB_APP_ID_37";
        checkersThaiIos.variant = CheckersVariant.CHECKERS_THAI;
        applyCheckers(checkersThaiIos);
        checkersThaiIos.setAppScenarioId("firebaseCheckersThaiIOS", "checkersThai");
        checkersThaiIos.packageId = "ioscheckersfree2.th";
        rest[68] = checkersThaiIos;
        GameEntry.Builder checkersAmericanIos = GameEntry.iosRegionEntry(GameType.CHECKERS, Region.AMERICAN, null);
        checkersAmericanIos.adMobAppId = "ADMOB_APP_ID_38";
        checkersAmericanIos.variant = CheckersVariant.CHECKERS_AMERICAN;
        applyCheckers(checkersAmericanIos);
        checkersAmericanIos.setAppScenarioId("firebaseCheckersAmericanIOS", "checkersAmerican");
        checkersAmericanIos.packageId = "us.checkers";
        rest[69] = checkersAmericanIos;
        GameEntry.Builder checkersThaiGoogle = GameEntry.entry(GameType.CHECKERS, Region.THAI, Platform.GOOGLE);
        // Passes the builder's own region field back into addRegion. The same call appears on the
        // Thai, Spanish, Italian, French and Dutch GOOGLE builders, but not on the American,
        // Brazilian or German ones.
        checkersThaiGoogle.addRegion(checkersThaiGoogle.region);
        checkersThaiGoogle.adMobAppId = "ADMOB_APP_ID_39";
        checkersThaiGoogle.packageId = "thai.checkers";
        checkersThaiGoogle.variant = CheckersVariant.CHECKERS_THAI;
        applyCheckers(checkersThaiGoogle);
        checkersThaiGoogle.setAppScenarioId("checkersThai");
        rest[70] = checkersThaiGoogle;
        GameEntry.Builder checkersSpanishGoogle = GameEntry.entry(GameType.CHECKERS, Region.SPANISH, Platform.GOOGLE);
        checkersSpanishGoogle.addRegion(checkersSpanishGoogle.region);
        checkersSpanishGoogle.variant = CheckersVariant.CHECKERS_SPANISH;
        // The Spanish and Italian builders use applySpanishItalianCheckers, except
        // checkersSpanishIos, which calls applyCheckers.
        applySpanishItalianCheckers(checkersSpanishGoogle);
        rest[71] = checkersSpanishGoogle;
        // Same type, region and variant as checkersSpanishGoogle, but on the AMAZON platform and
        // without addRegion.
        GameEntry.Builder checkersSpanishAmazon = GameEntry.entry(GameType.CHECKERS, Region.SPANISH, Platform.AMAZON);
        checkersSpanishAmazon.variant = CheckersVariant.CHECKERS_SPANISH;
        applySpanishItalianCheckers(checkersSpanishAmazon);
        rest[72] = checkersSpanishAmazon;
        GameEntry.Builder checkersAmericanGoogle = GameEntry.entry(GameType.CHECKERS, Region.AMERICAN, Platform.GOOGLE);
        checkersAmericanGoogle.packageId = "us.checkers";
        checkersAmericanGoogle.adMobAppId = "ADMOB_APP_ID_40";
        checkersAmericanGoogle.variant = CheckersVariant.CHECKERS_AMERICAN;
        applyCheckers(checkersAmericanGoogle);
        checkersAmericanGoogle.setAppScenarioId("checkersAmerican");
        rest[73] = checkersAmericanGoogle;
        GameEntry.Builder checkersAmericanAmazon = GameEntry.entry(GameType.CHECKERS, Region.AMERICAN, Platform.AMAZON);
        applyCheckers(checkersAmericanAmazon);
        checkersAmericanAmazon.variant = CheckersVariant.CHECKERS_AMERICAN;
        rest[74] = checkersAmericanAmazon;
        GameEntry.Builder checkersAmericanHtml = GameEntry.entry(GameType.CHECKERS, Region.AMERICAN, Platform.HTML);
        checkersAmericanHtml.variant = CheckersVariant.CHECKERS_AMERICAN;
        applyCheckers(checkersAmericanHtml);
        rest[75] = checkersAmericanHtml;
        GameEntry.Builder checkersItalianHtml = GameEntry.entry(GameType.CHECKERS, Region.ITALIAN, Platform.HTML);
        checkersItalianHtml.variant = CheckersVariant.CHECKERS_ITALIAN;
        applySpanishItalianCheckers(checkersItalianHtml);
        rest[76] = checkersItalianHtml;
        GameEntry.Builder checkersRussianHtml = GameEntry.entry(GameType.CHECKERS, Region.RUSSIAN, Platform.HTML);
        checkersRussianHtml.variant = CheckersVariant.CHECKERS_WW;
        applyCheckers(checkersRussianHtml);
        rest[77] = checkersRussianHtml;
        GameEntry.Builder checkersSpanishHtml = GameEntry.entry(GameType.CHECKERS, Region.SPANISH, Platform.HTML);
        checkersSpanishHtml.variant = CheckersVariant.CHECKERS_SPANISH;
        applySpanishItalianCheckers(checkersSpanishHtml);
        rest[78] = checkersSpanishHtml;
        GameEntry.Builder checkersBrazilianHtml = GameEntry.entry(GameType.CHECKERS, Region.BRAZILIAN, Platform.HTML);
        checkersBrazilianHtml.variant = CheckersVariant.CHECKERS_BRAZILIAN;
        applyCheckers(checkersBrazilianHtml);
        rest[79] = checkersBrazilianHtml;
        GameEntry.Builder checkersFrenchHtml = GameEntry.entry(GameType.CHECKERS, Region.FRENCH, Platform.HTML);
        checkersFrenchHtml.variant = CheckersVariant.CHECKERS_INTL;
        applyInternationalCheckers(checkersFrenchHtml);
        rest[80] = checkersFrenchHtml;
        GameEntry.Builder checkersGermanHtml = GameEntry.entry(GameType.CHECKERS, Region.GERMAN, Platform.HTML);
        checkersGermanHtml.variant = CheckersVariant.CHECKERS_GERMAN;
        applyCheckers(checkersGermanHtml);
        rest[81] = checkersGermanHtml;
        GameEntry.Builder checkersThaiHtml = GameEntry.entry(GameType.CHECKERS, Region.THAI, Platform.HTML);
        checkersThaiHtml.variant = CheckersVariant.CHECKERS_THAI;
        applyCheckers(checkersThaiHtml);
        rest[82] = checkersThaiHtml;
        GameEntry.Builder checkersBrazilianGoogle = GameEntry.entry(GameType.CHECKERS, Region.BRAZILIAN, Platform.GOOGLE);
        checkersBrazilianGoogle.variant = CheckersVariant.CHECKERS_BRAZILIAN;
        applyCheckers(checkersBrazilianGoogle);
        rest[83] = checkersBrazilianGoogle;
        GameEntry.Builder checkersItalianGoogle = GameEntry.entry(GameType.CHECKERS, Region.ITALIAN, Platform.GOOGLE);
        checkersItalianGoogle.addRegion(checkersItalianGoogle.region);
        checkersItalianGoogle.variant = CheckersVariant.CHECKERS_ITALIAN;
        applySpanishItalianCheckers(checkersItalianGoogle);
        // Here adMobAppId is assigned after the helper call, whereas most other builders set it
        // before.
        checkersItalianGoogle.adMobAppId = "ADMOB_APP_ID_41";
        rest[84] = checkersItalianGoogle;
        GameEntry.Builder checkersItalianIos = GameEntry.iosRegionEntry(GameType.CHECKERS, Region.ITALIAN, null);
        checkersItalianIos.variant = CheckersVariant.CHECKERS_ITALIAN;
        applySpanishItalianCheckers(checkersItalianIos);
        checkersItalianIos.adMobAppId = "ADMOB_APP_ID_42";
        checkersItalianIos.setAppScenarioId("firebaseCheckersItalianIOS", "checkersItalian");
        checkersItalianIos.packageId = "dama.italiana";
        rest[85] = checkersItalianIos;
        GameEntry.Builder checkersGermanIos = GameEntry.iosRegionEntry(GameType.CHECKERS, Region.GERMAN, null);
        checkersGermanIos.variant = CheckersVariant.CHECKERS_GERMAN;
        applyCheckers(checkersGermanIos);
        checkersGermanIos.adMobAppId = "ADMOB_APP_ID_43";
        checkersGermanIos.setAppScenarioId("firebaseCheckersGermanIOS", "checkersGerman");
        checkersGermanIos.packageId = "de.dame";
        rest[86] = checkersGermanIos;
        GameEntry.Builder checkersSpanishIos = GameEntry.iosRegionEntry(GameType.CHECKERS, Region.SPANISH, null);
        checkersSpanishIos.variant = CheckersVariant.CHECKERS_SPANISH;
        applyCheckers(checkersSpanishIos);
        checkersSpanishIos.adMobAppId = "ADMOB_APP_ID_44";
        checkersSpanishIos.setAppScenarioId("firebaseCheckersSpanishIOS", "checkersSpanish");
        checkersSpanishIos.packageId = "es.damas";
        rest[87] = checkersSpanishIos;
        GameEntry.Builder checkersGermanGoogle = GameEntry.entry(GameType.CHECKERS, Region.GERMAN, Platform.GOOGLE);
        checkersGermanGoogle.variant = CheckersVariant.CHECKERS_GERMAN;
        applyCheckers(checkersGermanGoogle);
        rest[88] = checkersGermanGoogle;
        GameEntry.Builder checkersFrenchGoogle = GameEntry.entry(GameType.CHECKERS, Region.FRENCH, Platform.GOOGLE);
        checkersFrenchGoogle.addRegion(checkersFrenchGoogle.region);
        checkersFrenchGoogle.variant = CheckersVariant.CHECKERS_INTL;
        applyInternationalCheckers(checkersFrenchGoogle);
        rest[89] = checkersFrenchGoogle;
        GameEntry.Builder checkersDutchGoogle = GameEntry.entry(GameType.CHECKERS, Region.DUTCH, Platform.GOOGLE);
        checkersDutchGoogle.addRegion(checkersDutchGoogle.region);
        checkersDutchGoogle.variant = CheckersVariant.CHECKERS_INTL;
        applyInternationalCheckers(checkersDutchGoogle);
        rest[90] = checkersDutchGoogle;
        GameEntry.Builder checkersDutchIos = GameEntry.iosRegionEntry(GameType.CHECKERS, Region.DUTCH, null);
        checkersDutchIos.adMobAppId = "ADMOB_APP_ID_45";
        checkersDutchIos.variant = CheckersVariant.CHECKERS_INTL;
        applyInternationalCheckers(checkersDutchIos);
        checkersDutchIos.setAppScenarioId("firebaseCheckersDutchIOS", "checkersDutch");
        checkersDutchIos.packageId = "ioscheckersfree.nl";
        rest[91] = checkersDutchIos;
        // Minesweeper's Android builders set sku but no packageId, while the iOS builder sets
        // packageId only.
        GameEntry.Builder minesweeperIos = GameEntry.iosEntry(GameType.MINESWEEPER);
        minesweeperIos.adMobAppId = "ADMOB_APP_ID_46";
        minesweeperIos.packageId = "iosminesweeperfree";
        rest[92] = minesweeperIos;
        GameEntry.Builder minesweeperAndroid = GameEntry.androidEntry(GameType.MINESWEEPER);
        minesweeperAndroid.adMobAppId = "ADMOB_APP_ID_47";
        minesweeperAndroid.sku = "minesgame";
        rest[93] = minesweeperAndroid;
        GameEntry.Builder minesweeperAndroidAlt = GameEntry.androidAltEntry(GameType.MINESWEEPER);
        minesweeperAndroidAlt.adMobAppId = "ADMOB_APP_ID_47";
        minesweeperAndroidAlt.sku = "minesgame";
        rest[94] = minesweeperAndroidAlt;
        rest[95] = GameEntry.simpleEntry(GameType.MINESWEEPER);
        rest[96] = GameEntry.titledEntry(GameType.MINESWEEPER, "Minesweeper\u2122");
        rest[97] = GameEntry.standardEntry(GameType.MINESWEEPER);
        GameEntry.Builder fourInARowIos = GameEntry.iosEntry(GameType.FOUR_IN_A_ROW);
        fourInARowIos.adMobAppId = "ADMOB_APP_ID_48";
        fourInARowIos.packageId = "iosconnect4free";
        rest[98] = fourInARowIos;
        GameEntry.Builder fourInARowAndroid = GameEntry.androidEntry(GameType.FOUR_IN_A_ROW);
        fourInARowAndroid.sku = "fourinarow";
        fourInARowAndroid.adMobAppId = "ADMOB_APP_ID_49";
        fourInARowAndroid.packageId = "connectfourde";
        rest[99] = fourInARowAndroid;
        rest[100] = GameEntry.standardEntry(GameType.FOUR_IN_A_ROW);
        rest[101] = GameEntry.simpleEntry(GameType.FOUR_IN_A_ROW);
        rest[102] = GameEntry.titledEntry(GameType.FOUR_IN_A_ROW, "4InARow\u2122");
        GameEntry.Builder sudokuAndroid = GameEntry.androidEntry(GameType.SUDOKU);
        sudokuAndroid.adMobAppId = "ADMOB_APP_ID_50";
        rest[103] = sudokuAndroid;
        // SUDOKU has two titled builders with different titles. sudokuPremium is the only one
        // given a gradeId.
        rest[104] = GameEntry.titledEntry(GameType.SUDOKU, "Sudoku++");
        rest[105] = GameEntry.standardEntry(GameType.SUDOKU);
        GameEntry.Builder sudokuPremium = GameEntry.titledEntry(GameType.SUDOKU, "Sudoku\u2122");
        sudokuPremium.gradeId = "Premium";
        sudokuPremium.setAppScenarioId("backgroundLightBlueAlternate");
        rest[106] = sudokuPremium;
        // The only WINDOWS-platform builder, and the only one with appId set.
        GameEntry.Builder sudokuWindows = GameEntry.entry(GameType.SUDOKU, Region.WORLDWIDE, Platform.WINDOWS);
        sudokuWindows.appId = "WINDOWS_STORE_APP_ID";
        GameEntry.configure(sudokuWindows);
        sudokuWindows.title = "Sudoku++";
        rest[107] = sudokuWindows;
        GameEntry.Builder sudokuIos = GameEntry.iosEntry(GameType.SUDOKU);
        sudokuIos.packageId = "sudokuq";
        sudokuIos.adMobAppId = "ADMOB_APP_ID_51";
        rest[108] = sudokuIos;
        rest[109] = GameEntry.simpleEntry(GameType.SUDOKU);
        GameEntry.Builder game2048Android = GameEntry.androidEntry(GameType.GAME_2048);
        game2048Android.adMobAppId = "ADMOB_APP_ID_52";
        rest[110] = game2048Android;
        GameEntry.Builder game2048Ios = GameEntry.iosEntry(GameType.GAME_2048);
        game2048Ios.adMobAppId = "ADMOB_APP_ID_53";
        game2048Ios.packageId = "2048";
        rest[111] = game2048Ios;
        rest[112] = GameEntry.titledEntry(GameType.GAME_2048, "2048\u2122");
        rest[113] = GameEntry.simpleEntry(GameType.GAME_2048);
        rest[114] = GameEntry.standardEntry(GameType.GAME_2048);
        GameEntry.Builder solitaireAndroid = GameEntry.androidEntry(GameType.SOLITAIRE);
        solitaireAndroid.adMobAppId = "ADMOB_APP_ID_54";
        rest[115] = solitaireAndroid;
        rest[116] = GameEntry.titledEntry(GameType.SOLITAIRE, "Solitaire\u2122");
        GameEntry.Builder solitaireIos = GameEntry.iosEntry(GameType.SOLITAIRE);
        solitaireIos.adMobAppId = "ADMOB_APP_ID_55";
        rest[117] = solitaireIos;
        rest[118] = GameEntry.simpleEntry(GameType.SOLITAIRE);
        rest[119] = GameEntry.standardEntry(GameType.SOLITAIRE);
        // The only CATCH_PHRASE configuration. Like checkersAmerican, it is built with regionEntry
        // and given its title directly.
        GameEntry.Builder catchPhrase = GameEntry.regionEntry(GameType.CATCH_PHRASE, Region.VIETNAMESE);
        catchPhrase.title = "B\u1eaft Ch\u1eef";
        catchPhrase.setAppScenarioId("catchPhraseVietnamese");
        rest[120] = catchPhrase;
        // The only BUBBLE configuration, added with no further fields.
        rest[121] = GameEntry.titledEntry(GameType.BUBBLE, "Bubble");
        GameEntry.Builder freeCellAndroid = GameEntry.androidEntry(GameType.FREECELL);
        freeCellAndroid.adMobAppId = "ADMOB_APP_ID_56";
        rest[122] = freeCellAndroid;
        rest[123] = GameEntry.titledEntry(GameType.FREECELL, "FreeCell\u2122");
        rest[124] = GameEntry.simpleEntry(GameType.FREECELL);
        rest[125] = GameEntry.standardEntry(GameType.FREECELL);
        GameEntry.Builder freeCellIos = GameEntry.iosEntry(GameType.FREECELL);
        freeCellIos.adMobAppId = "ADMOB_APP_ID_57";
        rest[126] = freeCellIos;
        // With 13 arguments this resolves to Guava's of(e1, ..., e12, E... others) overload,
        // giving 12 + 127 = 139 elements. Only the combined sequence matters, so a builder can
        // move between the locals and rest without changing its position in games.
        games = ImmutableList.of(chessStandard, chessAndroid, easyChessAndroid, chessAndroidAlt, chessIos, chessChineseIos,
                easyChessIos, chessSimple, chessTitled, caroAndroid, caroIos, gomokuIos, rest);
        // Filled once by the loop below; nothing in this class adds to it afterwards.
        ArrayList<GameEntry> entryList = new ArrayList<>();
        for (GameEntry.Builder builder : games) {
            // Each builder becomes one GameEntry at the same index, so entries.get(i) comes from
            // games.get(i). The second constructor argument is always null here. If any
            // constructor call throws, class initialization fails.
            entryList.add(new GameEntry(builder, null));
        }
        // Assigned only after every builder has been converted, so this class's own code never
        // sees a partly filled entries list.
        entries = entryList;
    }

    /**
     * Checks that the builder is CHECKERS, attaches the scenario id shared by the CHECKERS_INTL
     * builders above, and returns the same builder, so it can be used inline. For a non-CHECKERS
     * builder, checkState throws IllegalStateException before setAppScenarioId is reached.
     */
    public static GameEntry.Builder applyInternationalCheckers(GameEntry.Builder builder) {
        Preconditions.checkState(builder.gameType == GameType.CHECKERS);
        builder.setAppScenarioId(ScenarioIds.IOS_GAZELLE_CHECKERS_FRENCH);
        return builder;
    }

    /**
     * Same guard as the other checkers helpers, but attaches the scenario id used by the Spanish
     * and Italian builders. Returns its argument unchanged apart from that call.
     */
    public static GameEntry.Builder applySpanishItalianCheckers(GameEntry.Builder builder) {
        Preconditions.checkState(builder.gameType == GameType.CHECKERS);
        builder.setAppScenarioId(ScenarioIds.ANDROID_GAZELLE_CHECKERS);
        return builder;
    }

    /**
     * Scenario-id helper used by most checkers builders, including the American, German, Thai,
     * Brazilian and CHECKERS_WW ones. A wrong type throws before any change is made.
     */
    public static GameEntry.Builder applyCheckers(GameEntry.Builder builder) {
        Preconditions.checkState(builder.gameType == GameType.CHECKERS);
        builder.setAppScenarioId(ScenarioIds.IOS_GAZELLE_CHECKERS);
        return builder;
    }

    /**
     * Requires a GOMOKU builder and attaches the scenario id shared by every builder that calls
     * applyCaro. It is called after sku is set on the builders that have one, though the helper
     * itself does not read sku.
     */
    public static GameEntry.Builder applyCaro(GameEntry.Builder builder) {
        Preconditions.checkState(builder.gameType == GameType.GOMOKU);
        builder.setAppScenarioId(ScenarioIds.ANDROID_GAZELLE_CAROVIET);
        return builder;
    }

    /**
     * The GOMOKU counterpart of applyCaro, with a different ScenarioIds constant. Both helpers
     * accept any GOMOKU builder, so the type check alone does not tell the two groups apart.
     */
    public static GameEntry.Builder applyOmok(GameEntry.Builder builder) {
        Preconditions.checkState(builder.gameType == GameType.GOMOKU);
        builder.setAppScenarioId(ScenarioIds.ANDROID_GAZELLE_OMOK);
        return builder;
    }

    /**
     * Requires a REVERSI builder. easyReversiIos calls this and then calls setAppScenarioId with
     * its own value, so that explicit call comes last on that builder.
     */
    public static GameEntry.Builder applyReversi(GameEntry.Builder builder) {
        Preconditions.checkState(builder.gameType == GameType.REVERSI);
        builder.setAppScenarioId(ScenarioIds.ANDROID_GAZELLE_REVERSI);
        return builder;
    }

    /**
     * Scans entries in registration order and returns the first GameEntry whose type, region and
     * platform all equal the arguments by ==, or null when none matches. When two entries share
     * all three values, the earlier one always wins and the later one can never be returned here.
     * Example: findEntry(GameType.CHECKERS, Region.THAI, Platform.HTML) returns the entry built
     * from rest[82], at index 12 + 82 = 94, provided no earlier builder ended up with the same
     * three values.
     */
    public static GameEntry findEntry(GameType type, Region region, Platform platform) {
        for (GameEntry entry : entries) {
            // Because == is used, a null argument matches only entries whose corresponding field
            // is also null.
            if (entry.type == type && entry.region == region && entry.platform == platform) {
                return entry;
            }
        }
        // Returns null rather than throwing when nothing matches, so callers must check the
        // result.
        return null;
    }
}
