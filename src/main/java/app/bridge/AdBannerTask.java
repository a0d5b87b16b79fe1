/*
 * Runnable that adds or removes the launcher's banner ads, depending on mode. Mode 0 detaches the
 * banner and overlay views from the root layout. Any other mode first decides whether ads apply
 * and, if they do, queues background work and adds and loads the banner. AdShowTask posts mode 1
 * through runOnUiThread, so that path changes the layout on the UI thread.
 */
package app.bridge;

import helpers.Flags;

import android.util.Log;
import android.widget.RelativeLayout;

import com.rensalix.AndroidLauncher.LauncherState;

import ads.AdConfig;
import ads.AdHolder;
import ads.AdManager;
import ads.PurchaseState;

import logging.FormattingLogger;

import events.BaseGameEvent;
import events.EventSource;

import java.util.concurrent.Executor;

import actions.StateAction;
import tasks.StateTask;
import app.wiring.AppComponent;

public final class AdBannerTask implements Runnable {
    public final int mode;
    public final LauncherState launcher;
    public AdBannerTask(LauncherState launcherState, int mode) {
        this.mode = mode;
        this.launcher = launcherState;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                LauncherState launcherState = launcher;
                AdHolder adHolder = launcherState.bannerHolder;
                RelativeLayout relativeLayout = launcherState.rootLayout;
                // Mode 0 needs bannerHolder to be non-null and an AdManager, or the cast or log
                // call fails.
                AdManager adManager = (AdManager) adHolder;
                ((FormattingLogger) adManager.logger).info("Remove adview called", new Object[0]);
                relativeLayout.removeView(adManager.bannerView);
                relativeLayout.removeView(adManager.overlayView);
                return;
            default:
                LauncherState launcherState2 = launcher;
                AdConfig adConfig = ((AppComponent) launcherState2.appComponent).adConfigProvider.get();
                PurchaseState purchaseState = ((AppComponent) launcherState2.appComponent).purchaseStateProvider.get();
                // Premium users get no ads: with adsEnabled true and isPremium() true, showAds is
                // false and both blocks below are skipped.
                boolean showAds = adConfig.adsEnabled && !purchaseState.isPremium();
                ((AppComponent) launcherState2.appComponent).settingsProvider.get().getBoolean("exit_ads_enabled", false);
                EventSource<BaseGameEvent> gameState = ((AppComponent) launcherState2.appComponent).getGameEvents();
                Executor executor = ((AppComponent) launcherState2.appComponent).executor.get();
                if (!launcherState2.promoSuppressed && showAds) {
                    executor.execute(new StateTask(launcherState2, gameState, 3));
                    // Any Throwable from the restore is swallowed, so the second task is still
                    // queued and banner setup goes on.
                    try {
                        ((AppComponent) launcherState2.appComponent).purchaseManager.get().purchaseRestore();
                    } catch (Throwable ignored) {
                    }
                    executor.execute(new StateAction(launcherState2, gameState, 4));
                }
                boolean isTv = ((AppComponent) launcherState2.appComponent).getActivityStore().isTv();
                // True only when a holder exists, the stored "banner_ads_enabled" setting is on
                // (its default comes from adConfig.bannerAdsDefault), and the device is not a TV.
                // A null holder short-circuits before settings are read.
                boolean bannerAdsEnabled = (launcherState2.bannerHolder == null || !((AppComponent) launcherState2.appComponent).settingsProvider.get().getBoolean("banner_ads_enabled", Flags.isTrue(adConfig.bannerAdsDefault)) || isTv) ? false : true;
                Log.d("Adview", "Is TV " + isTv + " bannerAdsEnabled " + bannerAdsEnabled);
                if (!launcherState2.promoSuppressed && showAds && bannerAdsEnabled) {
                    if (launcherState2.bannerHolder != null) {
                        Log.d("Adview", "Adding an adview");
                        AdHolder adHolder2 = launcherState2.bannerHolder;
                        RelativeLayout relativeLayout2 = launcherState2.rootLayout;
                        AdManager adManager2 = (AdManager) adHolder2;
                        ((FormattingLogger) adManager2.logger).info("Add adview called", new Object[0]);
                        relativeLayout2.addView(adManager2.bannerView);
                        relativeLayout2.addView(adManager2.overlayView);
                        // Raises the overlay above every other child of the root layout, not just
                        // above the banner.
                        adManager2.overlayView.bringToFront();
                    }
                    AdHolder adHolder3 = launcherState2.bannerHolder;
                    if (adHolder3 != null) {
                        ((AdManager) adHolder3).loadBanner();
                    }
                }
                ((AppComponent) launcherState2.appComponent).activityHolderProvider.get().activity = launcherState2.activity;
                return;
        }
    }
}
