// Stands in for Play services' GoogleApi.Settings; only the Play services code merged into
// CloudMessagingApi uses it.
package gmsapi;

public final class Settings {
}
