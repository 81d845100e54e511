/*
 * Converts a JSON reply into AiSuggestionResponse, DetectionData and DetectionItem objects.
 * toAiSuggestionData calls toDetectionData, which calls toDetectionItem for each of four nested
 * objects; every field is read with an opt call, so absent keys fall back to 0 or an empty string
 * instead of throwing.
 */
package com.cytabex.browser.model;

import androidx.annotation.NonNull;
import evlenia.StringCipher;

import org.json.JSONObject;

public final class AiSuggestionResponseKt {
   @NonNull
   public static final AiSuggestionResponse toAiSuggestionData(@NonNull JSONObject jsonObject) {
      // optInt gives 0 when the key is missing or not numeric.
      int status = jsonObject.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
      JSONObject detectionObj = jsonObject.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
      // A missing or non-object detection entry ends in the IllegalStateException below rather
      // than a partial response.
      if (detectionObj != null) {
         DetectionData detection2 = toDetectionData(detectionObj);
         if (detection2 != null) {
            String prediction = jsonObject.optString(StringCipher.decode(new byte[]{}, new byte[]{}), "");
            String webVitalPrediction = jsonObject.optString(StringCipher.decode(new byte[]{}, new byte[]{}), "");
            return new AiSuggestionResponse(status, detection2, prediction, webVitalPrediction);
         }
      }
      throw new IllegalStateException(StringCipher.decode(new byte[]{}, new byte[]{}));
   }

   @NonNull
   public static final DetectionData toDetectionData(@NonNull JSONObject jsonObject) {
      // Three plain string fields, each an empty string when absent.
      String model = jsonObject.optString(StringCipher.decode(new byte[]{}, new byte[]{}), "");
      String malware = jsonObject.optString(StringCipher.decode(new byte[]{}, new byte[]{}), "");
      String phishing = jsonObject.optString(StringCipher.decode(new byte[]{}, new byte[]{}), "");
      JSONObject obj = jsonObject.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
      // Each missing nested object is replaced by a DetectionItem holding two empty strings, so
      // DetectionData never receives a null item.
      DetectionItem detection = obj != null ? toDetectionItem(obj) : null;
      if (detection == null) {
         detection = new DetectionItem("", "");
      }

      JSONObject obj1 = jsonObject.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
      DetectionItem defacement = obj1 != null ? toDetectionItem(obj1) : null;
      if (defacement == null) {
         defacement = new DetectionItem("", "");
      }

      JSONObject obj2 = jsonObject.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
      DetectionItem suffixAbuse = obj2 != null ? toDetectionItem(obj2) : null;
      if (suffixAbuse == null) {
         suffixAbuse = new DetectionItem("", "");
      }

      JSONObject obj3 = jsonObject.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
      DetectionItem maliciousBehaviors = obj3 != null ? toDetectionItem(obj3) : null;
      if (maliciousBehaviors == null) {
         maliciousBehaviors = new DetectionItem("", "");
      }

      return new DetectionData(model, malware, phishing, detection, defacement, suffixAbuse, maliciousBehaviors);
   }

   @NonNull
   public static final DetectionItem toDetectionItem(@NonNull JSONObject jsonObject) {
      // Both values are read as strings, so a numeric confidence such as 0.93 arrives as "0.93".
      String attack = jsonObject.optString(StringCipher.decode(new byte[]{}, new byte[]{}), "");
      String confidence = jsonObject.optString(StringCipher.decode(new byte[]{}, new byte[]{}), "");
      return new DetectionItem(attack, confidence);
   }
}
