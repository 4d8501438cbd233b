/*
 * Message type with a list of entries, two int fields and a label, plus one shared default
 * instance that is registered when the class loads.
 */
package app.core;

public final class SurveyRecordMessage extends ProtoBase {
   private static final SurveyRecordMessage DEFAULT_INSTANCE;
   private ProtoList entries;
   private int flags;
   private String label;
   private int status;

   static {
      SurveyRecordMessage defaultRecord = new SurveyRecordMessage();
      DEFAULT_INSTANCE = defaultRecord;
      // Registering in the static initializer makes the default instance available to class-based
      // lookups as soon as the class loads.
      ProtoBase.registerDefaultInstance(SurveyRecordMessage.class, defaultRecord);
   }

   public SurveyRecordMessage() {
      super();
      // Fields start as the shared empty list and an empty label, never null.
      this.entries = ProtoArrayList.EMPTY_LIST;
      this.label = "";
   }

   // Returns the object the message runtime asks for with the given method index.
   @Override
   public final Object dispatchMethod(int method) {
      // Subtracting one maps method 1 to case 0. So method 4 becomes 3 and returns a fresh
      // message, 5 returns a builder on the default, 6 the default itself, 3 a SurveyRecordInfo,
      // and 1 the byte 1, while 2 and any other value give null.
      int switchIndex = method - 1;
      if (switchIndex != 0) {
         if (switchIndex != 2) {
            if (switchIndex != 3) {
               if (switchIndex != 4) {
                  if (switchIndex != 5) {
                     return null;
                  }
                  return DEFAULT_INSTANCE;
               } else {
                  return new SurveyRecordBuilder(DEFAULT_INSTANCE);
               }
            } else {
               return new SurveyRecordMessage();
            }
         }

         Object[] objects = {"", "", "", ""};
         return new SurveyRecordInfo(DEFAULT_INSTANCE, "", objects);
      } else {
         return (byte) 1;
      }
   }
}
