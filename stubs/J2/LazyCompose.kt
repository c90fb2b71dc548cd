// LazyColumn and HorizontalPager for J2.b_2: null means the library default; the project's content
// lambdas get the scopes under the project's names (W.Wrap).
@file:JvmName("LazyCompose")

package J2

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import i0.r_2

@Composable
fun Column(modifier: Any?, state: Any?, content: Any?) {
    val block = W.lambda<(Any?) -> Any?>(content)
    LazyColumn(r_2.of(modifier), (W.Wrap.real(state) as LazyListState?) ?: rememberLazyListState()) {
        block.invoke(W.Wrap.arg(this))
    }
}

@Composable
fun Pager(state: Any?, modifier: Any?, key: Any?, content: Any?) {
    HorizontalPager(
        W.Wrap.real(state) as PagerState,
        r_2.of(modifier),
        key = W.lambda<(Int) -> Any>(key),
        pageContent = W.lambda<@Composable PagerScope.(Int) -> Unit>(content),
    )
}
