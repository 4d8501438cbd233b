/*
 * Builds the unwanted-app-use survey for a recent session when applied to a Context. It looks up
 * session details in the repository for the stored timestamp, then formats the question text from
 * the session duration and package name. It pairs five usage bands with the labels of the first
 * five stored app entries and wraps everything in a Survey under the stored title.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyQuestionType;
import dralalio.launcher.usage.survey.SurveyResponseType;

import java.util.ArrayList;

import np.NPFog;

public final class UnwantedAppSurveyFactory implements Function {

   public final ArrayList entries;
   public final UsageRepository repository;
   public final UsageSessionSource source;
   public final long timestamp;
   public final String title;

   public UnwantedAppSurveyFactory(UsageRepository repository, long timestamp, UsageSessionSource source, String title, ArrayList entries) {
      this.repository = repository;
      this.timestamp = timestamp;
      this.source = source;
      this.title = title;
      this.entries = entries;
   }

   @Override
   public final Object apply(Object obj) {
      // The argument must be a Context, and anything else fails with ClassCastException.
      Context context = (Context) obj;
      UsageRepository usageRepository = this.repository;
      SessionInfo2 sessionInfo = UsageRepository.getSessionInfoWithDefaults(usageRepository, this.timestamp, 0, 6);
      String text = context.getString(NPFog.d(2095104337), this.source.stats.duration, sessionInfo.packageName);
      // Uses the same format as text but puts "***" where the duration goes, giving a version of
      // the question that hides the time spent.
      String redactedText = context.getString(NPFog.d(2095104337), "***", sessionInfo.packageName);
      SurveyOption[] surveyOptionArr = new SurveyOption[5];
      // Options run from the lowest band, 0–20%, to the highest, 80–100%, with icons going from
      // satisfied to dissatisfied. Option i takes its label from entries.get(i), so entries must
      // hold at least five AppUsageEntry items or this line or the ones after it throw.
      surveyOptionArr[0] = new SurveyOption(SurveyResponseType.PERCENTAGE_0_TO_20, context.getText(R.string.wi_survey_unwanted_app_use_recent_session_option_almost_none), usageRepository.getAppLabel((AppUsageEntry) this.entries.get(0)), R.drawable.ic_ip_act_sentiment_satisfied);
      surveyOptionArr[1] = new SurveyOption(SurveyResponseType.PERCENTAGE_20_TO_40, context.getText(R.string.wi_survey_unwanted_app_use_recent_session_option_a_bit), usageRepository.getAppLabel((AppUsageEntry) this.entries.get(1)), R.drawable.ic_ip_act_sentiment_slightly_satisfied);
      surveyOptionArr[2] = new SurveyOption(SurveyResponseType.PERCENTAGE_40_TO_60, context.getText(R.string.wi_survey_unwanted_app_use_recent_session_option_moderate), usageRepository.getAppLabel((AppUsageEntry) this.entries.get(2)), R.drawable.ic_ip_act_sentiment_neutral);
      surveyOptionArr[3] = new SurveyOption(SurveyResponseType.PERCENTAGE_60_TO_80, context.getText(R.string.wi_survey_unwanted_app_use_recent_session_option_a_lot), usageRepository.getAppLabel((AppUsageEntry) this.entries.get(3)), R.drawable.ic_ip_act_sentiment_slightly_dissatisfied);
      surveyOptionArr[4] = new SurveyOption(SurveyResponseType.PERCENTAGE_80_TO_100, context.getText(R.string.wi_survey_unwanted_app_use_recent_session_option_almost_all), usageRepository.getAppLabel((AppUsageEntry) this.entries.get(4)), R.drawable.ic_ip_act_sentiment_dissatisfied);
      // The options become a list in band order. The fifth argument is null, and title, text and
      // redacted text are passed as given.
      return new Survey(SurveyQuestionType.UNWANTED_APP_USE, this.title, text, redactedText, null, ListUtils.listOf(surveyOptionArr), 944);
   }
}
