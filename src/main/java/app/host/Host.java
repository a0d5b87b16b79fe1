package app.host;

import config.AppConfig;

/**
 * Module with no members. ValueProvider kind 1 hands it to DifficultySettings as the AppConfig,
 * so it is one.
 */
public class Host extends AppConfig {
}
