package id;

/**
 * The activity holder under this package's name; app.activity.ActivityBinding implements it, so
 * one instance serves callers of both names.
 */
public interface ActivityBinding {
}
