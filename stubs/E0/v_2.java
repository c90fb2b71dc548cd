// Name the shrinker gave LayoutCoordinates, for the text code merged into app.auth.TaskRunner
// (declaration only).
package E0;

public interface v_2 {
}
