/*
 * Collects a curve's points as three-element lists, appended in call order and never sorted or
 * merged with each other.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A curve's points in the order they were added, each as [position, kind, value].
 */
public final class Curve {
    public final ArrayList points = new ArrayList();

    public final void addPoint(float position, int kind, int value) {
        this.points.add(Arrays.asList(position, kind, value));
    }
}
