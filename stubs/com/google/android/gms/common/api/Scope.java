// Stand-in for Play services' Scope (sign-in is not rebuilt here).
package com.google.android.gms.common.api;

public final class Scope {
    public final String uri;

    public Scope(String uri, int version) {
        this.uri = uri;
    }
}
