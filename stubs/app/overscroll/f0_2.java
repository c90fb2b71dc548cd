// A holder of an int state (a) read by the merged library code of app.buffer.ScreenLambda kind 8,
// which never runs here (declaration only).
package app.overscroll;

public class f0_2 {
    public W.h0_2 a;
}
