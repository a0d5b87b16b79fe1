/*
 * Routes an incoming deep link to a background task according to the end of its path. handle
 * parses the string as a URI, logs it and queues a logging task. It then tests the path against a
 * fixed list of suffixes and queues one task for the first match, each wrapped in a WrappedTask
 * and run on deps.executor. Game links are decoded by deps.codec first, and strings that do not
 * parse are only logged.
 */
package app.links;

import com.badlogic.gdx.pay.PurchaseManager;

import app.actions.UriTask;
import app.audio.Audio;
import app.bridge.DispatchRunnable;
import app.callbacks.InAppReviewTask;
import app.compat.RemoveAdsTask;
import app.context.ScreenContext;
import app.events.BaseGameEvent;
import app.events.EventSource;
import app.events.Message;
import app.exec.WrappedTask;
import app.jobs.LogTask;
import app.logging.FormattingLogger;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.navigation.Rewards;
import app.sources.ListSource;
import app.sync.GameSharer;
import app.sync.SyncNotifier;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.Executor;

public final class LinkHandler implements DeepLinkHandler {
  public final LinkHandlerDeps deps;
  public final Logger log;

  public LinkHandler(LinkHandlerDeps linkHandlerDeps) {
    this.deps = linkHandlerDeps;
    this.log = linkHandlerDeps.loggerFactory.getLogger(LinkHandler.class);
  }

  @Override // app.links.DeepLinkHandler
  public void handle(String url) {
    try {
      URI uri = new URI(url);
      // A link without a path, such as mailto:x, goes to the fallback with the full URI.
      final String path = uri.getPath() == null ? "" : uri.getPath();
      ((FormattingLogger) this.log).warn("Handle urlString %s Deep url path: %s", url, path);
      // Queued for every parsed link before any branch is tested, so it is handed to the executor
      // ahead of the routed task.
      this.deps.executor.execute(new WrappedTask(this, new LogTask(this, url, 7), 7));
      // Suffixes are tested in this order and the first match wins; a path such as
      // /notifopen/currentchallenge ends with currentchallenge, not open, so it reaches the fifth
      // branch.
      if (path.endsWith("open") || path.endsWith("get")) {
        ((FormattingLogger) this.log).info("Deep url query %s", uri.getQuery());
        // With Base64GameParamCodec, a missing query or one without the ppk suffix decodes to
        // null.
        final GameEntry gameEntry = this.deps.codec.decode(uri.getQuery());
        // A non-null entry and a true isReady are both needed before the game task is queued;
        // otherwise only a log line is written.
        if (gameEntry != null && this.deps.codec.isReady(gameEntry)) {
          this.deps.executor.execute(new WrappedTask(this, new UriTask(this, gameEntry, 5), 7));
        } else {
          ((FormattingLogger) this.log).info("Invalid game param", new Object[0]);
        }
      } else if (path.endsWith("removeads")) {
        this.deps.executor.execute(new WrappedTask(this, new RemoveAdsTask(this, 6), 7));
      } else if (path.endsWith("share")) {
        // DispatchRunnable kind 2 calls deps.sharer.share(0L, null, null, null) when run.
        this.deps.executor.execute(new WrappedTask(this, new DispatchRunnable(this, 2), 7));
      } else if (path.endsWith("currentchallenge")) {
        this.deps.executor.execute(new WrappedTask(this, new androidx.activity.CurrentChallengeTask(this, 4), 7));
      } else if (path.endsWith("inappreview")) {
        this.deps.executor.execute(new WrappedTask(this, new InAppReviewTask(this, 4), 7));
      } else {
        // This UriTask receives the URI itself, while the UriTask in the game branch receives a
        // decoded entry.
        this.deps.executor.execute(new WrappedTask(this, new UriTask(this, uri, 6), 7));
      }
    } catch (URISyntaxException unused) {
      ((FormattingLogger) this.log).warn("Failed to open link %s", url);
    }
  }

  /**
   * Holds the handler's collaborators; every field is final and set once by the constructor, whose
   * parameter order differs from the field order.
   */
  public static final class LinkHandlerDeps {
    public final ListSource<ScreenContext> analytics;
    public final GameParamCodec codec;
    public final Executor executor;
    public final EventSource<BaseGameEvent> eventSink;
    public final GameSharer sharer;
    public final LoggerFactory loggerFactory;
    public final PurchaseManager purchaseManager;
    public final Rewards rewards;
    public final Audio sync;
    public final SyncNotifier notifier;
    public final EventSource<Message> userStates;
    public final UriOpener uriOpener;

    /**
     * LinkHandlerDepsProvider passes its arguments in this order.
     */
    public LinkHandlerDeps(LoggerFactory loggerFactory, ListSource<ScreenContext> analytics, EventSource<Message> userStates, EventSource<BaseGameEvent> eventSink, Executor executor, GameParamCodec codec, PurchaseManager purchaseManager, Rewards rewards, GameSharer sharer, UriOpener uriOpener, Audio sync, SyncNotifier notifier) {
      this.loggerFactory = loggerFactory;
      this.analytics = analytics;
      this.userStates = userStates;
      this.eventSink = eventSink;
      this.executor = executor;
      this.codec = codec;
      this.purchaseManager = purchaseManager;
      this.rewards = rewards;
      this.sharer = sharer;
      this.uriOpener = uriOpener;
      this.sync = sync;
      this.notifier = notifier;
    }
  }
}
