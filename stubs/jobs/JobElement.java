// Stands in for kotlinx.coroutines' Job as a context element; only library code merged into ValueConverter.kt (kind 20) uses it (the served library does that work, so it only has to compile).
package jobs;

public interface JobElement extends coroutinecontext.ContextElement {
}
