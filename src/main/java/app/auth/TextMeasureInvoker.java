/*
 * Stores the arguments of TextLayouts.measureText and makes that call with the Composer passed to
 * invoke(), returning Unit. Only one flags word is kept, and bit 0 is ORed into it before
 * updateChangedFlags, so flags 4 becomes 5. The field fontFamilyResolver holds the ColorSet
 * argument and goes in the second position.
 */
package app.auth;

import app.repo.ComposeUtils;
import app.repo.Composer;

import colors.ColorSet;

import kotlin.Unit;

import functions.ComposeFunction2;

import typography.TextStyle2;

public final class TextMeasureInvoker implements ComposeFunction2 {
    public final String text;
    public final ColorSet fontFamilyResolver;
    public final TextStyle2 style;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final int flags;

    public TextMeasureInvoker(String str, ColorSet colorSet, TextStyle2 style, int overflow, boolean softWrap, int maxLines, int minLines, int flags) {
        this.text = str;
        this.fontFamilyResolver = colorSet;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only null-checked through getClass(); its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        TextLayouts.measureText(this.text, this.fontFamilyResolver, this.style, this.overflow, this.softWrap, this.maxLines, this.minLines, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
