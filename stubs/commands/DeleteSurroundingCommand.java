// Stands in for Compose UI's DeleteSurroundingTextCommand; only library code merged into ValueConverter.kt (kinds 4 to 9) uses it (the served library does that work, so it only has to compile).
package commands;

public final class DeleteSurroundingCommand extends TextCommand {
    public DeleteSurroundingCommand(int lengthBeforeCursor, int lengthAfterCursor) {
    }
}
