// Readable name of ComposableLambdaKt: create() is rememberComposableLambda(key, tracked, block).
package lambdas;

import androidx.compose.runtime.Composer;

public final class ContentLambdas {
    private ContentLambdas() {
    }

    public static e0.d_2 create(int key, Object block, Composer composer) {
        return e0.i_2.d(key, block, composer);
    }
}
