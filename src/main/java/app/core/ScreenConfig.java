/*
 * Immutable bundle of a screen's host, display options, bounds, insets, margins and gravity info.
 * All six values are set exactly as passed in one constructor call, with no null checks.
 */
package app.core;

public final class ScreenConfig {

  public final ScreenMargins margins;
  public final ScreenBounds bounds;
  public final DisplayOptions display;
  public final GravityInfo gravityInfo;
  public final ScreenInsets insets;
  public final ScreenHost host;

  public ScreenConfig(ScreenHost host,
      DisplayOptions display,
      ScreenBounds bounds,
      ScreenInsets insets,
      ScreenMargins margins,
      GravityInfo gravityInfo) {
    this.host = host;
    this.display = display;
    this.bounds = bounds;
    this.insets = insets;
    this.margins = margins;
    this.gravityInfo = gravityInfo;
  }
}
