// Name the shrinker gave Placeable (e width, f height), for the text field code merged into the files
// (declaration only).
package E0;

public class a0_2 {
    public int e;
    public int f;
}
