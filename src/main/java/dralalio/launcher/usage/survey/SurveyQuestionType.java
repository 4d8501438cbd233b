/*
 * Lists the kinds of question a usage survey asks; it has one constant.
 */
package dralalio.launcher.usage.survey;

public enum SurveyQuestionType {
    UNWANTED_APP_USE
}
