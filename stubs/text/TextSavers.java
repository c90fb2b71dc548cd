// Stands in for Compose UI's text Savers; only library code merged into ValueConverter.kt (kinds 23, 24, 27) uses it (the served library does that work, so it only has to compile).
package text;

import kotlin.jvm.functions.Function1;

public final class TextSavers {
    public static Saver spanStyleSaver;
    public static Saver annotationListSaver;
    public static UnitSaver textUnitSaver;

    private TextSavers() {
    }

    public static final class Saver {
        public Object restore;
    }

    public static final class UnitSaver {
        public Function1<Object, Object> restoreFunction;
    }
}
