package app.core;

public final class SurveyOption {
    public final CharSequence title;
    public final CharSequence subtitle;

    public SurveyOption(CharSequence title, CharSequence subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
