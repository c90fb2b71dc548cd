// The project's token encryption (e4.c_2.k, AES-GCM with a key of the Android key store) under
// another name.
package encoding;

public final class TextCodec {
    private TextCodec() {
    }

    public static String encode(String text) {
        try {
            return e4.c_2.k(text);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
