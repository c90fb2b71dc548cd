// Name the shrinker gave foundation's PagerLayoutIntervalContent. Only a library lambda merged into
// FormAction (default kind) names it, which never runs here: a plain declaration.
package x;

public final class w_2 {
}
