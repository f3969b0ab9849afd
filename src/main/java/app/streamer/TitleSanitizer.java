package app.streamer;

import app.split.StringExtensionsKt;
import app.split.StringsKt;
import app.split.TextEncodings;

public final class TitleSanitizer {

   public static String sanitize(String title) {
      String cleaned = StringExtensionsKt.replaceText(StringExtensionsKt.replaceText(title, "\n", " "), "\r", " ").replace('"', '\'');
      String trimmed;
      int length;
      // shorten the title one char at a time until it fits in 20 UTF-8 bytes and does not end in a split surrogate pair
      for(trimmed = StringsKt.trim(cleaned).toString(); trimmed.length() > 0; trimmed = StringsKt.take(length, trimmed)) {
         byte[] bytes = trimmed.getBytes(TextEncodings.UTF_8);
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
