// Name the shrinker gave ComposableLambdaKt: d() is rememberComposableLambda(key, tracked, block).
package e0;

import androidx.compose.runtime.Composer;

/**
 * Tracked is always true; a remembered value that is not a d_2 is overwritten.
 */
public final class i_2 {
    private i_2() {
    }

    public static d_2 d(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        d_2 lambda;
        if (remembered instanceof d_2) {
            lambda = (d_2) remembered;
            lambda.update(block);
        } else {
            lambda = new d_2(key, block, true);
            composer.updateRememberedValue(lambda);
        }
        return lambda;
    }
}
