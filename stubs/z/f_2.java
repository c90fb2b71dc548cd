// Name the shrinker gave foundation's bring-into-view node. Only library code merged into
// LaunchSyncLambda (kind 1) names it, which never runs here: a plain declaration.
package z;

public final class f_2 {
}
