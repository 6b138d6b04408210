package unnamed;

/**
 * The app language was changed.
 */
public class LanguageChangedEvent {
}
