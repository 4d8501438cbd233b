/*
 * Shared constant time windows and a daily schedule, built once when the class initializes.
 */
package app.core;

public abstract class ScheduleDefaults {
    public static final TimeWindow eveningWindow;
    public static final DailySchedule dailyRange;

    public static final TimeWindow morningWindow = new TimeWindow(new Boundary(Morning.start), 0, 23, null, 56);
    public static final TimeWindow nightWindow = new TimeWindow(new Boundary(Night.start), 0, 59, null, 40);

    static {
        // The static block runs after the inline initializers above, in source order.
        eveningWindow = new TimeWindow(new Boundary(Evening.start), 0, 59, null, 56);
        dailyRange = new DailySchedule(new Boundary(Daily.start), new Interval(0, 9), 10);
    }
}
