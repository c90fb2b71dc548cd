/*
 * Reports which pager page is meant, for a kind chosen at construction: kinds 0 and 1 read the
 * current page, 2 and 3 the settled page, 4 the target page, and any other kind estimates the page
 * to settle on. invoke() returns the page boxed as an Integer.
 */
package app.agenda.ui;

import functions.ClickAction;
import pager.PageState;
import pager.PageThresholds;
import app.repo.Counter;
import runtime.FloatHolder;

public final class PageIndexProvider implements ClickAction {
    public final int kind;
    public final PageState pagerState;

    public PageIndexProvider(PageState pagerState, int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        int page;
        switch (kind) {
            case 0:
                page = ((Number) this.pagerState.currentPageState.getValue()).intValue();
                break;
            case 1:
                page = ((Number) this.pagerState.currentPageState.getValue()).intValue();
                break;
            case 2:
                page = this.pagerState.settledPage();
                break;
            case 3:
                page = this.pagerState.settledPage();
                break;
            case 4:
                {
                    PageState state = this.pagerState;
                    // While a scroll is running this returns programmaticTarget, otherwise
                    // targetPage(), and neither goes through coercePage.
                    return state.scrollableState.isScrolling() ? state.programmaticTarget.get() : state.targetPage();
                }
            default:
                {
                    // Page to settle on: pending target, or the next page once the offset passes the snap threshold
                    PageState state = this.pagerState;
                    Counter pendingPage = state.pendingPage;
                    // Not scrolling gives targetPage(); scrolling with pendingPage not -1 gives
                    // that page; otherwise the offset fraction is compared with the snap distance
                    // divided by the page size, the distance being capped at half a page. For
                    // example, with a 100 px threshold on a 1000 px page the bar is 0.1, so an
                    // offset of 0.15 while moving forward from page 4 gives 5, and 0.05 gives
                    // targetPage(). The result is then passed to coercePage.
                    page = state.coercePage(!state.scrollableState.isScrolling() ? state.targetPage()
                            : pendingPage.get() != -1 ? pendingPage.get()
                            : Math.abs(((FloatHolder) state.scrollPosition.offsetFraction).get())
                            >= Math.abs(Math.min(state.density.toPx(PageThresholds.SNAP_THRESHOLD), state.pageSize() / 2.0F) / state.pageSize())
                            ? ((Boolean) state.scrollingForward.getValue()).booleanValue() ? state.currentPage + 1 : state.currentPage : state.targetPage());
                    break;
                }
        }
        return page;
    }
}
