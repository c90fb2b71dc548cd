// A class into which the shrinker merged two material icon holders: c is the cache slot of
// Icons.Outlined.DeleteOutline (the files build it), p() the getter of Icons.AutoMirrored.Outlined.Notes.
package y0;

public final class c_2 {
    public static u0.f_2 c;

    private c_2() {
    }

    public static u0.f_2 p() {
        return new u0.f_2(vector.MaterialIcons.notes());
    }
}
