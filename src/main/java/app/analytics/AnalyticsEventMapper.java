/*
 * Turns app events into analytics calls. onEvent looks up the event's type in two fixed sets, and
 * a type found there goes out as a bare event under the "game_events" or "ui_events" category. Any
 * other type goes through a switch on its ordinal, which casts the event to a richer subclass and
 * builds names or values from its fields. The event name is the type's toString() in lower case.
 * Every call goes to the injected AnalyticsLogger. The player provider is used only to look up
 * levels, and a type matched by neither set nor switch is not logged.
 */
package app.analytics;

import collections.SingleEntryMap;
import collections.ImmutableSets;

import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import events.AchievementEvent;
import events.BaseGameEvent;
import events.Event;
import events.EventListener;
import events.EventType;
import events.ExceptionEvent;
import events.GameFinishedEvent;
import events.NamedEvent;
import events.NewOnlineGameEvent;
import events.ScoreEvent;
import events.ScoreProgressEvent;
import events.ShownEvent;
import events.SuffixedEvent;
import events.ValueEvent;
import events.VirtualCurrencyEvent;

import java.util.Locale;
import java.util.Set;

import state.PlayerState;
import player.PlayerProvider;

public final class AnalyticsEventMapper implements EventListener {
    /**
     * Each type here is logged as a bare event under "game_events". This set is checked before
     * uiEventTypes, so a type placed in both sets would be logged only here.
     */
    public static final Set<EventType> gameEventTypes;
    /**
     * Each type here is logged as a bare event under "ui_events" through logUiEvent.
     */
    public static final Set<EventType> uiEventTypes;

    static {
        // Both sets are filled once when the class loads, and onEvent only reads them afterwards.
        ImmutableSets.Builder<EventType> gameEventBuilder = new ImmutableSets.Builder<>();
        gameEventBuilder.add(EventType.NEW_GAME);
        gameEventBuilder.add(EventType.GAME_SAVED);

        gameEventBuilder.add(EventType.GAME_LOADED);
        gameEventBuilder.add(EventType.ONLINE_GAME_LOADED);

        gameEventBuilder.add(EventType.GAME_LOADED_FAILURE);
        gameEventBuilder.add(EventType.ONLINE_GAME_LOADED_FAILURE);

        gameEventBuilder.add(EventType.ONLINE_GAME_TURN_RECEIVED);

        gameEventBuilder.add(EventType.ONLINE_GAME_TURN_RECEIVED_FAILURE);
        gameEventBuilder.add(EventType.ONLINE_GAME_TURN_RECEIVED_INVALID);

        gameEventBuilder.add(EventType.GAME_SERVICES_SIGNED_IN);

        gameEventBuilder.add(EventType.SURRENDER_SUCCEEDED);

        gameEventBuilder.add(EventType.GAME_OPEN_FROM_APP_LINK);
        gameEventBuilder.add(EventType.CHALLENGE_OPEN_FROM_APP_LINK);

        gameEventBuilder.add(EventType.SURRENDER_FAILED);

        gameEventBuilder.add(EventType.AI_ERROR);
        gameEventBuilder.add(EventType.AI_FALLBACK_DUE_TO_ERROR);

        gameEventBuilder.add(EventType.LOAD_GAME_ERROR);
        gameEventTypes = gameEventBuilder.build();

        ImmutableSets.Builder<EventType> uiEventBuilder = new ImmutableSets.Builder<>();
        uiEventBuilder.add(EventType.RESTART_IN_LANDSCAPE);
        uiEventBuilder.add(EventType.RESTART_IN_PORTRAIT);
        uiEventBuilder.add(EventType.QUICK_MATCH_CLICK);
        uiEventBuilder.add(EventType.RATE_CLICK);
        uiEventBuilder.add(EventType.MORE_APPS_CLICK);
        uiEventBuilder.add(EventType.UNDO_CLICK);
        uiEventBuilder.add(EventType.REMATCH_CLICK);

        uiEventBuilder.add(EventType.PLAYER_INDICATOR_CLICKED);

        uiEventBuilder.add(EventType.HOUSE_ADS_CLICKED);
        uiEventBuilder.add(EventType.BANNER_AD_CLICKED);
        uiEventBuilder.add(EventType.FULLSCREEN_AD_CLICKED);


        uiEventBuilder.add(EventType.REWARDS_AD_OPENED);
        uiEventBuilder.add(EventType.REWARDS_AD_EARNED);

        uiEventBuilder.add(EventType.HINT_CLICKED);

        uiEventBuilder.add(EventType.MENU_SCREEN_SHOWN);

        uiEventBuilder.add(EventType.THEME_CHOOSER_SCREEN_SHOWN);
        uiEventBuilder.add(EventType.GAME_SHARING);

        uiEventBuilder.add(EventType.THEME_CHANGED);

        uiEventBuilder.add(EventType.UPGRADE_BUTTON_CLICKED);
        uiEventBuilder.add(EventType.UPGRADE_DIALOG_CLICKED);
        uiEventBuilder.add(EventType.UPGRADE_DIALOG_SHOWN);
        uiEventBuilder.add(EventType.REMOVE_ADS_PURCHASED);
        uiEventBuilder.add(EventType.REMOVE_ADS_RESTORED);
        uiEventBuilder.add(EventType.REMOVE_ADS_OPEN_FROM_APP_LINK);
        uiEventBuilder.add(EventType.APP_LINK_HANDLED);

        uiEventBuilder.add(EventType.IN_APP_PURCHASE_CANCELLED);
        uiEventBuilder.add(EventType.IN_APP_PURCHASE_PURCHASED);

        uiEventBuilder.add(EventType.APP_OPENED_FROM_NOTIF);

        uiEventBuilder.add(EventType.HOUSE_ADS_DIALOG_SHOWN);

        uiEventBuilder.add(EventType.IN_APP_REVIEW_DIALOG_SHOWN);
        uiEventBuilder.add(EventType.IN_APP_REVIEW_CLICKED);

        uiEventBuilder.add(EventType.TUTORIAL_BEGIN);

        uiEventBuilder.add(EventType.REWARD_ACTION_EARNED);
        uiEventBuilder.add(EventType.REWARD_ACTION_BUY_PREMIUM);
        uiEventBuilder.add(EventType.REWARD_ACTION_NO);
        uiEventBuilder.add(EventType.REWARD_ACTION_PROMPT);
        uiEventBuilder.add(EventType.REWARD_ACTION_SHARE);
        uiEventBuilder.add(EventType.REWARD_ACTION_UNDO);
        uiEventBuilder.add(EventType.REWARD_ACTION_WATCH_AD);
        uiEventBuilder.add(EventType.REWARD_ACTION_WATCH_AD_SEEN);
        uiEventBuilder.add(EventType.REWARD_ACTION_WATCH_AD_FAILED);
        uiEventBuilder.add(EventType.REWARD_ACTION_YES);

        uiEventTypes = uiEventBuilder.build();
    }

    /**
     * Every analytics call this mapper makes goes here.
     */
    public final AnalyticsLogger analytics;
    /**
     * Used only to resolve the old and new levels of a score progress event.
     */
    public final PlayerProvider userStore;

    public AnalyticsEventMapper(AnalyticsLogger analytics,
                                PlayerProvider userStore) {
        this.analytics = analytics;
        this.userStore = userStore;
    }

    @Override
    public void onEvent(Event event) {
        // Every incoming event is cast to BaseGameEvent, so an Event of any other kind throws
        // ClassCastException here before anything is logged.
        BaseGameEvent e = (BaseGameEvent) event;

        // For a type whose toString() is NEW_GAME this gives "new_game". Locale.ENGLISH keeps the
        // lower-casing the same whatever the device locale is, so the name cannot pick up
        // locale-specific letters such as the Turkish dotless i.
        String type = e.getType().toString().toLowerCase(Locale.ENGLISH);

        // Set lookups come first, so a type in either set never reaches the ordinal switch.
        if (gameEventTypes.contains(e.getType())) {
            analytics.logSimpleEvent("game_events", type);
        }

        else if (uiEventTypes.contains(e.getType())) {
            logUiEvent(type);
        }

        else {
            // The remaining event types are matched by their position in EventType.
            switch (e.getType().ordinal()) {
                // A positive gain is logged with its amount. A separate level_up event, carrying
                // the new level's name, is logged when the new and old levels differ by reference
                // (!=). For example, a gain of 0 with a level change logs only level_up. Each case
                // value must stay in step with the declaration order in EventType, because the
                // cast in each branch assumes the subclass of whichever constant sits at that
                // position.
                case 16:
                    ScoreProgressEvent progressEvent = (ScoreProgressEvent) e;
                    if (progressEvent.getScoreProgress() > 0) {
                        analytics.logEventWithValue("game_events", "make_score_progress", progressEvent.getScoreProgress());
                    }
                    if (progressEvent.getNewLevel(userStore) != progressEvent.getOldLevel(userStore)) {
                        String level = progressEvent.getNewLevel(userStore).name;
                        analytics.logEvent("game_events", "level_up", new SingleEntryMap<>("level", level));
                    }
                    break;

                case 18:
                    VirtualCurrencyEvent vcEvent = (VirtualCurrencyEvent) e;
                    // The sign of the balance change picks the event. Going from 50 to 80 logs
                    // earn_virtual_currency with 30. Going from 80 to 50 logs
                    // spend_virtual_currency with 30, the sign flipped so the value is positive.
                    // Equal balances log nothing.
                    final int difference = vcEvent.newBalance - vcEvent.oldBalance;

                    if (difference > 0) {
                        analytics.logEventWithValue("game_events", "earn_virtual_currency", difference);
                    } else if (difference < 0) {
                        analytics.logEventWithValue("game_events", "spend_virtual_currency", -difference);
                    }
                    break;

                case 27:
                    ValueEvent valueEvent = (ValueEvent) e;
                    // The name joins the type and the label with an underscore, so type "x" with
                    // label "y" gives "x_y", and the event's value is attached.
                    analytics.logEventWithValue("game_events", type + "_" + valueEvent.label, valueEvent.value);
                    break;

                case 21:
                    GameFinishedEvent gameFinishedEvent = (GameFinishedEvent) e;

                    PlayerState playerState = gameFinishedEvent.result;

                    // An unfinished result leaves onEvent at once and logs nothing. This return
                    // behaves the same as break here because nothing follows the switch.
                    if (!playerState.isFinished()) {
                        return;
                    }

                    TwoPlayerBoardGameSettings gameSettings = gameFinishedEvent.settings;
                    GameSide winner = playerState.winner;

                    GameSettingsType gameSettingsType = gameSettings.getType();

                    // With a winner: a human beating the AI gives won_AI_ plus the difficulty, and
                    // the AI beating a human gives lost_to_AI_ plus the difficulty. Otherwise the
                    // settings type decides between the two-player and online names. With no
                    // winner, ONE_PLAYER gives draw_AI_ plus the difficulty, TWO_PLAYER the
                    // two-player draw, and any other type the online draw.
                    String gameDifficultyInfo;
                    if (winner != null) {
                        GameSide loser = winner.opponent();
                        if (gameSettings.isHuman(winner) && gameSettings.isAI(loser)) {
                            gameDifficultyInfo = "won_AI_" + gameFinishedEvent.settings.getDifficulty();
                        } else if (gameSettings.isAI(winner) && gameSettings.isHuman(loser)) {
                            gameDifficultyInfo = "lost_to_AI_" + gameFinishedEvent.settings.getDifficulty();
                        } else if (gameSettingsType == GameSettingsType.TWO_PLAYER){
                            gameDifficultyInfo = "finish_two_player_game";
                        } else {
                            gameDifficultyInfo = "finish_online_game";
                        }
                    } else {
                        if (gameSettingsType == GameSettingsType.ONE_PLAYER) {
                            gameDifficultyInfo = "draw_AI_" + gameFinishedEvent.settings.getDifficulty();
                        } else if (gameSettingsType == GameSettingsType.TWO_PLAYER) {
                            gameDifficultyInfo = "draw_two_player_game";
                        } else {
                            gameDifficultyInfo = "draw_online_game";
                        }
                    }

                    // Each finished game sends two events: the outcome-specific one and a generic
                    // finish_a_game count.
                    analytics.logSimpleEvent("game_events", gameDifficultyInfo);
                    analytics.logSimpleEvent("game_events", "finish_a_game");

                    break;

                case 20:
                    NewOnlineGameEvent newOnlineGameEvent = (NewOnlineGameEvent) e;
                    // The type itself is always logged first.
                    analytics.logSimpleEvent("game_events", type);

                    int autoMatchDepth = newOnlineGameEvent.autoMatchCount;
                    // The auto-match count picks the follow-up event. A count of 3 logs
                    // new_online_game_with_auto_matching with value 3, while 0 or a negative count
                    // logs the without-auto-matching event with no value.
                    if (autoMatchDepth > 0) {
                        analytics.logEventWithValue("game_events",
                                "new_online_game_with_auto_matching",
                                autoMatchDepth);
                    } else {
                        analytics.logSimpleEvent("game_events",
                                "new_online_game_without_auto_matching");
                    }
                    break;

                case 77:
                    ScoreEvent scoreEvent = (ScoreEvent) e;
                    logUiEvent(type);

                    // A second ui event names the difficulty and the score. Difficulty 2 with
                    // score 10 gives type + "_2_10", where both values are turned into text by
                    // string concatenation.
                    logUiEvent(type + "_" + scoreEvent.difficulty + "_" + scoreEvent.score);
                    break;

                case 72:
                    logUiEvent(type);
                    // Besides the type, a generic "share" event is also logged under "ui_events".
                    analytics.logSimpleEvent("ui_events", "share");
                    break;

                case 29:
                    ExceptionEvent exceptionEvent = (ExceptionEvent) e;
                    // Only the tag and the exception are passed on, and the event's type name is
                    // not logged.
                    analytics.logException(exceptionEvent.tag, exceptionEvent.exception);
                    break;

                case 71:
                    AchievementEvent achievementEvent = (AchievementEvent) e;
                    // The achievement id travels as the single parameter "achievement_id" under
                    // the type's name.
                    analytics.logEvent("game_events", type, new SingleEntryMap<String, String>("achievement_id", achievementEvent.id));
                    break;

                case 39:
                    // The event's suffix is appended after an underscore to form a distinct ui
                    // event name.
                    logUiEvent(type + "_" + ((SuffixedEvent) e).suffix);
                    break;

                case 40:
                    // The event's name is appended after an underscore to form a distinct ui event
                    // name.
                    logUiEvent(type + "_" + ((NamedEvent) e).name);
                    break;

                case 48:
                    ShownEvent shownEvent = (ShownEvent) e;

                    // The label goes as a separate field rather than being joined into the event
                    // name.
                    analytics.logEventWithLabel("ui_events", type, shownEvent.label);
                    break;
            }
        }
    }

    /**
     * Logs a bare event under "ui_events". It is used for every uiEventTypes member and for
     * several switch cases.
     */
    public final void logUiEvent(String type) {
        analytics.logSimpleEvent("ui_events", type);
    }
}
