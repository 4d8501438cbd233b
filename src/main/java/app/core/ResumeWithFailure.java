/*
 * When resumed with an exception, tries to dispatch the stored payload along a route found for the
 * lookup key. If that fails, it posts an error event and tries once more before reporting a built
 * failure.
 */
package app.core;

public final class ResumeWithFailure extends SuspendResult {
    public final ResponseRouter router;
    public final RequestHost request;
    public final RouteKey lookupKey;
    public final Object payload;

    public ResumeWithFailure(ResponseRouter router, RequestHost request, RouteKey lookupKey, Object payload) {
        this.router = router;
        this.request = request;
        this.lookupKey = lookupKey;
        this.payload = payload;
    }

    @Override
    public final void resumeWithException(Throwable throwable) {
        RouteKey lookupKey = this.lookupKey;
        RouteKey primary = ResponseRouter.findRoute(lookupKey);
        RequestHost request = this.request;
        Object payload = this.payload;
        // A missing route and a dispatch that returns false are handled the same way.
        if (primary == null || !this.router.dispatch(request, primary, payload)) {
            request.events.post(new ErrorEvent(2), 2);
            // The route is looked up again after the error event is posted, so this lookup can
            // give a different route from the first.
            RouteKey fallback = ResponseRouter.findRoute(lookupKey);
            if (fallback == null || !this.router.dispatch(request, fallback, payload)) {
                this.router.reportFailure(this.router.buildFailure(request, payload));
            }
        }
    }

    @Override
    public final boolean runsOnCancelling() {
        return false;
    }
}
