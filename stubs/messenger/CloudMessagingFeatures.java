// Stands in for Play services' cloud messaging feature list; only the Play services code merged into
// CloudMessagingGmsClient reads it.
package messenger;

public final class CloudMessagingFeatures {
    public static features.Feature[] FEATURES;

    private CloudMessagingFeatures() {
    }
}
