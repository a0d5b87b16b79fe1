/*
 * Builds a dialog without a title, in code, from a Builder: a vertical, centred column of icon,
 * bold app name, language line and install button. Tapping install opens the promoted package in
 * the store app, falling back to the store's web page, and then closes the dialog. Builder carries
 * the text, the icon and the package, Host wraps an InstallChecker, and InstallChecker asks the
 * package manager whether a package is present.
 */
package promo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Cross-promotion dialog: the promoted app's icon, name and language, and an install button that
 * opens the app's store page. How often it shows is decided by the launcher, through
 * sessionInterval, preferences and the host's install checker.
 */
public class PromoDialog extends Dialog {
    public final Context context;
    public final Builder builder;
    /**
     * Copied once from the builder, so changing builder.sessionInterval later does not change this
     * dialog.
     */
    public final int sessionInterval;
    /**
     * Not set here; it stays null until something assigns it.
     */
    public SharedPreferences preferences;

    public PromoDialog(Activity activity, Builder builder) {
        super(activity);
        this.context = activity;
        this.builder = builder;
        this.sessionInterval = builder.sessionInterval;
        // Must run before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        // Padding values are raw pixels, so the margin looks smaller on denser screens.
        content.setPadding(48, 48, 48, 48);

        ImageView icon = new ImageView(activity);
        // A null icon leaves the image view empty.
        icon.setImageDrawable(builder.icon);
        content.addView(icon);

        TextView name = new TextView(activity);
        name.setText(builder.appName);
        // Size 20 is in scaled pixels, the TextView default unit.
        name.setTextSize(20);
        name.setTypeface(Typeface.DEFAULT_BOLD);
        name.setGravity(Gravity.CENTER);
        content.addView(name);

        TextView language = new TextView(activity);
        language.setText(builder.languageName);
        language.setGravity(Gravity.CENTER);
        content.addView(language);

        Button install = new Button(activity);
        install.setText(builder.installLabel);
        // Dismisses after opening the store; if both store intents fail, the second exception
        // escapes before dismiss runs.
        install.setOnClickListener(view -> {
            openStorePage();
            dismiss();
        });
        content.addView(install);

        setContentView(content);
    }

    /** Opens the promoted app in the store app, or on the store's web page if there is none. */
    public void openStorePage() {
        String id = builder.packageName;
        try {
            // The market scheme opens the store app; when no app handles it, startActivity throws
            // ActivityNotFoundException and the web page is tried instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    /** What the dialog shows and for which app; sessionInterval 1 shows it every time. */
    public static class Builder {
        public final Host host;
        public final Activity activity;
        public final String appName;
        public final String installLabel;
        public final String languageName;
        public final String packageName;
        /**
         * Stays 1 unless the caller changes it before the dialog is built.
         */
        public int sessionInterval = 1;
        public Drawable icon;

        public Builder(Host host, Activity activity, String appName, String installLabel,
                String languageName, String packageName) {
            this.host = host;
            this.activity = activity;
            this.appName = appName;
            this.installLabel = installLabel;
            this.languageName = languageName;
            this.packageName = packageName;
        }
    }

    /** What the dialog needs from the app: a way to tell whether the promoted app is installed. */
    public static class Host {
        public final InstallChecker installChecker;

        public Host(InstallChecker installChecker) {
            this.installChecker = installChecker;
        }
    }

    /** Tells whether a package is installed on this device. */
    public static class InstallChecker {
        public final Context context;

        public InstallChecker(Context context) {
            this.context = context;
        }

        /** flags are PackageManager.getPackageInfo flags; null means none. */
        public boolean isInstalled(String packageName, Integer flags) {
            try {
                // getPackageInfo throws NameNotFoundException for an absent package, which becomes
                // false; a null flags value is passed as 0 instead of being unboxed and throwing.
                context.getPackageManager().getPackageInfo(packageName, flags == null ? 0 : flags);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }
}
