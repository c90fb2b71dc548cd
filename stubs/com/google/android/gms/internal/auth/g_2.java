// Name the shrinker gave a class it merged from several libraries' statics: d a cached icon (the
// calendar icon the files build), s() and t() material icons (back arrow, people), z()
// rememberScrollState, E() Modifier.verticalScroll, j() Modifier.clip, and n() Play services'
// SafeParcelableSerializer.deserializeFromIntentExtra (Play services is not served here).
package com.google.android.gms.internal.auth;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;

public final class g_2 {
    public static u0.f_2 d;

    private g_2() {
    }

    public static u0.f_2 s() {
        return icons.Glyphs.back();
    }

    public static u0.f_2 t() {
        return icons.Glyphs.people();
    }

    /** rememberScrollState(initial); mask bit 0 leaves initial to its default (0). */
    public static n.f0_2 z(int initial, Composer composer, int mask) {
        return new n.f0_2(T.MaterialCompose.RememberScrollState((mask & 1) != 0 ? 0 : initial, composer, 0));
    }

    public static i0.r_2 E(Object modifier, n.f0_2 state) {
        return new i0.r_2(T.MaterialCompose.verticalScroll(i0.r_2.of(modifier), (ScrollState) W.Wrap.real(state)));
    }

    public static i0.r_2 j(Object modifier, Object shape) {
        return new i0.r_2(ClipKt.clip(i0.r_2.of(modifier), (Shape) W.Wrap.real(shape)));
    }

    /** The parcelable a creator reads from the byte-array extra key of the intent, or null. */
    public static Object n(Intent intent, String key, Object creator) {
        byte[] bytes = intent.getByteArrayExtra(key);
        if (bytes == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return ((Parcelable.Creator<?>) creator).createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
