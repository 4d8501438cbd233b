/*
 * Shares one static route map across all routers, hands each payload to a route, and keeps the
 * failures reported to a router in that router's own list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Routes responses by lookup key to the route registered for it; what no route takes is reported
 * as a failure.
 */
public final class ResponseRouter {
    /** Routes by lookup key; one may come or go while a response is pending. */
    public static final Map routes = new ConcurrentHashMap();
    public final ArrayList failures = new ArrayList();

    public static RouteKey findRoute(RouteKey lookupKey) {
        // Answers null when no route is registered for the key; a null lookupKey throws
        // NullPointerException, because ConcurrentHashMap takes no null keys.
        return (RouteKey) routes.get(lookupKey);
    }

    public final boolean dispatch(RequestHost request, RouteKey route, Object payload) {
        return route.deliver(request, payload);
    }

    public final Exception buildFailure(RequestHost request, Object payload) {
        // With payload 42 and request name load, the message reads "No route took 42 for load".
        return new IllegalStateException("No route took " + payload + " for " + request.name);
    }

    public final synchronized void reportFailure(Exception failure) {
        // Synchronized because ArrayList is not, so reports made from several threads at once
        // cannot corrupt the list.
        failures.add(failure);
    }
}
