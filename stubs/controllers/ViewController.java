// Readable name of the lazy layout prefetch controller, for the library code merged into
// app.agenda.ui.WeekStartAdjuster (declaration only).
package controllers;

public class ViewController {
}
