// Stands in for foundation's text classification session holder; only library code merged into
// SuspendLambdaTask.kt (kinds 1, 2) uses it: e the lock, f the classifier, a_3 the coroutine context.
package N;

import android.view.textclassifier.TextClassifier;

import kotlin.coroutines.CoroutineContext;

public final class v_2 {
    public V3.a_2 e;
    public TextClassifier f;
    public CoroutineContext a_3;
}
