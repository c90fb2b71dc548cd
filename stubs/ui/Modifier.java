// Readable name of Modifier (i0.r_2 is one); Companion and INSTANCE are the empty modifier.
package ui;

public interface Modifier extends androidx.compose.ui.Modifier {
    i0.o_2 Companion = i0.o_2.a;
    i0.o_2 INSTANCE = i0.o_2.a;
}
