/*
 * Reads and writes the start margin, end margin, gravity and enabled flag as boxed values, which
 * allow null.
 */
package app.core;

public interface LayoutParamsAccessor {

  Integer getMarginStart();

  Boolean isEnabled();

  Integer getMarginEnd();

  void setMarginStart(Integer marginStart);

  void setMarginEnd(Integer marginEnd);

  void setGravity(Integer gravity);

  Integer getGravity();

  void setEnabled(Boolean enabled);

}
