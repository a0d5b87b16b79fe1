/*
 * Lists every event kind. Each BaseGameEvent subclass fixes one constant in its constructor, and
 * CodeEvent, PromoShown and PromoSkipped map numbers onto constants. Because readers key on
 * ordinal, a constant's position is part of its meaning: the number of constants above each marked
 * one must not change.
 */
package events;

/**
 * Kinds of game event. The order is fixed: app/analytics/AnalyticsEventMapper picks the events
 * outside its two name sets by ordinal, so the constants marked "ordinal N" must stay at N and no
 * member of those sets may sit on one of them. Add new constants only at the end.
 */
public enum EventType implements event.EventType {
    // 0-15, 17: the analytics "game_events" set.
    NEW_GAME,
    /**
     * Ordinal 1; the first sixteen constants, up to AI_FALLBACK_DUE_TO_ERROR at 15, fill exactly
     * the slots before the marked 16.
     */
    GAME_SAVED,
    GAME_LOADED,
    ONLINE_GAME_LOADED,
    GAME_LOADED_FAILURE,
    ONLINE_GAME_LOADED_FAILURE,
    ONLINE_GAME_TURN_RECEIVED,
    ONLINE_GAME_TURN_RECEIVED_FAILURE,
    ONLINE_GAME_TURN_RECEIVED_INVALID,
    GAME_SERVICES_SIGNED_IN,
    SURRENDER_SUCCEEDED,
    GAME_OPEN_FROM_APP_LINK,
    CHALLENGE_OPEN_FROM_APP_LINK,
    SURRENDER_FAILED,
    AI_ERROR,
    AI_FALLBACK_DUE_TO_ERROR,
    /** Ordinal 16: ScoreProgressEvent. */
    SCORE_PROGRESS,
    /**
     * Ordinal 17, the game_events member placed between the marked 16 and 18; moving it would push
     * VIRTUAL_CURRENCY off 18.
     */
    LOAD_GAME_ERROR,
    /** Ordinal 18: VirtualCurrencyEvent. */
    VIRTUAL_CURRENCY,
    /** A move was played and the turn finished (CodeEvent 5, MoveEvent). */
    MOVE_MADE,
    /** Ordinal 20: NewOnlineGameEvent. */
    NEW_ONLINE_GAME,
    /** Ordinal 21: GameFinishedEvent. */
    GAME_FINISHED,
    // 22-68 without the marked ordinals: the analytics "ui_events" set.
    RESTART_IN_LANDSCAPE,
    RESTART_IN_PORTRAIT,
    QUICK_MATCH_CLICK,
    RATE_CLICK,
    MORE_APPS_CLICK,
    /** Ordinal 27: ValueEvent. */
    VALUE,
    /**
     * Ordinal 28, between the marked 27 and 29; UndoEvent posts it.
     */
    UNDO_CLICK,
    /** Ordinal 29: ExceptionEvent. */
    EXCEPTION,
    /**
     * Ordinal 30; from here to MENU_SCREEN_SHOWN at 38 the ui_events set runs unbroken up to the
     * marked 39 and 40.
     */
    REMATCH_CLICK,
    PLAYER_INDICATOR_CLICKED,
    HOUSE_ADS_CLICKED,
    BANNER_AD_CLICKED,
    FULLSCREEN_AD_CLICKED,
    REWARDS_AD_OPENED,
    REWARDS_AD_EARNED,
    HINT_CLICKED,
    MENU_SCREEN_SHOWN,
    /** Ordinal 39: SuffixedEvent. */
    SUFFIXED,
    /** Ordinal 40: NamedEvent. */
    NAMED,
    /**
     * Ordinal 41; ui_events continues to REMOVE_ADS_PURCHASED at 47, just before the marked 48.
     */
    THEME_CHOOSER_SCREEN_SHOWN,
    GAME_SHARING,
    THEME_CHANGED,
    UPGRADE_BUTTON_CLICKED,
    UPGRADE_DIALOG_CLICKED,
    UPGRADE_DIALOG_SHOWN,
    REMOVE_ADS_PURCHASED,
    /** Ordinal 48: ShownEvent. */
    SHOWN,
    /**
     * Ordinal 49; the last ui_events stretch runs from here to REWARD_ACTION_YES at 68.
     */
    REMOVE_ADS_RESTORED,
    REMOVE_ADS_OPEN_FROM_APP_LINK,
    APP_LINK_HANDLED,
    IN_APP_PURCHASE_CANCELLED,
    IN_APP_PURCHASE_PURCHASED,
    APP_OPENED_FROM_NOTIF,
    /**
     * Ordinal 55, posted by PromoShown kind 3; the skipped counterpart sits at 79, since an
     * insertion here would shift every later ordinal.
     */
    HOUSE_ADS_DIALOG_SHOWN,
    IN_APP_REVIEW_DIALOG_SHOWN,
    IN_APP_REVIEW_CLICKED,
    TUTORIAL_BEGIN,
    REWARD_ACTION_EARNED,
    REWARD_ACTION_BUY_PREMIUM,
    REWARD_ACTION_NO,
    REWARD_ACTION_PROMPT,
    REWARD_ACTION_SHARE,
    REWARD_ACTION_UNDO,
    REWARD_ACTION_WATCH_AD,
    REWARD_ACTION_WATCH_AD_SEEN,
    REWARD_ACTION_WATCH_AD_FAILED,
    /**
     * Ordinal 68 closes the ui_events set; every constant below it lies outside both sets.
     */
    REWARD_ACTION_YES,
    /** The board view must be laid out and drawn again (CodeEvent 0, ScreenEvent 9). */
    REFRESH_VIEW,
    /** The board editor changed the board (BoardUpdatedEvent). */
    EDITOR_BOARD_UPDATED,
    /** Ordinal 71: AchievementEvent. */
    ACHIEVEMENT_UNLOCKED,
    /** Ordinal 72: logged by name and as a plain "share". */
    APP_SHARED,
    /** The piece set was changed (PieceSetChangedEvent). */
    PIECE_SET_CHANGED,
    /** Cue: a king is in check (CodeEvent 1). */
    KING_CHECKED,
    /** Cue: a piece moved without a capture (CodeEvent 4). */
    PIECE_MOVED,
    /** Cue: a piece was captured (CodeEvent 6). */
    PIECE_CAPTURED,
    /** Ordinal 77: ScoreEvent. */
    SCORE,
    /** Cue: a piece was promoted (CodeEvent 8). */
    PIECE_PROMOTED,
    /** The cross-promotion dialog was not shown at start, and its fallback ran (PromoSkipped). */
    HOUSE_ADS_DIALOG_SKIPPED
}
