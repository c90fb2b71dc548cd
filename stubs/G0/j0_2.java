// Name the shrinker gave a modifier node, for the pointer input code merged into
// app.sync.LaunchSyncLambda (declaration only).
package G0;

public class j0_2 {
}
