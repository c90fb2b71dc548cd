// Name the files give a library state holder. Only library code merged into AccountSyncCoroutine
// (kind 0) names it, which never runs here: a plain declaration.
package app.auth;

public class FocusTarget {
}
