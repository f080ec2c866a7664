package org.chromium.net;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringBuilderUtils;

/** A collection of helper utils to work with JSON objects. */
public abstract class b {

  /**
   * Returns the {@link JSONObject} mapped by {@code key}, adding an empty one to
   * {@code parent} if there is none.
   */
  public static JSONObject a(String key, JSONObject parent) {

    // optJSONObject also returns null when the key holds a non-object value. In that case put
    // replaces that value with the new empty object.
    JSONObject target = parent.optJSONObject(key);
    if (target != null) {
      return target;
    } else {
      target = new JSONObject();
      try {
        parent.put(key, target);
      } catch (JSONException e) {
        // The checked JSONException is rethrown unchecked, with the key in the message.
        throw new IllegalArgumentException(
            StringBuilderUtils.concatThree("Failed adding a default object for key [", key, "]"), e);
      }
      return target;
    }
  }
}
