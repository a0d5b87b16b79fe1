package config;

/**
 * App configuration module. It has no members; DifficultySettings and the providers only pass it
 * on or check it for null. app.host.Host extends it.
 */
public class AppConfig {
}
