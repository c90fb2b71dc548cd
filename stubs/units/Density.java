// Readable name of the text layout cache of TextMeasurer, for the text prefetch code merged into
// app.auth.BackgroundTextMeasurer (declaration only).
package units;

public class Density {
}
