/*
 * Final subclass that passes a Class straight to ObjectEquality's constructor.
 */
package app.core;

public final class ClassTypeAdapter extends ObjectEquality {
   public ClassTypeAdapter(Class type) {
      super(type);
   }
}
