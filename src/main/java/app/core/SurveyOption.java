/*
 * All four values are fixed at construction; title and subtitle are CharSequence, so styled text
 * keeps its spans.
 */
package app.core;

import dralalio.launcher.usage.survey.SurveyResponseType;

/**
 * One answer of a survey: the response it records, its title, a subtitle and its icon.
 */
public final class SurveyOption {
    public final SurveyResponseType response;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final int iconRes;

    public SurveyOption(SurveyResponseType response, CharSequence title, CharSequence subtitle, int iconRes) {
        this.response = response;
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
    }
}
