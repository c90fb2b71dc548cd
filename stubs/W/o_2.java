// Name the shrinker gave a node of foundation's bring-into-view. Only library code merged into
// LaunchSyncLambda (kind 1) casts to it, which never runs here: a plain declaration.
package W;

public final class o_2 {
}
