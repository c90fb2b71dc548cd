// Stands in for Play services' OnConnectionFailedListener; only the Play services code merged into
// CloudMessagingGmsClient uses it.
package gmsapi;

public interface ConnectionFailedListener {
}
