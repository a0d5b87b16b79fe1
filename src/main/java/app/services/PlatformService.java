package app.services;

/**
 * The platform-services binding (SplashFactory id 0 passes an implementation through).
 */
public interface PlatformService {
}
