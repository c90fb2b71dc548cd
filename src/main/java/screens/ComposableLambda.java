/*
 * Fourteen unrelated two-argument functions share one class, and the kind code picks which one
 * runs. Kinds 0 to 5 emit text labels and icons through a composer. Kind 6 computes a
 * start-aligned offset, and kinds 7 and 8 fold coroutine context elements into a string or into a
 * context. Kinds 9 to 12 and the default branch build values to save for list, grid, registry and
 * pager state. Each call reads only its arguments and the kind; the only shared state is the
 * static icon fields that kinds 1 and 3 read and fill.
 */
package screens;

import collections.Lists;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CombinedContext;
import coroutines.ContinuationInterceptor;
import coroutines.ContinuationInterceptorKey;
import coroutines.CoroutineContext;
import coroutines.Element;
import coroutines.EmptyCoroutineContext;
import functions.ComposeFunction2;
import graphics.Colors;
import graphics.SolidBrush;
import icons.OutlinedIcons;
import lazygrid.GridItemSpan;
import lazygrid.GridItemSpanScope;
import lazygrid.GridState;
import lazylist.ListState;
import material.AppText;
import material.Icon;
import metrics.LayoutDirection;
import pager.PagerState;
import path.PathBuilder;
import kotlin.ranges.RangesKt;
import registry.SaveableRegistry;
import runtime.FloatState;
import runtime.SlotComposer;
import saveable.TriggerScope;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorPaths;
import vectors.CachedIcons;

import java.util.ArrayList;
import java.util.Map;

public final class ComposableLambda implements ComposeFunction2 {
    /**
     * Fixed at construction and read on every invoke, so one instance always acts as the same
     * function; any value outside 0 to 12 falls to the default pager branch.
     */
    public final int kind;

    public ComposableLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts o1 and o3 to the types it expects, so an argument of the wrong type for
     * the kind throws ClassCastException, and a null where an Integer is unboxed throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object o1, Object o3) {
        switch (this.kind) {
            case 0:
                {
                    SlotComposer composer = (SlotComposer) o1;
                    int changed = (Integer) o3;
                    // Bits 0 and 1 of changed go to shouldExecute; when it declines, the group is
                    // skipped instead of redrawn, and Unit is returned on both paths.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Only the label and the composer carry meaning here; every other argument
                        // is null, zero or false.
                        AppText.draw("Réglages", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SlotComposer composer = (SlotComposer) o1;
                    int changed = (Integer) o3;
                    // Same skip test as kind 0, applied before the icon is looked up.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Built once, then cached.
                        ImageVector icon = OutlinedIcons.settings;
                        // The static field is the only cache, so a null value there is the sole
                        // trigger for building the vector.
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorPaths.DEFAULT_FILL_TYPE;
                            SolidBrush fill = new SolidBrush(Colors.DEFAULT_FILL);
                            PathBuilder path = new PathBuilder(24);
                            // Path construction starts at an absolute point, and each relative
                            // call adds its offsets to the previous end point; for example
                            // lineToRelative(2.11, -1.65) after a segment ending at (19.5, 12.0)
                            // lands at (21.61, 10.35).
                            path.moveTo(19.43F, 12.98F);
                            path.curveToRelative(0.04F, -0.32F, 0.07F, -0.64F, 0.07F, -0.98F);
                            path.curveToRelative(0.0F, -0.34F, -0.03F, -0.66F, -0.07F, -0.98F);
                            path.lineToRelative(2.11F, -1.65F);
                            path.curveToRelative(0.19F, -0.15F, 0.24F, -0.42F, 0.12F, -0.64F);
                            path.lineToRelative(-2.0F, -3.46F);
                            path.curveToRelative(-0.09F, -0.16F, -0.26F, -0.25F, -0.44F, -0.25F);
                            path.curveToRelative(-0.06F, 0.0F, -0.12F, 0.01F, -0.17F, 0.03F);
                            path.lineToRelative(-2.49F, 1.0F);
                            path.curveToRelative(-0.52F, -0.4F, -1.08F, -0.73F, -1.69F, -0.98F);
                            path.lineToRelative(-0.38F, -2.65F);
                            path.curveTo(14.46F, 2.18F, 14.25F, 2.0F, 14.0F, 2.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.curveToRelative(-0.25F, 0.0F, -0.46F, 0.18F, -0.49F, 0.42F);
                            path.lineToRelative(-0.38F, 2.65F);
                            path.curveToRelative(-0.61F, 0.25F, -1.17F, 0.59F, -1.69F, 0.98F);
                            path.lineToRelative(-2.49F, -1.0F);
                            path.curveToRelative(-0.06F, -0.02F, -0.12F, -0.03F, -0.18F, -0.03F);
                            path.curveToRelative(-0.17F, 0.0F, -0.34F, 0.09F, -0.43F, 0.25F);
                            path.lineToRelative(-2.0F, 3.46F);
                            path.curveToRelative(-0.13F, 0.22F, -0.07F, 0.49F, 0.12F, 0.64F);
                            path.lineToRelative(2.11F, 1.65F);
                            path.curveToRelative(-0.04F, 0.32F, -0.07F, 0.65F, -0.07F, 0.98F);
                            path.curveToRelative(0.0F, 0.33F, 0.03F, 0.66F, 0.07F, 0.98F);
                            path.lineToRelative(-2.11F, 1.65F);
                            path.curveToRelative(-0.19F, 0.15F, -0.24F, 0.42F, -0.12F, 0.64F);
                            path.lineToRelative(2.0F, 3.46F);
                            path.curveToRelative(0.09F, 0.16F, 0.26F, 0.25F, 0.44F, 0.25F);
                            path.curveToRelative(0.06F, 0.0F, 0.12F, -0.01F, 0.17F, -0.03F);
                            path.lineToRelative(2.49F, -1.0F);
                            path.curveToRelative(0.52F, 0.4F, 1.08F, 0.73F, 1.69F, 0.98F);
                            path.lineToRelative(0.38F, 2.65F);
                            path.curveToRelative(0.03F, 0.24F, 0.24F, 0.42F, 0.49F, 0.42F);
                            path.horizontalLineToRelative(4.0F);
                            path.curveToRelative(0.25F, 0.0F, 0.46F, -0.18F, 0.49F, -0.42F);
                            path.lineToRelative(0.38F, -2.65F);
                            path.curveToRelative(0.61F, -0.25F, 1.17F, -0.59F, 1.69F, -0.98F);
                            path.lineToRelative(2.49F, 1.0F);
                            path.curveToRelative(0.06F, 0.02F, 0.12F, 0.03F, 0.18F, 0.03F);
                            path.curveToRelative(0.17F, 0.0F, 0.34F, -0.09F, 0.43F, -0.25F);
                            path.lineToRelative(2.0F, -3.46F);
                            path.curveToRelative(0.12F, -0.22F, 0.07F, -0.49F, -0.12F, -0.64F);
                            path.lineToRelative(-2.11F, -1.65F);
                            path.close();
                            // A second closed contour starts at (17.45, 11.27), inside the outline
                            // traced above, and is added to the same path.
                            path.moveTo(17.45F, 11.27F);
                            path.curveToRelative(0.04F, 0.31F, 0.05F, 0.52F, 0.05F, 0.73F);
                            path.curveToRelative(0.0F, 0.21F, -0.02F, 0.43F, -0.05F, 0.73F);
                            path.lineToRelative(-0.14F, 1.13F);
                            path.lineToRelative(0.89F, 0.7F);
                            path.lineToRelative(1.08F, 0.84F);
                            path.lineToRelative(-0.7F, 1.21F);
                            path.lineToRelative(-1.27F, -0.51F);
                            path.lineToRelative(-1.04F, -0.42F);
                            path.lineToRelative(-0.9F, 0.68F);
                            path.curveToRelative(-0.43F, 0.32F, -0.84F, 0.56F, -1.25F, 0.73F);
                            path.lineToRelative(-1.06F, 0.43F);
                            path.lineToRelative(-0.16F, 1.13F);
                            path.lineToRelative(-0.2F, 1.35F);
                            path.horizontalLineToRelative(-1.4F);
                            path.lineToRelative(-0.19F, -1.35F);
                            path.lineToRelative(-0.16F, -1.13F);
                            path.lineToRelative(-1.06F, -0.43F);
                            path.curveToRelative(-0.43F, -0.18F, -0.83F, -0.41F, -1.23F, -0.71F);
                            path.lineToRelative(-0.91F, -0.7F);
                            path.lineToRelative(-1.06F, 0.43F);
                            path.lineToRelative(-1.27F, 0.51F);
                            path.lineToRelative(-0.7F, -1.21F);
                            path.lineToRelative(1.08F, -0.84F);
                            path.lineToRelative(0.89F, -0.7F);
                            path.lineToRelative(-0.14F, -1.13F);
                            path.curveToRelative(-0.03F, -0.31F, -0.05F, -0.54F, -0.05F, -0.74F);
                            path.reflectiveCurveToRelative(0.02F, -0.43F, 0.05F, -0.73F);
                            path.lineToRelative(0.14F, -1.13F);
                            path.lineToRelative(-0.89F, -0.7F);
                            path.lineToRelative(-1.08F, -0.84F);
                            path.lineToRelative(0.7F, -1.21F);
                            path.lineToRelative(1.27F, 0.51F);
                            path.lineToRelative(1.04F, 0.42F);
                            path.lineToRelative(0.9F, -0.68F);
                            path.curveToRelative(0.43F, -0.32F, 0.84F, -0.56F, 1.25F, -0.73F);
                            path.lineToRelative(1.06F, -0.43F);
                            path.lineToRelative(0.16F, -1.13F);
                            path.lineToRelative(0.2F, -1.35F);
                            path.horizontalLineToRelative(1.39F);
                            path.lineToRelative(0.19F, 1.35F);
                            path.lineToRelative(0.16F, 1.13F);
                            path.lineToRelative(1.06F, 0.43F);
                            path.curveToRelative(0.43F, 0.18F, 0.83F, 0.41F, 1.23F, 0.71F);
                            path.lineToRelative(0.91F, 0.7F);
                            path.lineToRelative(1.06F, -0.43F);
                            path.lineToRelative(1.27F, -0.51F);
                            path.lineToRelative(0.7F, 1.21F);
                            path.lineToRelative(-1.07F, 0.85F);
                            path.lineToRelative(-0.89F, 0.7F);
                            path.lineToRelative(0.14F, 1.13F);
                            path.close();
                            // From (12, 8) the curve goes by (-4, 4) to (8, 12), then by reflected
                            // curves to (12, 16), (16, 12) and back to (12, 8), a closed circle of
                            // radius 4 around (12, 12).
                            path.moveTo(12.0F, 8.0F);
                            path.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                            path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                            path.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
                            path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                            path.close();
                            // The same circle pattern with radius 2: (12, 14) to (10, 12), (12,
                            // 10), (14, 12) and back to (12, 14).
                            path.moveTo(12.0F, 14.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                            path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                            path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                            path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                            path.close();
                            // All four contours go in as one path with the single fill brush;
                            // storing the built result in the static field lets the next call skip
                            // this block.
                            ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                            icon = builder.build();
                            OutlinedIcons.settings = icon;
                        }
                        // Draws whichever instance came from the cache or the build; the null
                        // second argument passes no description.
                        Icon.draw(icon, null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SlotComposer composer = (SlotComposer) o1;
                    int changed = (Integer) o3;
                    // Same skip test as kind 0, with a different label.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        AppText.draw("Rechercher une mise à jour", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    SlotComposer composer = (SlotComposer) o1;
                    int changed = (Integer) o3;
                    // Same skip test as kind 0; the icon follows the same build-once pattern as
                    // kind 1 with its own static field.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Built once, then cached.
                        ImageVector icon = CachedIcons.systemUpdate;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.SystemUpdate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillType = VectorPaths.DEFAULT_FILL_TYPE;
                            SolidBrush fill = new SolidBrush(Colors.DEFAULT_FILL);
                            PathBuilder path = new PathBuilder(24);
                            // Outer frame: from (17, 1.01) to (7, 1), down the left side to y 21,
                            // across to x 17 and up the right side, with rounded corners of radius
                            // about 2, spanning x 5 to 19 and y 1 to 23.
                            path.moveTo(17.0F, 1.01F);
                            path.lineTo(7.0F, 1.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(18.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(19.0F, 3.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                            path.close();
                            // Inner rectangle from x 7 to 17 and y 5 to 19, closed as its own
                            // contour inside the frame.
                            path.moveTo(17.0F, 19.0F);
                            path.lineTo(7.0F, 19.0F);
                            path.lineTo(7.0F, 5.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.verticalLineToRelative(14.0F);
                            path.close();
                            // Arrow: left from (16, 13) to x 13, up to y 8, across to x 11, down
                            // to y 13, out to (8, 13), then to the tip at (12, 17) and back to
                            // (16, 13).
                            path.moveTo(16.0F, 13.0F);
                            path.horizontalLineToRelative(-3.0F);
                            path.lineTo(13.0F, 8.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(5.0F);
                            path.lineTo(8.0F, 13.0F);
                            path.lineToRelative(4.0F, 4.0F);
                            path.lineToRelative(4.0F, -4.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                            icon = builder.build();
                            // Stored after the build so later calls reuse this instance.
                            CachedIcons.systemUpdate = icon;
                        }
                        Icon.draw(icon, null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    SlotComposer composer = (SlotComposer) o1;
                    int changed = (Integer) o3;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        AppText.draw("Rechercher un événement", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SlotComposer composer = (SlotComposer) o1;
                    int changed = (Integer) o3;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Unlike kinds 1 and 3, this branch passes a text label as the second
                        // argument and gets its vector from a call instead of a local static
                        // field.
                        Icon.draw(com.google.android.gms.internal.auth.g_2.s(), "Retour", null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Start-aligned offset: 0 left-to-right, the full space right-to-left.
                    int space = (Integer) o1;
                    // Worked example with space 7: right-to-left gives (1 + 1) * 3.5 = 7,
                    // left-to-right gives (1 - 1) * 3.5 = 0, and Math.round returns an int in both
                    // cases.
                    return Math.round((1 + ((LayoutDirection) o3 != LayoutDirection.Ltr ? -1.0F * -1 : -1.0F)) * (space / 2.0F));
                }
            case 7:
                {
                    String acc = (String) o1;
                    Element element = (Element) o3;
                    // Both checks reject null before any string work.
                    Intrinsics.checkNotNullParameter(acc, "acc");
                    Intrinsics.checkNotNullParameter(element, "element");
                    // Folding elements A then B from an empty string gives "A" and then "A, B";
                    // the separator appears only once acc is non-empty.
                    return acc.length() == 0 ? element.toString() : acc + ", " + element;
                }
            case 8:
                {
                    // Adds an element to a context, keeping the continuation interceptor last.
                    CoroutineContext acc = (CoroutineContext) o1;
                    Element element = (Element) o3;
                    CoroutineContext result = element;
                    Intrinsics.checkNotNullParameter(acc, "acc");
                    Intrinsics.checkNotNullParameter(result, "element");
                    // Removing the element's key first means an element with the same key as an
                    // entry in acc replaces that entry instead of appearing twice.
                    CoroutineContext removed = acc.minusKey(element.getKey());
                    EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                    // When nothing else remains after removal, the result is the element alone.
                    if (removed != empty) {
                        ContinuationInterceptorKey key = ContinuationInterceptorKey.INSTANCE;
                        ContinuationInterceptor interceptor = (ContinuationInterceptor) removed.get(key);
                        // With no interceptor present, the element and the remaining context are
                        // combined directly.
                        if (interceptor == null) {
                            result = new CombinedContext(element, removed);
                        } else {
                            // With an interceptor, it is taken out and placed around the rest so
                            // it keeps the same spot in every combined result; when it was the
                            // only other entry, the result pairs just the interceptor and the
                            // element.
                            CoroutineContext rest = removed.minusKey(key);
                            if (rest == empty) {
                                result = new CombinedContext(interceptor, result);
                            } else {
                                result = new CombinedContext(interceptor, new CombinedContext(element, rest));
                            }
                        }
                    }
                    return result;
                }
            case 9:
                {
                    TriggerScope scope = (TriggerScope) o1;
                    Integer[] values = new Integer[2];
                    ListState listState = (ListState) o3;
                    // Saves a two-entry list, index first and offset second, both read from the
                    // list state's current position.
                    values[0] = listState.position.index.getIntValue();
                    values[1] = listState.position.offset.getIntValue();
                    return Lists.listOf(values);
                }
            case 10:
                {
                    GridItemSpanScope scope = (GridItemSpanScope) o1;
                    ((Integer) o3).getClass();
                    // Every item gets a span of 1 whatever its index; the Integer argument is only
                    // cast, so a null there throws.
                    return new GridItemSpan(1);
                }
            case 11:
                {
                    TriggerScope scope = (TriggerScope) o1;
                    Integer[] values = new Integer[2];
                    GridState gridState = (GridState) o3;
                    // Same save shape as kind 9, index then offset, read from the grid state's
                    // position.
                    values[0] = gridState.position.index.getIntValue();
                    values[1] = gridState.position.offset.getIntValue();
                    return Lists.listOf(values);
                }
            case 12:
                {
                    TriggerScope scope = (TriggerScope) o1;
                    Map map = ((SaveableRegistry) o3).performSave();
                    // An empty map from performSave becomes null, so nothing is saved instead of
                    // an empty map.
                    return map.isEmpty() ? null : map;
                }
            default:
                {
                    TriggerScope scope = (TriggerScope) o1;
                    Object[] values = new Object[3];
                    PagerState pagerState = (PagerState) o3;
                    values[0] = pagerState.currentPage();
                    // The page offset fraction is clamped to the range -0.5 to 0.5, so 0.8 is
                    // saved as 0.5 and -0.6 as -0.5; the saved list order is page, fraction, page
                    // count.
                    values[1] = RangesKt.coerceIn(((FloatState) pagerState.scrollPosition.offsetFraction).getFloatValue(), -0.5F, 0.5F);
                    values[2] = pagerState.pageCount();
                    return Lists.listOf(values);
                }
        }
    }
}
