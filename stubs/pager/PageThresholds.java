// Readable name of PagerKt's thresholds: SNAP_THRESHOLD is the positional threshold in dp (56.dp).
package pager;

public final class PageThresholds {
    public static final float SNAP_THRESHOLD = 56.0F;

    private PageThresholds() {
    }
}
