/*
 * String constants named by platform prefix. As compile-time constants they are copied into
 * callers when compiled, so a changed value needs those callers rebuilt.
 */
package app.bridge;

/** Scenario ids that GameCatalog gives its builds. */
public final class ScenarioIds {
    public static final String IOS_EASY_GOMOKU = "iosEasyGomoku";
    public static final String ANDROID_EASY_CAROFREE = "androidEasyCarofree";
    public static final String IOS_GAZELLE_CHECKERS_FRENCH = "iosGazelleCheckersFrench";
    public static final String ANDROID_GAZELLE_CHECKERS = "androidGazelleCheckers";
    public static final String IOS_GAZELLE_CHECKERS = "iosGazelleCheckers";
    public static final String ANDROID_GAZELLE_CAROVIET = "androidGazelleCaroviet";
    public static final String ANDROID_GAZELLE_OMOK = "androidGazelleOmok";
    public static final String ANDROID_GAZELLE_REVERSI = "androidGazelleReversi";

    /**
     * Private, so the holder is never instantiated.
     */
    private ScenarioIds() {
    }
}
