/*
 * Contract to fetch a SurveyRecordInfo for a class, or to test whether one exists.
 */
package app.core;

public interface ServiceLocator {
    SurveyRecordInfo findService(Class serviceClass);
    boolean hasService(Class serviceClass);
}
