/*
 * Fills a lazy list builder with agenda rows, one layout per kind, and returns Unit. Kind 0 builds
 * a single day: a title row, an empty-day row when the list is empty, one interval sized to the
 * item count for all of its items, and a bottom spacer. Every other kind walks a mixed list of
 * dated items and adds month headers, sticky day headers, event occurrences and nothing-planned
 * rows keyed by their labels, then a closing bottom row.
 */
package app.agenda.ui;

import callbacks.KeyProvider;
import app.auth.ScreenContentLambda;
import callbacks.TypeProvider;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import functions.ComposableFunction1;
import ints.IndexList;
import intervals.Intervals;
import items.ItemContent;
import lambdas.TrackedLambda;
import lazylist.ItemsInterval;
import lazylist.ListBuilder;
import lazylist.StickyContent;
import lists.EmptyIterable;
import app.overscroll.ComparatorBuilder;
import app.sync.AgendaViewModel;

import java.time.LocalDate;
import java.util.List;

public final class AgendaListContent implements ComposableFunction1 {
    public final int kind;
    /**
     * In kind 0 the elements go to DateListItem and the list may be null; every other kind
     * iterates it as DatedItem values and needs it non-null.
     */
    public final List items;
    public final LocalDate date;
    public final AgendaViewModel viewModel;

    public AgendaListContent(List items, LocalDate date, AgendaViewModel viewModel, int kind) {
        this.kind = kind;
        this.items = items;
        this.date = date;
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object value) {
        int kind = this.kind;
        ListBuilder scope = (ListBuilder) value;
        switch (kind) {
            case 0:
                {
                    LocalDate date = this.date;
                    TitleHeader header = new TitleHeader(date, 1);
                    ListBuilder.addItem(scope, "titre", new TrackedLambda(1520114134, header, true), 2);
                    List items = this.items;
                    // A null list and an empty list differ here: only a non-null empty list gets
                    // the "vide" row, while null is swapped for an empty iterable below and shows
                    // just the title and spacer.
                    if (items != null && items.isEmpty()) {
                        ListBuilder.addItem(scope, "vide", AgendaScreensKt.emptyDayItem, 2);
                    }
                    if (items == null) {
                        items = EmptyIterable.INSTANCE;
                    }
                    ComparatorBuilder keySelector = new ComparatorBuilder(7);
                    // The items are registered as one interval with their count rather than added
                    // one by one: with 3 items a single interval covering 3 positions is added,
                    // and each position's key, type and content come from the three providers.
                    int size = items.size();
                    KeyProvider keyProvider = new KeyProvider(4, keySelector, items);
                    TypeProvider typeProvider = new TypeProvider(3, items);
                    DateListItem itemContent = new DateListItem(items, date, viewModel);
                    TrackedLambda content = new TrackedLambda(802480018, itemContent, true);
                    scope.intervals.add(size, new ItemsInterval(keyProvider, typeProvider, content));
                    ListBuilder.addItem(scope, "bas", AgendaScreensKt.bottomSpacerItem, 2);
                    break;
                }
            default:
                // Each item must be one of the four handled types. Anything else throws
                // NoWhenBranchMatchedException and stops building the list.
                for (DatedItem item : (List<DatedItem>) this.items) {
                    if (item instanceof MonthHeaderItem) {
                        String key = item.label;
                        ScreenContentLambda content = new ScreenContentLambda(9, (MonthHeaderItem) item);
                        ListBuilder.addItem(scope, key, new TrackedLambda(-46756064, content, true), 2);
                        continue;
                    }
                    if (item instanceof DayHeaderItem) {
                        String key = item.label;
                        PagerAndHeaderContent header = new PagerAndHeaderContent(1, (DayHeaderItem) item, this.date);
                        TrackedLambda content = new TrackedLambda(-1964459883, header, true);
                        Intervals intervals = scope.intervals;
                        // Remember where the sticky header sits among the list intervals
                        IndexList headerIndexes = scope.headerIndexes;
                        if (headerIndexes == null) {
                            // The index list is created on the first day header only, so a list
                            // with no day headers leaves headerIndexes null.
                            headerIndexes = new IndexList();
                            scope.headerIndexes = headerIndexes;
                        }
                        // The interval size is read before addStickyHeader adds this header, so it
                        // is the header's own position, and the same number goes to headerIndexes
                        // and to StickyContent.
                        headerIndexes.add(intervals.size);
                        int index = intervals.size;
                        StickyContent sticky = new StickyContent(content, index);
                        scope.addStickyHeader(key, new TrackedLambda(-1588696110, sticky, true));
                        continue;
                    }
                    if (item instanceof OccurrenceItem) {
                        String key = item.label;
                        ItemContent content = new ItemContent(3, (OccurrenceItem) item, viewModel);
                        ListBuilder.addItem(scope, key, new TrackedLambda(-751251672, content, true), 2);
                        continue;
                    }
                    // EmptyDayItem is the last accepted type; it gets the shared nothing-planned
                    // row under its own label.
                    if (!(item instanceof EmptyDayItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ListBuilder.addItem(scope, item.label, AgendaScreensKt.nothingPlannedItem, 2);
                }
                // Added after the loop, so the bottom row follows every dated item.
                ListBuilder.addItem(scope, "bas", AgendaScreensKt.listBottomItem, 2);
                break;
        }
        return Unit.INSTANCE;
    }
}
