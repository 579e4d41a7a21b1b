package app.flashlight.screen;

/** The hidden-text accessor under the name this package's Java files use. */
final class ObfuscatedStrings {
    static String decode(String first, String second) {
        return strings.ObfuscatedStrings.decode(first, second);
    }
}
