// Name the shrinker gave SnapshotMutableState (a(): its policy), for the saver code merged into
// app.buffer.ScreenLambda, which never runs here (the served runtime saves its own states).
package g0;

public interface o_2 extends W.c0_2 {
    Object a();
}
