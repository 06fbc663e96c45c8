/*
 * Drives the Task screen under Robolectric. Each test seeds the stored points value through a
 * separate FirebaseDB on the screen's URL and bucket, opens the screen, and then presses buttons
 * or fires component events. It runs the main looper so asynchronous callbacks and clock timers
 * land. The checks cover the starting balance and clock states, dispatchEvent's identity check,
 * form environment procedures reached through frame selectors, ad rewards, Finish's write-back and
 * its failure path, and both clocks.
 */
package com.calsanix.farhad4g.AIbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.FirebaseDB;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskTest
{
  /**
   * idle() runs callbacks already posted to the main looper; idleFor also advances time so the
   * clocks fire.
   */
  final ShadowLooper looper = shadowOf(Looper.getMainLooper());

  // Stores the balance where Task's FirebaseDB components read it, then opens the screen.
  static Task open(Object points)
  {
    FirebaseDB database = new FirebaseDB(null);
    // Same URL and bucket as the screen's two Firebase components, so the seeded value is the one
    // Task$Initialize reads.
    database.FirebaseURL("https://aibrowser-task.firebaseio.com/");
    database.ProjectBucket("points");
    database.StoreValue("points", points);
    return Robolectric.setupActivity(Task.class);
  }

  static Button button(Task task, String text)
  {
    // Searches only direct children of the screen's layout for exact text; a missing button raises
    // AssertionError naming the text, so a bare call asserts presence.
    ViewGroup layout = (ViewGroup) ((ViewGroup) task.findViewById(android.R.id.content)).getChildAt(0);
    for (int i = 0; i < layout.getChildCount(); i++)
    {
      if (layout.getChildAt(i) instanceof Button button && button.getText().toString().equals(text))
      {
        return button;
      }
    }
    throw new AssertionError(text);
  }

  @Test
  public void opensWithBalanceButtonsAndComponents()
  {
    Task task = open(0);
    assertEquals("Points: 0", task.Label1.Text());
    for (String text : new String[] { "Back", "Click to load ads 1", "Click to load Ads 2", "Click to load ads 3", "Finish" })
    {
      button(task, text);
    }
    assertEquals(task.NotifierClock2, task.lookupInFormEnvironment(Symbol.valueOf("NotifierClock2")));
    // NotifierClock2 starts enabled and NotifierClock1 disabled, matching their property thunks.
    assertTrue(task.NotifierClock2.TimerEnabled());
    assertFalse(task.NotifierClock1.TimerEnabled());
  }

  @Test
  public void backClosesOnlyFromItsOwnButton() throws Throwable
  {
    Task task = open(0);
    // Finishbtn is not the object bound to back, so the handler does not run and the screen stays
    // open.
    assertFalse(task.dispatchEvent(task.Finishbtn, "back", "Click", new Object[0]));
    assertFalse(task.isFinishing());
    button(task, "Back").performClick();
    assertTrue(task.isFinishing());
    Task other = open(0);
    // The test expects frame selector 13 to forward its four arguments to dispatchEvent.
    ModuleMethod dispatch = new ModuleMethod(other.frame, 13, "dispatchEvent");
    assertEquals(Boolean.TRUE, dispatch.applyN(new Object[] { other.back, "back", "Click", new Object[0] }));
    assertTrue(other.isFinishing());
  }

  @Test
  public void environmentProceduresRunThroughTheFrame() throws Throwable
  {
    Task task = open(0);
    Symbol name = Symbol.valueOf("greeting");
    Symbol unbound = Symbol.valueOf("unbound");
    // Frame selectors 2, 3 and 5 are expected to reach addToFormEnvironment, both lookup forms and
    // isBoundInFormEnvironment.
    new ModuleMethod(task.frame, 2, "add-to-form-environment").applyN(new Object[] { name, "hello" });
    ModuleMethod lookup = new ModuleMethod(task.frame, 3, "lookup-in-form-environment");
    assertEquals("hello", lookup.applyN(new Object[] { name }));
    // An unbound name gives Boolean.FALSE, or the supplied default when one is passed.
    assertEquals(Boolean.FALSE, lookup.applyN(new Object[] { unbound }));
    assertEquals("else", lookup.applyN(new Object[] { unbound, "else" }));
    ModuleMethod isBound = new ModuleMethod(task.frame, 5, "is-bound-in-form-environment");
    assertEquals(Boolean.TRUE, isBound.applyN(new Object[] { name }));
    assertEquals(Boolean.FALSE, isBound.applyN(new Object[] { unbound }));
    // A String where a Symbol is required must be refused with WrongType naming argument 1 and the
    // procedure.
    String refused = assertThrows(WrongType.class, () -> lookup.applyN(new Object[] { "greeting" })).getMessage();
    assertTrue(refused, refused.contains("argument 1") && refused.contains("lookup-in-form-environment"));
  }

  @Test
  public void adsShowAndEarnPoints()
  {
    Task task = open(0);
    button(task, "Click to load ads 1").performClick();
    // Lets the loads finish so each AdLoaded handler shows its ad.
    looper.idle();
    for (int number = 1; number <= 24; number++)
    {
      Object ad = task.lookupInFormEnvironment(Symbol.valueOf("AdMobInterstitial" + number));
      assertEquals("ad " + number, number <= 8, ((AdMobInterstitial) ad).isShown());
    }
    assertFalse(button(task, "Click to load ads 1").isEnabled());
    assertTrue(task.NotifierClock1.TimerEnabled());
    // Closing ad 1 adds g$adPoints: 0 + 1 = 1.
    task.AdMobInterstitial1.AdClosed();
    assertEquals("Earned: 1", task.Label2.Text());
    button(task, "Click to load Ads 2").performClick();
    looper.idle();
    task.AdMobInterstitial9.AdLeftApplication();
    // Ad 9 adds 2, giving 3; ad 2 has no AdClosed handler, so its close changes nothing.
    task.AdMobInterstitial2.AdClosed();
    assertEquals("Earned: 3", task.Label2.Text());
  }

  @Test
  public void finishAddsEarnedToBalanceOrReportsAWord()
  {
    Task task = open(10);
    assertEquals("Points: 10", task.Label1.Text());
    task.AdMobInterstitial1.AdClosed();
    button(task, "Finish").performClick();
    looper.idle();
    // 10 stored plus 1 earned is written back and reloaded as 11.
    assertEquals("Points: 11", task.Label1.Text());
    assertEquals("Earned: 0", task.Label2.Text());
    // A non-numeric balance makes add throw inside Earn_points$GotValue; dispatchEvent turns that
    // into a toast, and the screen stays open.
    task.Earn_points.StoreValue("points", "word");
    button(task, "Finish").performClick();
    looper.idle();
    assertTrue(ShadowToast.getTextOfLatestToast().contains("digit"));
    assertFalse(task.isFinishing());
    task.FirebasePoints.GetValue("points", 0);
    looper.idle();
    // FirebasePoints$GotValue shows the raw value without parsing.
    assertEquals("Points: word", task.Label1.Text());
  }

  @Test
  public void clocksRestoreButtonsAndRefreshBalance()
  {
    Task task = open(0);
    Button load = button(task, "Click to load ads 3");
    load.performClick();
    // After 30 s NotifierClock1 fires once, re-enables the button and stops itself.
    looper.idleFor(Duration.ofSeconds(30));
    assertTrue(load.isEnabled());
    assertFalse(task.NotifierClock1.TimerEnabled());
    load.setEnabled(false);
    // With the clock off, another 30 s leaves the button disabled.
    looper.idleFor(Duration.ofSeconds(30));
    assertFalse(load.isEnabled());
    task.Earn_points.StoreValue("points", 7);
    // NotifierClock2's one-minute refresh picks up a value written directly to the store.
    looper.idleFor(Duration.ofSeconds(60));
    assertEquals("Points: 7", task.Label1.Text());
  }
}
