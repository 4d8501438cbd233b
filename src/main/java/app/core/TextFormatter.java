package app.core;

public final class TextFormatter {
    public static String concat(String text, int value) {
        return text + value;
    }
}
