// Readable name of ComposableLambdaKt: composableLambda() is rememberComposableLambda(key, tracked,
// block).
package lambdas;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    public static e0.d_2 composableLambda(int key, Object block, Composer composer) {
        return e0.i_2.d(key, block, composer);
    }
}
