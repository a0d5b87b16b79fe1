package content;

/**
 * The app's table of translated texts, handed to LocaleRepository.
 */
public class LocalizedStrings {
}
