/*
 * Immutable holder that groups the layout, call, theme and display option specs into one object.
 */
package app.core;

public final class RenderConfig2 {

  public final LayoutSpec layout;
  public final CallSpec call;
  public final ThemeSpec theme;
  public final DisplayOptions options;

  public RenderConfig2(LayoutSpec layout, CallSpec call,
      ThemeSpec theme,
      DisplayOptions options) {
    this.layout = layout;
    this.call = call;
    this.theme = theme;
    this.options = options;
  }
}
