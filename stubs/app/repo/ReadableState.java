// Another name of State.
package app.repo;

public interface ReadableState extends androidx.compose.runtime.State<Object> {
}
