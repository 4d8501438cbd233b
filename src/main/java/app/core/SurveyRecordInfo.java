/*
 * An immutable description of one message type: the default instance, the encoded info string and
 * the objects it refers to, all fixed at construction.
 */
package app.core;

/**
 * A message type's description for the message runtime: its default instance, the encoded field
 * info and the objects (field names and types) that info refers to.
 */
public final class SurveyRecordInfo {
    public final ProtoBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public SurveyRecordInfo(ProtoBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
