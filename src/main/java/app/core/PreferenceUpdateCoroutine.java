package app.core;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Edit block of a preferences update: stores [value] under [key], or removes
 * the key when the value is null, then rebuilds the target's cached snapshot.
 */
public final class PreferenceUpdateCoroutine extends SuspendLambda implements Function2 {
    public final Object value;
    /**
     * Holds the preferences object. It is set only by create, never by the
     * constructor.
     */
    public Object result;
    public final PreferenceKey key;
    public final PreferenceTarget target;

    public PreferenceUpdateCoroutine(Object value, PreferenceKey key, PreferenceTarget target, Continuation completion) {
       super(2, completion);
       this.value = value;
       this.key = key;
       this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);

        // This relies on result having been set through create. On an instance
        // built directly by the constructor, result is null and this step throws
        // NullPointerException.
        MutablePreferences preferences = (MutablePreferences)result;
        // A non-null value is stored under the key. A null value removes the key.
        if(value != null) {
          preferences.set(key, value);
        } else {
           // Edits are rejected once the preferences have been handed back.
           if (preferences.frozen.get()) {
               throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
           }
           preferences.preferencesMap.remove(this.key);
        }

        PreferenceTarget updateTarget = this.target;
        // The snapshot is read after the edit, so it already reflects this change. A key that is
        // absent gives a null field. A key holding another type throws ClassCastException on the
        // cast.
        Boolean booleanValue = (Boolean)preferences.preferencesMap.get(PreferenceTarget.PREFERENCE_KEY_BOOLEAN);
        Double doubleValue = (Double)preferences.preferencesMap.get(PreferenceTarget.PREFERENCE_KEY_DOUBLE);
        Integer intValue = (Integer)preferences.preferencesMap.get(PreferenceTarget.PREFERENCE_KEY_INT);
        Integer secondIntValue = (Integer)preferences.preferencesMap.get(PreferenceTarget.PREFERENCE_KEY_SECONDINT);
        Long longValue = (Long)preferences.preferencesMap.get(PreferenceTarget.PREFERENCE_KEY_LONG);
        updateTarget.result = new PreferenceSnapshot(booleanValue, doubleValue, intValue, secondIntValue, longValue);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
       // Builds a fresh instance bound to the given completion and preferences and runs its body
       // at once. It then returns the same marker object that the body returns.
       PreferenceUpdateCoroutine coroutine = (PreferenceUpdateCoroutine)this.create((Continuation)completion, preferences);
       Unit unit = Unit.INSTANCE;
       coroutine.invokeSuspend(unit);
       return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        // Uses a new instance for each call, so the result set here never carries over between
        // invocations. Value, key and target are shared with this instance.
        PreferenceUpdateCoroutine coroutine = new PreferenceUpdateCoroutine(value, key, target, completion);
        coroutine.result = result;
        return coroutine;
    }

}
