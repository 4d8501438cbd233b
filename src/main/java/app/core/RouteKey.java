/*
 * ResponseRouter.dispatch passes its request and payload straight to deliver.
 */
package app.core;

/**
 * Where a response can go: deliver answers whether it took the payload.
 */
public interface RouteKey {
    boolean deliver(RequestHost request, Object payload);
}
