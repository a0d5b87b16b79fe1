/*
 * Bundles the seven collaborators a game session is built from, each kept in a final field in the
 * order the constructor takes them.
 */
package sessions;

import billing.PurchaseState;
import content.SettingsStore;
import events.EventSource;
import logging.LoggerFactory;

import java.util.concurrent.Executor;

/**
 * What a game session is made from (SessionFactoryProvider kind 1); nothing reads it.
 */
public final class GameSessionFactory {
    public final LoggerFactory loggerFactory;
    public final BoardRepository boardRepository;
    public final PurchaseState purchaseState;
    public final Executor executor;
    public final EventSource eventSource;
    /**
     * eventSource and eventSource2 share a type, so only the constructor's argument order decides
     * which is which.
     */
    public final EventSource eventSource2;
    public final SettingsStore settingsStore;

    public GameSessionFactory(LoggerFactory loggerFactory, BoardRepository boardRepository,
            PurchaseState purchaseState, Executor executor, EventSource eventSource,
            EventSource eventSource2, SettingsStore settingsStore) {
        this.loggerFactory = loggerFactory;
        this.boardRepository = boardRepository;
        this.purchaseState = purchaseState;
        this.executor = executor;
        this.eventSource = eventSource;
        this.eventSource2 = eventSource2;
        this.settingsStore = settingsStore;
    }
}
