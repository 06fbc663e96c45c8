// Small working replacement for the Firebase database, with no network: one in-memory store for
// each FirebaseURL and ProjectBucket, shared by every FirebaseDB.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

public class FirebaseDB implements Component
{
  private static final Map<String, Map<String, Object>> stores = new HashMap<>();
  private String url = "";
  private String bucket = "";

  public FirebaseDB(Form form)
  {
  }

  public void FirebaseURL(String url)
  {
    this.url = url;
  }

  public void ProjectBucket(String bucket)
  {
    this.bucket = bucket;
  }

  private Map<String, Object> store()
  {
    return stores.computeIfAbsent(url + " " + bucket, key -> new HashMap<>());
  }

  public void StoreValue(String tag, Object valueToStore)
  {
    store().put(tag, valueToStore);
  }

  // Answers GotValue on the main looper, as the real database would.
  public void GetValue(String tag, Object valueIfTagNotThere)
  {
    Object value = store().getOrDefault(tag, valueIfTagNotThere);
    new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "GotValue", tag, value));
  }
}
