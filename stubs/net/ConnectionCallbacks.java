// Stands in for Play services' ConnectionCallbacks; only the Play services code merged into
// CloudMessagingGmsClient uses it.
package net;

public interface ConnectionCallbacks {
}
