// Stand-in for App Inventor's Clock: while enabled, fires Timer every interval on the main looper.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component
{
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable tick = this::tick;
  private int interval;
  private boolean enabled;

  public Clock(Form form)
  {
  }

  public void TimerInterval(int interval)
  {
    this.interval = interval;
  }

  public boolean TimerEnabled()
  {
    return enabled;
  }

  public void TimerEnabled(boolean enabled)
  {
    this.enabled = enabled;
    handler.removeCallbacks(tick);
    if (enabled)
    {
      handler.postDelayed(tick, interval);
    }
  }

  // The next tick is queued first, so a Timer handler that disables the clock takes it back.
  private void tick()
  {
    handler.postDelayed(tick, interval);
    EventDispatcher.dispatchEvent(this, "Timer");
  }
}
