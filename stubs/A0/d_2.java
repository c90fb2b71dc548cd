// Name the shrinker gave a type of Compose's bring-into-view code. Only library code merged into
// LaunchSyncLambda (kind 1) names it, which never runs here: a plain declaration.
package A0;

public final class d_2 {
}
