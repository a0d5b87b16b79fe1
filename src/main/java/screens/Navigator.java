package screens;

/** The navigator under the name ManagerProviders uses; app.navigation.Navigator is one. */
public interface Navigator {
}
