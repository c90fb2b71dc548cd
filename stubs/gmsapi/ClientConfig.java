// Stands in for Play services' ClientSettings; only the Play services code merged into
// CloudMessagingGmsClient uses it.
package gmsapi;

public final class ClientConfig {
}
