/*
 * Runnable that, in mode 0, either shows a fullscreen ad, falls back to an iap prompt, or does
 * nothing. Any other mode posts AdBannerTask mode 1 onto the activity's UI thread.
 */
package app.bridge;

import com.rensalix.AndroidLauncher.LauncherState;

import ads.AdHolder;
import ads.AdListener;
import ads.AdManager;

import logging.FormattingLogger;

import common.Assertions;

import timing.AdTimer;

public final class AdShowTask implements Runnable {
    public final int mode;
    public final LauncherState launcher;
    public AdShowTask(LauncherState launcherState, int mode) {
        this.mode = mode;
        this.launcher = launcherState;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                AdHolder adHolder = launcher.bannerHolder;
                // Nothing happens without a banner holder or while adsRemoval is active.
                if (adHolder != null) {
                    AdManager adManager = (AdManager) adHolder;
                    if (!adManager.adsRemoval.isActive()) {
                        ((FormattingLogger) adManager.logger).debug("Receive a request to show fullscreen ad", new Object[0]);
                        // Keeps a 30-second gap between fullscreen ads. If the last one was 10,000
                        // ms ago, 10000 < 30000 and the request is dropped without trying the
                        // prompt.
                        if (System.currentTimeMillis() - adManager.lastFullscreenAdTime < 30000L) {
                            ((FormattingLogger) adManager.logger).debug("It is too early to show fullscreen ad", new Object[0]);
                        } else if (adManager.interstitial != null && AdTimer.shouldShow(adManager.adFrequency)) {
                            // The listener is set before show() so it is in place when the ad
                            // appears.
                            adManager.interstitial.setListener(new AdListener(adManager));
                            adManager.interstitial.show(adManager.activity);
                        } else {
                            ((FormattingLogger) adManager.logger).debug("Not showing fullscreen ads", new Object[0]);
                            // Reached when no interstitial is loaded or the frequency check fails;
                            // the prompt has its own AdTimer check.
                            if (adManager.iapPrompts.isEnabled() && AdTimer.shouldShow(30)) {
                                try {
                                    // Any Throwable while getting or showing the prompt is logged
                                    // with its message instead of leaving run().
                                    adManager.iapPromptProvider.get().showPrompt(Assertions.checkNotNull(adManager.promptHost), new androidx.activity.FullscreenTimeTask(adManager, 4));
                                } catch (Throwable exception) {
                                    ((FormattingLogger) adManager.logger).info("Error showing iap prompt %s", new Object[]{exception.getMessage()});
                                }
                            }
                        }
                    }
                }
                return;
            default:
                launcher.activity.runOnUiThread(new AdBannerTask(launcher, 1));
                return;
        }
    }
}
