// Name the files give a step list of Compose's lazy-layout prefetch. Only library code merged into
// WeekStartAdjuster (default kind) names it, which never runs here: a plain declaration.
package prefetch;

public final class StepSequence {
    public int stepCount;

    public void step(int index) {
        throw new UnsupportedOperationException("prefetch runs in the served foundation library");
    }
}
