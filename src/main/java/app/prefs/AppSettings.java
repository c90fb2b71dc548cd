package app.prefs;

/** Les réglages de l'application (préférences « reglages »), tenus par {@link app.core.Wrapper}. */
public interface AppSettings {
}
