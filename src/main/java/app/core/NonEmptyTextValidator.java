/*
 * Accepts input only when CharSequenceUtils.isNotEmpty reports it non-empty.
 */
package app.core;

public final class NonEmptyTextValidator extends BaseValidator {
   @Override
   public final boolean isValid(CharSequence input) {
      return CharSequenceUtils.isNotEmpty(input);
   }

   public NonEmptyTextValidator(int id) {
      super(id);
   }
}
