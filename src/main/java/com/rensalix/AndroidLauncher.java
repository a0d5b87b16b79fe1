/*
 * Hosts a libGDX game inside a fragment of a full-screen activity and wires the store, ads,
 * analytics, deep links and an app promotion around it. onCreate builds a LauncherState, which
 * builds the dependency graph, picks the billing manager from the package name, copies assets,
 * counts launches and lays out the game container, above the ad views when ads are on. The
 * GameFragment gets that state through its constructor, or from the host activity in onAttach, and
 * once its game view exists it calls LauncherState.start. start queues startup work and, depending
 * on the store platform, schedules the promotion and routes the launch intent. The activity's
 * lifecycle callbacks pause, resume and destroy the banner, restore purchases on each resume and
 * pass activity results to the chess move source.
 */
package com.rensalix;

import appcontext.AppContext;

import pool.Pool;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidFragmentApplication2;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.android.amazon.PurchaseManagerAndroidAmazon;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.badlogic.gdx.utils.SharedLibraryLoadRuntimeException;

import ads.AdHolder;
import ads.AdManager;
import ads.PurchaseState;

import app.analytics.AnalyticsLogger;

import modules.ModuleSource;
import modules.ModuleTarget;

import callbacks.Mapper;
import callbacks.ResultListener;

import events.EventSource;
import events.Message;
import events.PromoShown;
import events.PromoSkipped;

import threading.MainThread;

import components.Container;

import promo.PromoDialog;

import deeplink.DeepLinkRouter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;

import app.wiring.AppComponent;
import di.AppGraph;
import app.wiring.AppModuleBase;
import app.wiring.ChessSkinModule;
import app.wiring.EmptyModule;
import app.wiring.PurchaseContext;
import app.wiring.ScopeModule;
import app.wiring.TaskRunnable;

import platform.Platform;

import settings.Settings;

import game.ActivityResultEvent;
import game.ChessMoveSource;

import session.Session;

import billing.Tier;

import instant.InstantAppDetector;

import timer.AdTimer;

import routing.Router;

import handlers.ResultHandler;

import assets.AssetList;

import binding.Binder;

import registry.Registry;

import startup.Startup;

import resolver.Resolver;

import permissions.PermissionCheck;

import providers.Cache;
import providers.Provider;

import search.SearchResult;

import contracts.PermissionContract;

import app.bridge.DispatchRunnable;

/**
 * The lifecycle methods read launcherState and mostly return early while it is null; exit() closes
 * this activity and those below it in the same task through finishAffinity.
 */
public class AndroidLauncher extends FragmentActivity
    implements AndroidFragmentApplication2.Callbacks
{

    /**
     * Built once per activity creation. The constructor does window setup, builds the component,
     * installs the store's observer, copies assets, counts launches, builds the layout and
     * registers the permission launcher, in that order.
     */
    public static final class LauncherState
    {
        /**
         * The owning activity, used for the window, resources, preferences and the fragment
         * manager.
         */
        public final AndroidLauncher activity;
        /**
         * Amazon's manager when the package name contains "amazon", Google billing otherwise; it
         * reaches the graph inside the PurchaseContext.
         */
        public final PurchaseManager purchaseManager;
        /**
         * component and appComponent hold the same graph object; every lookup casts it to
         * AppComponent.
         */
        public final AppGraph component;
        public final AppGraph appComponent;
        /**
         * Read once from the graph; it decides ads, Session enabling, whether the promotion is
         * scheduled and whether the launch intent and the notification permission are handled.
         */
        public final Platform storePlatform;
        public final AnalyticsLogger analytics;
        public final ChessMoveSource moveSource;
        /**
         * Captured once at construction; while true, neither the promo dialog nor the fallback
         * notification is shown.
         */
        public final boolean promoSuppressed;
        /**
         * Null unless the platform is Google, the instant platform or Amazon; every banner call
         * and the layout choice check for null first. bannerHolder is the same reference.
         */
        public final AdHolder adHolder;
        public final AdHolder bannerHolder;
        public final RelativeLayout rootLayout;
        /**
         * Registered inside the constructor, during onCreate, because AndroidX requires result
         * launchers to be registered before the activity starts; start() launches it for the
         * notification permission.
         */
        public final ActivityResultLauncher<String> permissionLauncher;

        public LauncherState(AndroidLauncher activity)
        {
            // The instant platform, compared against storePlatform for ads and for Session
            // enabling.
            final Platform platform = Platform.GOOGLE_INSTANT;
            this.activity = activity;

            // For example, a package name containing "amazon" gets the Amazon manager; every other
            // package gets Google billing.
            if (activity.getPackageName().contains("amazon")) {
                purchaseManager = new PurchaseManagerAndroidAmazon(activity, 0);
            } else {
                purchaseManager = new PurchaseManagerGoogleBilling(activity);
            }

            // The no-title feature must be requested before setContentView, which runs at the end
            // of this constructor.
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
            // Clears the flag that would otherwise override FLAG_FULLSCREEN.
            activity.getWindow().clearFlags(
                 WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
            );

            MainThread mainThread = MainThread.MAIN;
            // AdTimer's shared provider is replaced on every construction and bound to the main
            // thread.
            AdTimer.instance = new Provider<>(mainThread);
            PurchaseContext context = new PurchaseContext(activity, purchaseManager);
            // The modules are passed by position, so their order must match the AppComponent
            // constructor.
            component = new AppComponent(
                    // Modules
                    context,
                    new Settings(),
                    new AppContext(),
                    new ChessSkinModule(),
                    new AppModuleBase(),
                    new ModuleTarget(),
                    new ModuleSource(),
                    new Binder(),
                    new Pool(13),
                    new EmptyModule(),
                    new ScopeModule(),
                    new Router(),
                    new Settings(),
                    new Settings(),
                    new Registry(),
                    new Cache(),
                    new Resolver(),
                    null
            );
            appComponent = component;

            // These graph values are read once and kept in final fields for the life of this
            // state.
            storePlatform = ((AppComponent) component).platform.get();
            analytics = ((AppComponent) component).analytics.get();
            moveSource = ((AppComponent) component).moveSource.get();
            promoSuppressed = ((AppComponent) component).promoPolicy.get().suppressPromo();

            // The store reports to the premium observer from here on: it is installed once per
            // launcher state, before the first restore (onResume, the banner task).
            new TaskRunnable(context, ((AppComponent) component).purchaseObserver.get(),
                    ((AppComponent) component).premium.get(), 0).run();

            // Example: on the instant platform storePlatform equals platform, so showAds is true;
            // any platform other than these three leaves adHolder null.
            boolean showAds = storePlatform == Platform.GOOGLE
                    || storePlatform == platform
                    || storePlatform == Platform.AMAZON;

            // Later code casts this holder to AdManager to reach bannerView and placeholderView.
            adHolder = showAds ? ((AppComponent) component).adManager.get() : null;
            bannerHolder = adHolder;

            //Load all asset files from the assets folder to internal storage.
            AssetList assetList = ((AppComponent) component).assetList.get();
            AssetManager assetManager = activity.getAssets();
            // Each listed asset is copied to private internal storage under the same name in
            // 1024-byte chunks, replacing any earlier copy. A failure skips only that file.
            for (String filename : assetList.files) {
                try (InputStream inputStream = assetManager.open(filename);
                     FileOutputStream outputStream =
                          activity.openFileOutput(filename, Context.MODE_PRIVATE)) {
                    Log.d("Asset", "Save asset " + filename + " to internal storage");
                    byte[] buffer = new byte[1024];
                    int readBytes = inputStream.read(buffer);
                    while (readBytes != -1) {
                        outputStream.write(buffer, 0, readBytes);
                        readBytes = inputStream.read(buffer);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            SharedPreferences shared =
                  this.activity.getSharedPreferences("launchCount", Context.MODE_PRIVATE);
            Preferences prefs = new AndroidPreferences(shared);

            // A missing key reads as 0, so the first launch stores 1 and the second stores 2;
            // flush writes it before getLaunchCount reads it below.
            int launches = prefs.getInteger("launchCount", 0) + 1;
            prefs.putInteger("launchCount", launches);
            prefs.flush();

            long launchValue = launches;
            // The analytics value is the new count, for example 3 on the third launch.
            analytics.logEventWithValue("appCommon", "appLaunched", launchValue);

            // A detection error is ignored, so the launch goes on without the instant event.
            try {
                if (InstantAppDetector.isInstant(this.activity)) {
                    analytics.logEventWithValue("appCommon", "instantAppLaunched", launchValue);
                }
            } catch (RuntimeException ex) {
                ex.getMessage();
            }

            // showPromotion reads the same flag again to block its fallback notification.
            boolean playServicesInstalled = ((AppComponent) component).getActivityStore().isEnabled();

            // Session is enabled on the instant platform, when Play services are installed, or on
            // the first launch (count 1). requireNonNull fails fast if no Session is registered.
            if (storePlatform == platform || playServicesInstalled || getLaunchCount() <= 1) {
                Container container = Container.getInstance();
                container.checkActive();
                Session session = (Session) container.components.get(Session.class);
                Objects.requireNonNull(session);
                session.enabled = true;
            }

            // The root fills the window and becomes the content view once the game container is
            // added.
            rootLayout = new RelativeLayout(activity);
            RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);

            rootLayout.setLayoutParams(rootParams);

            FrameLayout container = new FrameLayout(this.activity);
            RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);

            // The generated id is needed because the fragment transaction places the fragment by
            // container id.
            container.setId(View.generateViewId());
            container.setLayoutParams(frameParams);

            // The fragment gets this state directly, so it is ready without looking it up in
            // onAttach.
            GameFragment gameFragment = new GameFragment(this);
            FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // commit() is asynchronous, so onCreateView, and with it start(), runs after this
            // constructor returns and onCreate has stored the state.
            fragmentTransaction.add(
                     container.getId(),
                     gameFragment,
                     null
            ).commit();

            // These params replace frameParams: full width, wrapped height, pinned to the top.
            RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            lParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            lParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

            // Without ads the container also reaches the parent's bottom with no margin; with ads
            // it sits above the ad views with a 30-pixel bottom margin.
            if (adHolder == null) {
                lParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                lParams.setMargins(0, 0, 0, 0);
            } else {
                lParams.addRule(RelativeLayout.ABOVE, ((AdManager) adHolder).bannerView.getId());
                lParams.addRule(RelativeLayout.ABOVE, ((AdManager) adHolder).placeholderView.getId());
                lParams.setMargins(0, 0, 0, 30);
            }

            container.setLayoutParams(lParams);
            rootLayout.addView(container);

            // The content is set once the layout is complete; the black decor background shows
            // wherever the container does not reach.
            this.activity.setContentView(rootLayout);
            this.activity.getWindow()
                    .getDecorView()
                    .setBackgroundColor(Color.BLACK);

            // The permission result goes to the Mapper callback, which is built with this state.
            PermissionContract contract = new PermissionContract();
            Mapper callback = new Mapper(this, 8);
            permissionLauncher = activity.registerForActivityResult(
                  contract,
                  callback);
        }

        /**
         * Called from GameFragment.onCreateView right after the game view is initialized. Startup
         * is handed to the graph's executor together with the message source.
         */
        public static void start(LauncherState state)
        {
            EventSource<Message> messages = ((AppComponent) state.component).messages.get();
            ((AppComponent) state.component).executor.get().execute(new Startup(state, messages, 2));

            // The runnable reaches update() and showPromotion. Handler() binds to the calling
            // thread's looper, the main thread when called from onCreateView, so the promotion
            // runs there 3000 ms later.
            if (state.storePlatform != Platform.GOOGLE_INSTANT) {
                Handler handler = new Handler();
                handler.postDelayed(new DispatchRunnable(
                        state, 0),
                      3000L
                );
            }

            if (state.storePlatform != Platform.AMAZON) {
                // Amazon skips both deep-link routing and the permission request. For example, on
                // API 33 the first launch never asks; the second asks if the permission is not yet
                // granted.
                state.handleIntent(state.activity.getIntent());
                // Requires POST_NOTIFICATIONS permission for Android 13 (API 33) and higher.
                if (Build.VERSION.SDK_INT >= 33
                        && state.getLaunchCount() >= 2
                        && PermissionCheck.check(
                              state.activity,
                              "android.permission.POST_NOTIFICATIONS"
                        ) != PackageManager.PERMISSION_GRANTED) {
                    if (state.activity.shouldShowRequestPermissionRationale(
                          "android.permission.POST_NOTIFICATIONS"
                    )) {
                        state.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
                    } else {
                        state.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
                    }
                }
            }
        }

        /**
         * Reads the stored count without changing it; it returns 0 only if the constructor has not
         * stored one yet, otherwise at least 1.
         */
        public final int getLaunchCount()
        {
            SharedPreferences shared = activity.getSharedPreferences(
                    "launchCount",
                    Context.MODE_PRIVATE
            );
            Preferences prefs = new AndroidPreferences(shared);

            return prefs.getInteger("launchCount", 0);
        }

        /**
         * Fetches the DeepLinkRouter from the Container under the DeepLinkRouter class lock, then
         * resolves the intent. Success goes to a ResultListener registered with the activity, and
         * failure goes to a ResultHandler that also holds the intent.
         */
        public void handleIntent(Intent intent)
        {
            DeepLinkRouter router;
            synchronized (DeepLinkRouter.class) {
                Container container = Container.getInstance();
                synchronized (DeepLinkRouter.class) {
                    container.checkActive();
                    router = (DeepLinkRouter) container.components.get(DeepLinkRouter.class);
                }
            }
            router
                  .resolve(intent)
                  .addOnSuccessListener(
                        activity,
                        new ResultListener(this, 9)
                  )
                  .addOnFailureListener(new ResultHandler(this, intent, 5));
        }

        /** What the delayed DispatchRunnable (kind 0) from start() runs: showPromotion(). */
        public final void update()
        {
            showPromotion();
        }

        /**
         * Skipped on the first launch. Looks up a promoted app for the graph's locale on the
         * Google platform and loads its icon from assets. With an icon and no blocker, it runs the
         * session counter for the dialog; if no dialog ends up visible, it may post a notification
         * instead.
         */
        public final void showPromotion()
        {
            if (getLaunchCount() <= 1) {
                return;
            }

            SearchResult search = ((AppComponent) component).searchProvider
                  .get()
                  .find(((AppComponent) component).locale.get(), Platform.GOOGLE);

            Tier tier = ((AppComponent) component).tier.get();
            PurchaseState purchaseState = ((AppComponent) component).purchaseState.get();
            // A paid tier or a purchase counts as subscribed, and that blocks both the dialog and
            // the fallback.
            boolean playSubscribed = tier == Tier.PAID || purchaseState.isPurchased();

            boolean promoShown = false;

            // If nothing is found, promoShown stays false and only the fallback can run.
            if (search.found) {
                String iconPath = search.promotedApp.iconPath;
                InputStream stream = null;
                Drawable icon;
                try {
                    // Any failure opening or decoding the icon leaves it null, which skips the
                    // dialog; the finally block closes the stream either way.
                    Resources resources = activity.getResources();
                    stream = resources.getAssets().open(iconPath);
                    icon = Drawable.createFromResourceStream(resources, new TypedValue(), stream, null);
                } catch (Exception e) {
                    icon = null;
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.getMessage();
                        }
                    }
                }

                if (icon != null) {
                    PromoDialog.Host host = ((AppComponent) component).promoHost.get();
                    String languageCode = search.locale.getLanguage();
                    String installTerm = "";
                    // Picks the install button label from the language of the search result's
                    // locale; "es" and "pt" share one label and unknown codes get "Install".
                    switch (languageCode) {
                        case "ko":
                            installTerm = "설치";
                            break;
                        case "it":
                            installTerm = "Installa";
                            break;
                        case "in":
                            installTerm = "Instal";
                            break;
                        case "fr":
                            installTerm = "Installer";
                            break;
                        case "es":
                        case "pt":
                            installTerm = "Instalar";
                            break;
                        case "nl":
                            installTerm = "Installeren";
                            break;
                        case "tr":
                            installTerm = "Yükle";
                            break;
                        case "th":
                            installTerm = "ติดตั้งแล้ว";
                            break;
                        case "sk":
                            installTerm = "Stiahnuť";
                            break;
                        case "vi":
                            installTerm = "Tải miễn phí";
                            break;
                        case "hu":
                            installTerm = "Letöltés";
                            break;
                        case "ja":
                            installTerm = "インストール";
                            break;
                        case "cs":
                            installTerm = "Stažení";
                            break;
                        case "zh":
                            installTerm = "安装";
                            break;
                        case "de":
                            installTerm = "Installieren";
                            break;
                        case "ru":
                            installTerm = "Установить";
                            break;
                        default:
                            installTerm = "Install";
                            break;

                    }

                    PromoDialog.Builder builder = new PromoDialog.Builder(
                          host,
                          activity,
                          search.promotedApp.name,
                          installTerm,
                          SearchResult.displayName(search.locale),
                          search.promotedApp.packageName
                    );
                    // An interval of 7 drives the session counter below; the loaded icon goes on
                    // the dialog.
                    builder.sessionInterval = 7;
                    builder.icon = icon;
                    PromoDialog promoDialog = new PromoDialog(activity, builder);

                    if (
                         !promoSuppressed
                         && !activity.isFinishing()
                         && !playSubscribed
                    ) {
                        // Shown every sessionInterval sessions unless the promoted app is installed
                        int interval = promoDialog.sessionInterval;
                        // Trace with interval 7: a missing counter reads 1 and each call raises it
                        // by one; when it reads 7 it is reset to 1 and the dialog shows, so it
                        // appears on every seventh eligible call. A stored value above 7 is reset
                        // to 2. An installed app leaves the counter alone and shows nothing, and
                        // interval 1 shows every time.
                        boolean visible;
                        if (interval != 1) {
                            // Mode 0 is Context.MODE_PRIVATE; the preferences are opened only on
                            // the counting path.
                            promoDialog.preferences =
                                  promoDialog.context.getSharedPreferences("AppPromotionDialog", 0);
                            PromoDialog.Builder dialogBuilder = promoDialog.builder;
                            if (!dialogBuilder.host.installChecker.isInstalled(dialogBuilder.packageName, null)) {
                                int sessionCount = promoDialog.preferences.getInt("session_count", 1);
                                if (sessionCount == interval) {
                                    SharedPreferences.Editor editor = promoDialog.preferences.edit();
                                    editor.putInt("session_count", 1);
                                    editor.commit();
                                    visible = true;
                                } else {
                                    if (sessionCount < interval) {
                                        SharedPreferences.Editor editor = promoDialog.preferences.edit();
                                        editor.putInt("session_count", sessionCount + 1);
                                        editor.commit();
                                    } else {
                                        SharedPreferences.Editor editor = promoDialog.preferences.edit();
                                        editor.putInt("session_count", 2);
                                        editor.commit();
                                    }
                                    visible = false;
                                }
                            } else {
                                visible = false;
                            }
                        } else {
                            visible = true;
                        }

                        if (visible) {
                            promoDialog.show();
                        }

                        // Only a visible dialog counts, so a hidden one still lets the fallback
                        // below run.
                        promoShown = visible;

                        // The PromoShown event is tracked only when the dialog was actually shown.
                        if (visible) {
                            ((AppComponent) component).getTracker().track(new PromoShown(3));
                        }
                    }
                }
            }

            // The fallback runs only when no dialog was shown and the same suppression, finishing
            // and subscription checks pass, and Play services are not installed.
            if (!promoShown) {
                boolean playServicesInstalled = ((AppComponent) component).getActivityStore().isEnabled();

                if (!promoSuppressed && !activity.isFinishing() && !playSubscribed && !playServicesInstalled ) {
                    ((AppComponent) component).notifications.get().show();
                    ((AppComponent) component).getTracker().track(new PromoSkipped(3));
                }
            }
        }
    }


    /**
     * Created directly with the state, or without it through the framework's no-argument
     * constructor. In that case onAttach takes the state from the host activity.
     */
    public static class GameFragment
          extends AndroidFragmentApplication2
    {

        /**
         * Set only once a state is known; onCreateView builds no view while it is false.
         */
        public boolean ready = false;
        /**
         * Set by the constructor or by onAttach; onCreateView passes it to start().
         */
        public LauncherState launcherState;

        /**
         * Leaves the state null; onAttach fills it in when the host is an AndroidLauncher.
         */
        public GameFragment()
        {
            // required by the framework

        }

        public GameFragment(LauncherState launcherState)
        {
            this.launcherState = launcherState;
            ready = true;
        }

        /**
         * A state from the constructor is kept. Otherwise it is taken from the host
         * AndroidLauncher, and ready is set only if that field is already set; with any other host
         * both stay unset.
         */
        @Override
        public void onAttach(Context context)
        {
            super.onAttach(context);
            if (launcherState != null) {
                return;
            }

            if (!(context instanceof AndroidLauncher)) {
                return;
            }

            AndroidLauncher launcher = (AndroidLauncher) context;

            launcherState = launcher.launcherState;

            if (launcherState != null) {
                ready = true;
            }
        }

        /**
         * Returns no view without a ready state. Otherwise it builds the game view from a default
         * configuration and the graph's application adapter, then starts the state, so start runs
         * on every view creation.
         */
        @Override
        public View onCreateView(
              LayoutInflater inflater,
              ViewGroup container,
              Bundle savedInstanceState)
        {
            if (launcherState == null) {
                return null;
            }

            if (!ready) {
                return null;
            }

            AndroidApplicationConfiguration config
                  = new AndroidApplicationConfiguration();

            ApplicationAdapter listener = ((AppComponent) launcherState.component).applicationAdapter.get();

            try {
                View gameView = initializeForView(listener, config);
                LauncherState.start(launcherState);
                return gameView;
            } catch (SharedLibraryLoadRuntimeException libraryLoadException) {
                // A native library load failure is rethrown with the device's ABIs: the
                // SUPPORTED_ABIS list from API 21 on, the older CPU_ABI pair before it.
                if (Build.VERSION.SDK_INT >= 21) {
                    throw new RuntimeException(
                          "SharedLibraryLoadRuntimeException, Supported ABIS: " + Arrays.toString(Build.SUPPORTED_ABIS),
                          libraryLoadException
                    );
                }
                throw new RuntimeException(
                      "SharedLibraryLoadRuntimeException ABI: " + Build.CPU_ABI + " ABI2: " + Build.CPU_ABI2,
                      libraryLoadException
                );
            }
        }
    }

    /**
     * Null until onCreate has built the state; GameFragment.onAttach reads it when the fragment
     * has no state of its own.
     */
    public AndroidLauncher.LauncherState launcherState;

    @Override
    public void exit()
    {
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The saved state is not handed on: LauncherState adds a new game fragment in a new
        // container each time, so a fragment restored from it would have no container.
        super.onCreate(null);

        launcherState = new AndroidLauncher.LauncherState(this);
    }

    /**
     * Destroys the banner before the activity itself, only when ads were set up.
     */
    @Override
    public void onDestroy()
    {
        if (launcherState != null && launcherState.adHolder != null) {
            ((AdManager) launcherState.adHolder).bannerView.destroy();
        }

        super.onDestroy();
    }

    /**
     * Resumes the banner, then asks the graph's purchase manager to restore purchases; any
     * Throwable from that is ignored, so the resume itself always completes.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        if (launcherState == null) {
            return;
        }

        if (launcherState.adHolder != null) {
            ((AdManager) launcherState.adHolder).bannerView.resume();
        }

        try {
            PurchaseManager purchaseManager = ((AppComponent) launcherState.component).purchaseManager.get();
            purchaseManager.purchaseRestore();
        } catch (Throwable t) {
            t.getMessage();
        }
    }

    /**
     * Pauses the banner before the activity's own pause, only when ads were set up.
     */
    @Override
    public void onPause()
    {
        if (launcherState != null && launcherState.adHolder != null) {
            ((AdManager) launcherState.adHolder).bannerView.pause();
        }

        super.onPause();

    }

    /**
     * onStart and onStop only require moveSource to be non-null; a null one throws
     * NullPointerException.
     */
    @Override
    public void onStart()
    {
        super.onStart();

        if (launcherState == null) {
            return;
        }

        Objects.requireNonNull(launcherState.moveSource);
    }

    @Override
    public void onStop()
    {
        super.onStop();

        if (launcherState == null) {
            return;
        }

        Objects.requireNonNull(launcherState.moveSource);
    }

    /**
     * Routes each new intent the same way as the launch intent, without the Amazon skip that
     * start() applies; runtime failures, including one from a null launcherState, are ignored.
     */
    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        try {
            launcherState.handleIntent(intent);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    /**
     * Forwards each activity result to the move source's dispatcher as an "onActivityResult" event
     * carrying the request code, result code and data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        LauncherState state = launcherState;
        if (state == null) {
            return;
        }

        ChessMoveSource moveSource = state.moveSource;

        moveSource.dispatcher.dispatch(
              "onActivityResult",
              new ActivityResultEvent(
                           moveSource,
                           requestCode,
                           resultCode,
                           data
                     )
        );
    }

}
