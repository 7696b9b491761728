package app.billing;

/**
 * Stands where the code decodes its hidden strings. It exists only so the code compiles: it decodes
 * nothing and answers an empty string.
 */
public final class StringDecoder {
    public static final StringDecoder INSTANCE = new StringDecoder();

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
