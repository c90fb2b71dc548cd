/*
 * Runs one text layout inside an isolated nested mutable snapshot, so that any state the layout
 * writes becomes visible all at once or not at all. run() resolves the style against the measurer
 * and replaces a null placeholder list with an empty iterable. It then calls
 * BackgroundLayout.execute() while the nested snapshot is entered. The constructor arguments are
 * stored unchanged and read once per run, and the whole pass sits inside a
 * "BackgroundTextMeasurement" trace section.
 */
package app.auth;

import android.os.Trace;

import collections.EmptyIterable;

import fonts.FontFamilyResolver;

import java.util.List;

import layout.BackgroundLayout;

import snapshots.ApplyingComposition;
import snapshots.Composition;
import snapshots.Snapshot;

import typography.TextState;
import typography.TextStyle2;
import typography.TextStyles;

import units.Density;
import units.TextMeasurer;

public final class BackgroundTextMeasurer implements Runnable {
    public final TextStyle2 text;
    public final TextMeasurer measurer;
    public final List placeholders;
    /**
     * Holds the TextState given to the constructor; run() passes it as the first BackgroundLayout
     * argument, and the Density in cache goes fourth.
     */
    public final TextState density;
    public final Density cache;
    public final FontFamilyResolver resolver;

    public BackgroundTextMeasurer(TextStyle2 style, TextMeasurer textMeasurer, List list, TextState textState, Density density, FontFamilyResolver fontFamilyResolver) {
        this.text = style;
        this.measurer = textMeasurer;
        this.placeholders = list;
        this.density = textState;
        this.cache = density;
        this.resolver = fontFamilyResolver;
    }

    @Override
    public final void run() {
        TextStyle2 text = this.text;
        TextMeasurer measurer = this.measurer;
        List placeholders = this.placeholders;
        TextState density = this.density;
        Density cache = this.cache;
        FontFamilyResolver resolver = this.resolver;
        // The trace section opened here is closed in the outer finally, so it also ends when
        // taking the nested snapshot throws.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Composition composition = Snapshot.current();
            ApplyingComposition applyingComposition = composition instanceof ApplyingComposition ? (ApplyingComposition) composition : null;
            // A nested mutable snapshot can only be taken from an ApplyingComposition. For any
            // other current composition the cast yields null and the run fails with
            // IllegalStateException before any layout work.
            ApplyingComposition nestedSnapshot = applyingComposition != null ? applyingComposition.takeNestedMutableSnapshot(null, null) : null;
            if (nestedSnapshot == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            // The nested snapshot is disposed on failure; on success it is applied first.
            try {
                // enter() returns the composition that was current before; the finally below
                // restores it, so the thread leaves the nested snapshot even when resolving or
                // layout throws.
                Composition previous = nestedSnapshot.enter();
                try {
                    TextStyle2 resolvedStyle = TextStyles.resolve(text, measurer);
                    // A null placeholder list is treated as no placeholders, so BackgroundLayout
                    // always receives a non-null iterable.
                    if (placeholders == null) {
                        placeholders = EmptyIterable.INSTANCE;
                    }
                    new BackgroundLayout(density, resolvedStyle, placeholders, cache, resolver).execute();
                } finally {
                    Composition.restore(previous);
                }
            } catch (Throwable th) {
                nestedSnapshot.dispose();
                throw th;
            }
            // Changes become visible only once apply succeeds. check() throws if it did not; the
            // snapshot is disposed either way.
            try {
                nestedSnapshot.apply().check();
            } finally {
                nestedSnapshot.dispose();
            }
        } finally {
            Trace.endSection();
        }
    }
}
