package app.streamer;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class TitleSanitizer {

   public static String sanitize(String title) {
      String cleaned = StringsKt.replace(StringsKt.replace(title, "\n", " ", false), "\r", " ", false).replace('"', '\'');
      String trimmed;
      int length;
      // shorten the title one char at a time until it fits in 20 UTF-8 bytes and does not end in a split surrogate pair
      for(trimmed = StringsKt.trim(cleaned).toString(); trimmed.length() > 0; trimmed = StringsKt.take(trimmed, length)) {
         byte[] bytes = trimmed.getBytes(Charsets.UTF_8);
         if(bytes.length <= 20 && !Character.isHighSurrogate(StringsKt.last(trimmed))) {
            break;
         }

         length = trimmed.length() - 1;
         if(length < 0) {
            length = 0;
         }
      }

      return trimmed.length() == 0 ? "Unknown" : trimmed;
   }
}
