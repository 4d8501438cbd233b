/*
 * Finds the sessions a usage survey may ask about. It reads the repository's sessions on the IO
 * dispatcher and keeps those lasting at least minDuration; back on the caller, it keeps those
 * starting in the window and returns them in a QueryState. query is a suspend function in
 * continuation-passing form, with UsageSurveyQueryFrame holding its label and the values needed
 * after resuming.
 */
package dralalio.launcher.usage.survey;

import app.core.SessionInfo2;
import app.core.UsageRepository;
import core.QueryState;
import core.UsageSurveyQueryFrame;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The usage surveys' view of the sessions of app use.
 */
public final class UsageSurvey {
    public final UsageRepository repository;

    public UsageSurvey(UsageRepository repository) {
        this.repository = repository;
    }

    /**
     * The sessions that began in [from, to) and lasted at least minDuration, in the order they
     * began: the ones a survey may ask about. The sessions are read off the calling thread.
     */
    public static Object query(UsageSurvey survey, long from, long to, long minDuration, Continuation completion) {
        UsageSurveyQueryFrame frame;
        // A frame with the high bit of label set is one being resumed: the bit is cleared and the
        // saved state reused, while any other completion gets a fresh frame.
        if (completion instanceof UsageSurveyQueryFrame && (((UsageSurveyQueryFrame) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (UsageSurveyQueryFrame) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new UsageSurveyQueryFrame(survey, completion);
        }
        Object longSessions = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(longSessions);
                frame.spilledState = new QueryState();
                // from and to are saved in the frame because the window filter runs after the IO
                // step, possibly in a later call; minDuration needs no saving, as the lambda
                // captures it.
                frame.spilledFirstLong = from;
                frame.spilledSecondLong = to;
                frame.spilledSurvey = survey;
                frame.label = 1;
                longSessions = BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> {
                    ArrayList found = new ArrayList();
                    for (Object session : survey.repository.sessions) {
                        // Inclusive: a session lasting exactly minDuration is kept.
                        if (((SessionInfo2) session).duration >= minDuration) {
                            found.add(session);
                        }
                    }
                    return found;
                }, frame);
                // If the IO step suspended, the marker goes up to the caller, and the frame later
                // re-enters at case 1 with the list in result.
                if (longSessions == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return longSessions;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(longSessions);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        QueryState state = frame.spilledState;
        for (Object session : (ArrayList) longSessions) {
            long start = ((SessionInfo2) session).start;
            // Half-open window: with from 100 and to 200, a start of 100 is kept and a start of
            // 200 is dropped.
            if (start >= frame.spilledFirstLong && start < frame.spilledSecondLong) {
                state.sessions.add(session);
            }
        }
        return state;
    }
}
