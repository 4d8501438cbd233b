/*
 * Abstract continuation base that carries a fixed size, which getSize returns. toString renders
 * through RenderSupport only when there is no completion and otherwise falls back to the
 * superclass text.
 */
package app.core;

import kotlin.coroutines.Continuation;

public abstract class SizedObject extends ContinuationBase implements SizeProvider {
   public final int size;

   public SizedObject(int size, Continuation completion) {
      super(completion);
      this.size = size;
   }

   @Override
   public final int getSize() {
      return this.size;
   }

   @Override
   public final String toString() {
      if (this.completion == null) {
         ReflectionSupport.INSTANCE.getClass();
         return RenderSupport.render(this);
      } else {
         return super.toString();
      }
   }
}
