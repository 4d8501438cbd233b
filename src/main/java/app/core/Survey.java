/*
 * An immutable question record: every field is set once in the constructor. The options list is
 * stored as given, not copied, so later changes to that list show through. Nothing here checks the
 * flags or fills in a missing note.
 */
package app.core;

import dralalio.launcher.usage.survey.SurveyQuestionType;

import java.util.List;

/**
 * A question put to the user: its type, title and text (redactedText hides the figures), an
 * optional note, its options and its flags.
 */
public final class Survey {
    public final SurveyQuestionType questionType;
    public final String title;
    public final String text;
    public final String redactedText;
    public final CharSequence note;
    public final List options;
    public final int flags;

    public Survey(SurveyQuestionType questionType, String title, String text, String redactedText, CharSequence note,
            List options, int flags) {
        this.questionType = questionType;
        this.title = title;
        this.text = text;
        this.redactedText = redactedText;
        this.note = note;
        this.options = options;
        this.flags = flags;
    }
}
