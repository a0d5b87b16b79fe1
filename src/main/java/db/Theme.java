package db;

/** The theme under the name ManagerProviders uses; app.theme.Theme is one. */
public interface Theme {
}
