// Stands in for Compose UI's EditCommand; only library code merged into ValueConverter.kt (kind 3) uses it (the served library does that work, so it only has to compile).
package commands;

public class TextCommand {
}
