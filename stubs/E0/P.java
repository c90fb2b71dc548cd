// Name the shrinker gave MeasureResult, for the text field code merged into the files (declaration
// only).
package E0;

public interface P {
}
