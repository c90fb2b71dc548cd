// A holder the shrinker left in the layout code: a is a default value read by app.auth.TaskRunner's
// merged library kinds (declaration only).
package E0;

public final class Y_2 {
    public static Object a;

    private Y_2() {
    }
}
