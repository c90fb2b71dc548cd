// Readable name of LayoutDirection.
package unit;

public enum LayoutDirection {
    Ltr,
    Rtl
}
