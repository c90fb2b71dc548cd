// LazyColumn and HorizontalPager for J2.b_2: null means the library default; the project's content
// lambdas get the scopes under the project's names (W.Wrap).
@file:JvmName("LazyCompose")

package J2

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp
import i0.r_2

@Suppress("UNCHECKED_CAST")
@Composable
fun Column(
    modifier: Any?, state: Any?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
    flingBehavior: Any?, userScrollEnabled: Boolean?, overscrollEffect: Any?, content: Any?,
) {
    val block = W.lambda<(Any?) -> Any?>(content)
    LazyColumn(
        modifier = r_2.of(modifier),
        state = (W.Wrap.real(state) as LazyListState?) ?: rememberLazyListState(),
        contentPadding = (W.Wrap.real(contentPadding) as PaddingValues?) ?: PaddingValues(0.dp),
        reverseLayout = false,
        verticalArrangement = (W.Wrap.real(verticalArrangement) as Arrangement.Vertical?) ?: Arrangement.Top,
        horizontalAlignment = (W.Wrap.real(horizontalAlignment) as Alignment.Horizontal?) ?: Alignment.Start,
        flingBehavior = (W.Wrap.real(flingBehavior) as FlingBehavior?) ?: ScrollableDefaults.flingBehavior(),
        userScrollEnabled = userScrollEnabled ?: true,
        overscrollEffect = if (overscrollEffect != null) W.Wrap.real(overscrollEffect) as OverscrollEffect
            else rememberOverscrollEffect(),
    ) {
        block.invoke(W.Wrap.arg(this))
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun Pager(
    state: Any?, modifier: Any?, contentPadding: Any?, pageSize: Any?, pageSpacing: Float, verticalAlignment: Any?,
    flingBehavior: Any?, reverseLayout: Boolean, key: Any?, nestedScrollConnection: Any?, snapPosition: Any?,
    overscrollEffect: Any?, content: Any?,
) {
    val pagerState = W.Wrap.real(state) as PagerState
    HorizontalPager(
        state = pagerState,
        modifier = r_2.of(modifier),
        contentPadding = (W.Wrap.real(contentPadding) as PaddingValues?) ?: PaddingValues(0.dp),
        pageSize = (W.Wrap.real(pageSize) as PageSize?) ?: PageSize.Fill,
        beyondViewportPageCount = PagerDefaults.BeyondViewportPageCount,
        pageSpacing = pageSpacing.dp,
        verticalAlignment = (W.Wrap.real(verticalAlignment) as Alignment.Vertical?) ?: Alignment.CenterVertically,
        flingBehavior = (W.Wrap.real(flingBehavior) as TargetedFlingBehavior?) ?: PagerDefaults.flingBehavior(state = pagerState),
        userScrollEnabled = true,
        reverseLayout = reverseLayout,
        key = W.lambda<((Int) -> Any)?>(key),
        pageNestedScrollConnection = (W.Wrap.real(nestedScrollConnection) as NestedScrollConnection?)
            ?: PagerDefaults.pageNestedScrollConnection(pagerState, Orientation.Horizontal),
        snapPosition = (W.Wrap.real(snapPosition) as SnapPosition?) ?: SnapPosition.Start,
        overscrollEffect = if (overscrollEffect != null) W.Wrap.real(overscrollEffect) as OverscrollEffect
            else rememberOverscrollEffect(),
        pageContent = W.lambda<@Composable PagerScope.(Int) -> Unit>(content),
    )
}
