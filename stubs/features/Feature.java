// Stands in for Play services' Feature; only the Play services code merged into CloudMessagingGmsClient
// uses it.
package features;

public final class Feature {
}
