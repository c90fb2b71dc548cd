/*
 * Captures all arguments of TextLayouts.layoutText so the call can be made later with a Composer
 * supplied at that time. invoke() takes the Composer and an Integer, recomputes both change-flag
 * words and calls layoutText with the stored fields in the order they were captured.
 */
package app.auth;

import app.repo.ComposeUtils;
import app.repo.Composer;

import colors.ColorSet;

import kotlin.Unit;

import fonts.FontFamilyResolver;

import functions.ComposableFunction1;
import functions.ComposeFunction2;

import java.util.Map;

import selection.SelectionController;

import typography.TextState;
import typography.TextStyle2;

public final class TextLayoutBinder implements ComposeFunction2 {
    /**
     * Holds the ColorSet argument, passed first to layoutText; density holds the TextState, passed
     * second.
     */
    public final ColorSet text;
    public final TextState density;
    public final ComposableFunction1 onTextLayout;
    public final boolean softWrap;
    public final Map placeholders;
    public final TextStyle2 style;
    public final int overflow;
    public final boolean ellipsizeEnabled;
    public final int minLines;
    public final int maxLines;
    public final FontFamilyResolver fontFamilyResolver;
    public final SelectionController selectionController;
    public final ComposableFunction1 onError;
    public final int changedFlags;
    public final int changedFlagsSecondary;

    public TextLayoutBinder(ColorSet colorSet, TextState textState, ComposableFunction1 onTextLayout, boolean softWrap, Map map, TextStyle2 style, int overflow, boolean ellipsizeEnabled, int minLines, int maxLines, FontFamilyResolver fontFamilyResolver, SelectionController selectionController, ComposableFunction1 onError, int changedFlags, int changedFlagsSecondary) {
        this.text = colorSet;
        this.density = textState;
        this.onTextLayout = onTextLayout;
        this.softWrap = softWrap;
        this.placeholders = map;
        this.style = style;
        this.overflow = overflow;
        this.ellipsizeEnabled = ellipsizeEnabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.fontFamilyResolver = fontFamilyResolver;
        this.selectionController = selectionController;
        this.onError = onError;
        this.changedFlags = changedFlags;
        this.changedFlagsSecondary = changedFlagsSecondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only null-checked through getClass(); its value does not affect
        // the call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the primary flags only, before both words go through updateChangedFlags;
        // for example, changedFlags 6 becomes 7 first, while the secondary word is passed
        // unchanged.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        int updatedFlagsSecondary = ComposeUtils.updateChangedFlags(this.changedFlagsSecondary);
        TextLayouts.layoutText(this.text, this.density, this.onTextLayout, this.softWrap, this.placeholders, this.style, this.overflow, this.ellipsizeEnabled, this.minLines, this.maxLines, this.fontFamilyResolver, this.selectionController, this.onError, composer, updatedFlags, updatedFlagsSecondary);
        return Unit.INSTANCE;
    }
}
