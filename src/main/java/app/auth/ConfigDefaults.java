/*
 * Creates one shared g3.c_2 when the class loads, from the value 2 and a new C.p0_2(0).
 */
package app.auth;

public abstract class ConfigDefaults {
    public static final g3.c_2 defaultSpec;

    static {
        int initMarker = C.q0_2.l;
        C.p0_2 factory = new C.p0_2(0);
        defaultSpec = new g3.c_2(2, factory);
    }
}
