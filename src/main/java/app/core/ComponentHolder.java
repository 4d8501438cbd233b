/*
 * Groups a component's scheduler, listener and state as final references assigned once in the
 * constructor.
 */
package app.core;

public final class ComponentHolder
{
    public final ComponentState state;
    public final ComponentListener listener;
    public final ComponentScheduler scheduler;

    public ComponentHolder( ComponentScheduler scheduler, ComponentListener listener, ComponentState state )
    {
        this.listener = listener;
        this.scheduler = scheduler;
        this.state = state;
    }
}
