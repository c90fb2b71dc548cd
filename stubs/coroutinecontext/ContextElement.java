// Stands in for kotlin's CoroutineContext.Element; only library code merged into ValueConverter.kt (kind 20) uses it (the served library does that work, so it only has to compile).
package coroutinecontext;

public interface ContextElement {
}
