// Stands in for a Compose UI cursor EditCommand; only library code merged into ValueConverter.kt (kind 16) uses it (the served library does that work, so it only has to compile).
package commands;

public final class CursorCommand extends TextCommand {
}
