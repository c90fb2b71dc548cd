// Name the shrinker gave RememberSaveableKt and ListSaverKt: d() is rememberSaveable(inputs, saver,
// key, init) with its defaults mask (bit 1 saver, bit 2 key), b() is listSaver(save, restore).
package f0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class k_2 {
    private k_2() {
    }

    public static Object d(Object[] inputs, Object saver, Object init, Composer composer, int changed, int mask) {
        Saver<Object, ?> real = (mask & 2) != 0 || saver == null ? SaverKt.autoSaver() : (Saver<Object, ?>) saver;
        return RememberSaveableKt.rememberSaveable(inputs, real, null, (Function0<Object>) init, composer, 0, 0);
    }

    public static X.L_2 b(Object save, Object restore) {
        return new X.L_2(ListSaverKt.listSaver((Function2) save, (Function1) restore));
    }
}
