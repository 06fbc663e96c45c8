// Plain stand-in for the ad service's interstitial ad, with no network. A test or a try calls
// AdClosed and AdLeftApplication in place of a person's close of, or tap on, the shown ad.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class AdMobInterstitial implements Component
{
  private boolean shown;

  public AdMobInterstitial(Form form)
  {
  }

  // No ad server is reached, so the unit id and test mode change nothing.
  public void AdUnitID(String adUnitId)
  {
  }

  public void TestMode(boolean testMode)
  {
  }

  public void LoadAd()
  {
    new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
  }

  public void ShowInterstitialAd()
  {
    shown = true;
  }

  public boolean isShown()
  {
    return shown;
  }

  public void AdClosed()
  {
    EventDispatcher.dispatchEvent(this, "AdClosed");
  }

  public void AdLeftApplication()
  {
    EventDispatcher.dispatchEvent(this, "AdLeftApplication");
  }
}
