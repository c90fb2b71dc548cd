// Stands in for a lifecycle type the shrinker renamed; only library code merged into DeferredTask.kt (kind 19) uses it (the served library does that work, so it only has to compile).
package androidx.lifecycle;

public final class a0_2 {
}
