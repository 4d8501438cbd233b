package app.core;

/**
 * Every value is boxed, so getters may return null and setters accept it.
 */
public interface LayoutParamsAccessor {

  Integer getMarginStart();

  Boolean isEnabled();

  Integer getMarginEnd();

  void setMarginStart(Integer integer);

  void setMarginEnd(Integer integer);

  void setGravity(Integer integer);

  Integer getGravity();

  void setEnabled(Boolean aBoolean);

}
