/*
 * Status value whose toString reports IN_PROGRESS for kind 0 and SUCCESS for any other kind.
 */
package app.core;

public final class LoadStatus extends StatusBase {
   public final int kind;

   public LoadStatus(int kind) {
      this.kind = kind;
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 0:
            return "IN_PROGRESS";
         default:
            return "SUCCESS";
      }
   }
}
