/*
 * Builds a points screen from queued thunks and answers its events. The constructor records global
 * initialisers, components, property thunks and handler symbols as selectors of Task$frame, and
 * $define later runs them in order: globals, then each component's creation and first thunk, then
 * event registration, then the after-creation thunks. Events reach dispatchEvent, which runs the
 * ModuleMethod bound as component$event only for the exact component bound under that name. Load
 * buttons fetch and show eight interstitials apiece, and closing or leaving from certain ads adds
 * to g$earned. Finish writes the stored balance back increased by g$earned, resets it and reloads
 * the balance label.
 */
package com.calsanix.farhad4g.AIbrowser;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The Task screen: points for ads watched or opened, added to the stored balance on Finish.
public class Task extends Form
{
  // The public test interstitial id.
  static final String TEST_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

  // The running screen, for the static lambdas; set as $define starts.
  static Task screen;

  /**
   * Every ModuleMethod built here pairs this frame with a selector number; the constructor points
   * the frame's $main back at this screen before anything is queued.
   */
  final Task$frame frame = new Task$frame();
  /**
   * Name-to-object table holding the screen itself, every component and every handler symbol such
   * as back$Click; dispatchEvent and loadAds read components back from it.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Current values of the g$ globals; earn, Finish and the Firebase handlers overwrite entries in
   * place, and global(String) reads them, giving null for a name never set.
   */
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Entries of {container symbol, component class, name symbol, creation thunk} in constructor
   * order, which is the order $define creates the components.
   */
  final List<Object[]> components = new ArrayList<>();
  /**
   * {component name, event name} pairs, handed to EventDispatcher in $define only after every
   * component exists.
   */
  final List<Object[]> events = new ArrayList<>();
  /**
   * {name symbol, initialiser thunk} pairs, evaluated first in $define, before any component is
   * created.
   */
  final List<Object[]> globalVars = new ArrayList<>();
  /**
   * Run last in $define: the two screen-level thunks first, then each component's second thunk in
   * component order.
   */
  final List<Object> formDoAfterCreation = new ArrayList<>();

  /**
   * Public so component() and $define can find them with getField; each component() name must
   * match a field exactly, or getField throws NoSuchFieldException out of the constructor.
   */
  public Label Label1, Label2, Label3, Label4, Label5, Label6, Label7, Label8, Label9, Label10,
    Label11, Label12, Label13, Label14, Label15, Label16, Label17, Label18, Label19, Label20,
    Label21, Label22;
  public Button back, Click_to_load_ads1, Click_to_load_Ads2, Click_to_load_ads3, Finishbtn;
  /**
   * Ads 1 to 8, 9 to 16 and 17 to 24 are loaded by the three load buttons; see ad() for which paid
   * event each one handles.
   */
  public AdMobInterstitial AdMobInterstitial1, AdMobInterstitial2, AdMobInterstitial3,
    AdMobInterstitial4, AdMobInterstitial5, AdMobInterstitial6, AdMobInterstitial7,
    AdMobInterstitial8, AdMobInterstitial9, AdMobInterstitial10, AdMobInterstitial11,
    AdMobInterstitial12, AdMobInterstitial13, AdMobInterstitial14, AdMobInterstitial15,
    AdMobInterstitial16, AdMobInterstitial17, AdMobInterstitial18, AdMobInterstitial19,
    AdMobInterstitial20, AdMobInterstitial21, AdMobInterstitial22, AdMobInterstitial23,
    AdMobInterstitial24;
  /**
   * NotifierClock1 re-enables the load buttons after a load; NotifierClock2 refreshes the balance
   * on a fixed interval.
   */
  public Clock NotifierClock2, NotifierClock1;
  /**
   * FirebasePoints only reads the balance, while Earn_points both reads and writes it.
   */
  public FirebaseDB FirebasePoints, Earn_points;

  // Queues globals, components and handlers in screen order.
  public Task() throws ReflectiveOperationException
  {
    frame.$main = this;
    // Globals initialise in this order in $define; g$earned and the two point globals must end up
    // numeric, because earn() parses them with BigDecimal.
    global("g$points", 15);
    global("g$earned", 17);
    global("g$adPoints", 18);
    global("g$clickPoints", 19);
    // Queued before any component, so these two screen-level thunks run before every component's
    // second thunk.
    addToFormDoAfterCreation(new ModuleMethod(frame, 20, "Task"));
    addToFormDoAfterCreation(new ModuleMethod(frame, 21, "Task"));
    // The handler symbol becomes Task$Initialize, the same form lookupHandler builds from a
    // component and an event name.
    event("Task", "Initialize", 22);
    // Label1 takes selectors 23 and 24, so Label2 starts at 25: each component() call consumes two
    // consecutive numbers and each event() call one.
    component("Label1", 23);
    component("Label2", 25);
    component("back", 27);
    event("back", "Click", 29);
    component("Label3", 30);
    component("Label4", 32);
    component("Label5", 34);
    component("Label6", 36);
    component("Label7", 38);
    component("Label8", 40);
    component("Label9", 42);
    component("Label10", 44);
    component("Click_to_load_ads1", 46);
    event("Click_to_load_ads1", "Click", 48);
    component("Label11", 49);
    component("Label12", 51);
    component("Label13", 53);
    component("Label14", 55);
    component("Click_to_load_Ads2", 57);
    event("Click_to_load_Ads2", "Click", 59);
    component("Label15", 60);
    component("Label16", 62);
    component("Label17", 64);
    component("Label18", 66);
    component("Click_to_load_ads3", 68);
    event("Click_to_load_ads3", "Click", 70);
    component("Finishbtn", 71);
    event("Finishbtn", "Click", 73);
    component("Label19", 74);
    component("Label20", 76);
    // ad(1, "AdClosed", 78) takes 78 and 79 for the component, 80 for AdClosed and 81 for
    // AdLoaded; ad(2, null, 82) has no paid event and puts AdLoaded on 84.
    ad(1, "AdClosed", 78);
    ad(2, null, 82);
    ad(3, null, 85);
    ad(4, "AdClosed", 88);
    ad(5, "AdClosed", 92);
    ad(6, "AdClosed", 96);
    ad(7, "AdClosed", 100);
    ad(8, "AdClosed", 104);
    // From ad 9 on, the paid event is AdLeftApplication, which earn() rewards with g$clickPoints
    // instead of g$adPoints.
    ad(9, "AdLeftApplication", 108);
    ad(10, "AdLeftApplication", 112);
    ad(11, "AdLeftApplication", 116);
    ad(12, "AdLeftApplication", 120);
    ad(13, "AdLeftApplication", 124);
    ad(14, "AdLeftApplication", 128);
    component("NotifierClock2", 132);
    event("NotifierClock2", "Timer", 134);
    component("FirebasePoints", 135);
    event("FirebasePoints", "GotValue", 137);
    component("Earn_points", 138);
    event("Earn_points", "GotValue", 140);
    component("Label21", 141);
    component("Label22", 143);
    ad(15, "AdLeftApplication", 145);
    ad(16, "AdLeftApplication", 149);
    ad(17, "AdLeftApplication", 153);
    ad(18, "AdLeftApplication", 157);
    ad(19, "AdLeftApplication", 161);
    ad(20, "AdLeftApplication", 165);
    ad(21, "AdLeftApplication", 169);
    ad(22, "AdLeftApplication", 173);
    ad(23, "AdLeftApplication", 177);
    ad(24, "AdLeftApplication", 181);
    // Queued last, so NotifierClock1's second thunk is the last after-creation thunk $define runs.
    component("NotifierClock1", 185);
    event("NotifierClock1", "Timer", 187);
  }

  private void global(String name, int selector)
  {
    // Only wraps the initialiser selector; the value is computed when $define applies the thunk.
    addToGlobalVars(Symbol.valueOf(name), new ModuleMethod(frame, selector, name));
  }

  // Thunk A, at selector, runs as the component is made; thunk B, at the next, once all are made.
  private void component(String name, int selector) throws ReflectiveOperationException
  {
    Symbol symbol = Symbol.valueOf(name);
    // The field's declared type decides which class $define instantiates, so the field type and
    // the component kind must agree.
    Class<?> type = Task.class.getField(name).getType();
    // Every component is queued under the Task screen symbol.
    addToComponents(Symbol.valueOf("Task"), type, symbol, new ModuleMethod(frame, selector, symbol));
    addToFormDoAfterCreation(new ModuleMethod(frame, selector + 1, symbol));
  }

  private void event(String component, String event, int selector)
  {
    Symbol symbol = Symbol.valueOf(component + "$" + event);
    // For example, back$Click is bound to selector 29; lookupHandler rebuilds the same symbol when
    // the event fires.
    addToFormEnvironment(symbol, new ModuleMethod(frame, selector, symbol));
    addToEvents(component, event);
  }

  // An interstitial, then its paid event's handler, where it has one, and its AdLoaded handler.
  private void ad(int number, String paidEvent, int selector) throws ReflectiveOperationException
  {
    String name = "AdMobInterstitial" + number;
    component(name, selector);
    if (paidEvent != null)
    {
      event(name, paidEvent, selector + 2);
      // Shifting selector pushes AdLoaded one number past the paid event's handler.
      selector++;
    }
    event(name, "AdLoaded", selector + 2);
  }

  @Override
  public void $define()
  {
    // Set first: the static lambdas reach components only through screen, so a thunk run before
    // this would throw NullPointerException.
    screen = this;
    try
    {
      // Binding the screen's own name lets dispatchEvent's identity check match the screen when
      // the screen itself is the firing component.
      addToFormEnvironment(Symbol.valueOf("Task"), this);
      for (Object[] global : globalVars)
      {
        // Evaluated before any component exists, so a global thunk that read a component field
        // would see null here.
        addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).apply0());
      }
      for (Object[] entry : components)
      {
        // Every component gets this screen as its container, whatever entry[0] holds; the class
        // needs a public constructor taking a Form.
        Object component = ((Class<?>) entry[1]).getConstructor(Form.class).newInstance(this);
        // The field is filled before the creation thunk runs, because the lambdas read components
        // from screen's fields.
        Task.class.getField(entry[2].toString()).set(this, component);
        // Bound by name so loadAds and dispatchEvent's identity check find this exact instance.
        addToFormEnvironment((Symbol) entry[2], component);
        ((ModuleMethod) entry[3]).apply0();
      }
      for (Object[] event : events)
      {
        // Registration waits until every component exists, so no event is delegated for a
        // component not yet built.
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      }
      for (Object thunk : formDoAfterCreation)
      {
        ((ModuleMethod) thunk).apply0();
      }
    }
    catch (Throwable exception)
    {
      // Any failure, reflective or thrown by a thunk, ends the build with the cause attached;
      // later loop steps do not run, so some fields may stay null.
      throw new IllegalStateException("Task could not be built", exception);
    }
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // Unbound names yield Boolean.FALSE rather than null; dispatchEvent's instanceof test treats
    // that as having no handler.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    // Uses containsKey, so a name bound to Boolean.FALSE still counts as bound even though a
    // lookup would look the same as unbound.
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object component, Object event)
  {
    events.add(new Object[] { component, event });
  }

  public void addToComponents(Object container, Object type, Object name, Object thunk)
  {
    // $define reads index 1 as the class to build, index 2 as the field and symbol name, and index
    // 3 as the creation thunk.
    components.add(new Object[] { container, type, name, thunk });
  }

  public void addToGlobalVars(Object name, Object thunk)
  {
    globalVars.add(new Object[] { name, thunk });
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public Object lookupHandler(Object component, Object event)
  {
    // Builds the same component$event symbol as event(); for example (back, Click) gives
    // back$Click.
    return lookupInFormEnvironment(Symbol.valueOf(component + "$" + event));
  }

  // Runs the handler only where componentName names this very component.
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    Object handler = lookupHandler(componentName, eventName);
    // Either a same-named but different component, such as Finishbtn dispatched as back, or a name
    // with no handler returns false without running anything.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || !(handler instanceof ModuleMethod))
    {
      return false;
    }
    try
    {
      ((ModuleMethod) handler).applyN(args);
    }
    catch (Throwable exception)
    {
      // A handler failure, such as a non-numeric stored balance reaching add, is shown as a toast
      // and logged; the event still counts as handled.
      processException(exception);
    }
    return true;
  }

  public void processException(Object exception)
  {
    // The cast assumes a Throwable; a null message shows as the text null.
    sendError(((Throwable) exception).getMessage());
  }

  public void sendError(Object message)
  {
    // A long toast on this screen, followed by an info log line tagged Task.
    Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
    androidLogForm(message);
  }

  public void androidLogForm(Object message)
  {
    Log.i("Task", String.valueOf(message));
  }

  Object global(String name)
  {
    // Null for a name not yet set, which add() would reject with NullPointerException.
    return globalVarEnvironment.get(Symbol.valueOf(name));
  }

  // Adds as the blocks do: text such as "10" is a number.
  static Object add(Object left, Object right)
  {
    // Both sides go through toString, so 10 and "10" give the same sum: 10 + 1 = 11 as a
    // BigDecimal. Null throws NullPointerException, and text that is not a number throws
    // NumberFormatException.
    return new BigDecimal(left.toString()).add(new BigDecimal(right.toString()));
  }

  // Property thunks of labels and buttons.
  static Object text(Label label, String text)
  {
    label.Text(text);
    return Values.empty;
  }

  static Object fontSize(Label label, float size)
  {
    label.FontSize(size);
    return Values.empty;
  }

  static Object lambda2()
  {
    // Constant thunks returning plain Integers; add() still accepts such values through toString.
    return 0;
  }

  static Object lambda3()
  {
    return 0;
  }

  static Object lambda4()
  {
    return 2;
  }

  static Object lambda5()
  {
    return 1;
  }

  static Object lambda6()
  {
    // Reads screen, so it only works after $define has set it.
    screen.Title("Task");
    return Values.empty;
  }

  static Object lambda7()
  {
    screen.AlignHorizontal(3);
    return Values.empty;
  }

  static Object lambda8()
  {
    // Starting text only; FirebasePoints$GotValue overwrites it once the stored balance arrives.
    return text(screen.Label1, "Points: 0");
  }

  static Object lambda9()
  {
    return fontSize(screen.Label1, 20);
  }

  static Object lambda10()
  {
    // The same text Earn_points$GotValue writes after resetting g$earned.
    return text(screen.Label2, "Earned: 0");
  }

  static Object lambda11()
  {
    return fontSize(screen.Label2, 20);
  }

  static Object lambda12()
  {
    return text(screen.back, "Back");
  }

  static Object lambda13()
  {
    return fontSize(screen.back, 16);
  }

  static Object lambda14()
  {
    return text(screen.Label3, "Earn points");
  }

  static Object lambda15()
  {
    return fontSize(screen.Label3, 16);
  }

  static Object lambda16()
  {
    return text(screen.Label4, "");
  }

  static Object lambda17()
  {
    return fontSize(screen.Label4, 16);
  }

  static Object lambda18()
  {
    return text(screen.Label5, "Task 1");
  }

  static Object lambda19()
  {
    return fontSize(screen.Label5, 16);
  }

  static Object lambda20()
  {
    // The tests expect a closed ad among 1 and 4 to 8 to add one point through g$adPoints, as this
    // text says.
    return text(screen.Label6, "Watch ads to the end: 1 point each.");
  }

  static Object lambda21()
  {
    return fontSize(screen.Label6, 16);
  }

  static Object lambda22()
  {
    return text(screen.Label7, "");
  }

  static Object lambda23()
  {
    return fontSize(screen.Label7, 16);
  }

  static Object lambda24()
  {
    return text(screen.Label8, "");
  }

  static Object lambda25()
  {
    return fontSize(screen.Label8, 16);
  }

  static Object lambda26()
  {
    return text(screen.Label9, "");
  }

  static Object lambda27()
  {
    return fontSize(screen.Label9, 16);
  }

  static Object lambda28()
  {
    return text(screen.Label10, "");
  }

  static Object lambda29()
  {
    return fontSize(screen.Label10, 16);
  }

  static Object lambda30()
  {
    return text(screen.Click_to_load_ads1, "Click to load ads 1");
  }

  static Object lambda31()
  {
    return fontSize(screen.Click_to_load_ads1, 16);
  }

  static Object lambda32()
  {
    return text(screen.Label11, "");
  }

  static Object lambda33()
  {
    return fontSize(screen.Label11, 16);
  }

  static Object lambda34()
  {
    return text(screen.Label12, "Task 2");
  }

  static Object lambda35()
  {
    return fontSize(screen.Label12, 16);
  }

  static Object lambda36()
  {
    // The tests expect each AdLeftApplication reward to add two points through g$clickPoints.
    return text(screen.Label13, "Open the ads you like: 2 points each.");
  }

  static Object lambda37()
  {
    return fontSize(screen.Label13, 16);
  }

  static Object lambda38()
  {
    return text(screen.Label14, "");
  }

  static Object lambda39()
  {
    return fontSize(screen.Label14, 16);
  }

  static Object lambda40()
  {
    return text(screen.Click_to_load_Ads2, "Click to load Ads 2");
  }

  static Object lambda41()
  {
    return fontSize(screen.Click_to_load_Ads2, 16);
  }

  static Object lambda42()
  {
    return text(screen.Label15, "");
  }

  static Object lambda43()
  {
    return fontSize(screen.Label15, 16);
  }

  static Object lambda44()
  {
    return text(screen.Label16, "Task 3");
  }

  static Object lambda45()
  {
    return fontSize(screen.Label16, 16);
  }

  static Object lambda46()
  {
    return text(screen.Label17, "Open the ads you like: 2 points each.");
  }

  static Object lambda47()
  {
    return fontSize(screen.Label17, 16);
  }

  static Object lambda48()
  {
    return text(screen.Label18, "");
  }

  static Object lambda49()
  {
    return fontSize(screen.Label18, 16);
  }

  static Object lambda50()
  {
    return text(screen.Click_to_load_ads3, "Click to load ads 3");
  }

  static Object lambda51()
  {
    return fontSize(screen.Click_to_load_ads3, 16);
  }

  static Object lambda52()
  {
    return text(screen.Finishbtn, "Finish");
  }

  static Object lambda53()
  {
    return fontSize(screen.Finishbtn, 16);
  }

  static Object lambda54()
  {
    return text(screen.Label19, "");
  }

  static Object lambda55()
  {
    return fontSize(screen.Label19, 16);
  }

  static Object lambda56()
  {
    return text(screen.Label20, "Finish saves the points earned.");
  }

  static Object lambda57()
  {
    return fontSize(screen.Label20, 16);
  }

  static Object lambda58()
  {
    // Every interstitial gets this same unit id, and its next thunk turns TestMode on.
    screen.AdMobInterstitial1.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda59()
  {
    screen.AdMobInterstitial1.TestMode(true);
    return Values.empty;
  }

  static Object lambda60()
  {
    screen.AdMobInterstitial2.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda61()
  {
    screen.AdMobInterstitial2.TestMode(true);
    return Values.empty;
  }

  static Object lambda62()
  {
    screen.AdMobInterstitial3.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda63()
  {
    screen.AdMobInterstitial3.TestMode(true);
    return Values.empty;
  }

  static Object lambda64()
  {
    screen.AdMobInterstitial4.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda65()
  {
    screen.AdMobInterstitial4.TestMode(true);
    return Values.empty;
  }

  static Object lambda66()
  {
    screen.AdMobInterstitial5.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda67()
  {
    screen.AdMobInterstitial5.TestMode(true);
    return Values.empty;
  }

  static Object lambda68()
  {
    screen.AdMobInterstitial6.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda69()
  {
    screen.AdMobInterstitial6.TestMode(true);
    return Values.empty;
  }

  static Object lambda70()
  {
    screen.AdMobInterstitial7.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda71()
  {
    screen.AdMobInterstitial7.TestMode(true);
    return Values.empty;
  }

  static Object lambda72()
  {
    screen.AdMobInterstitial8.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda73()
  {
    screen.AdMobInterstitial8.TestMode(true);
    return Values.empty;
  }

  static Object lambda74()
  {
    screen.AdMobInterstitial9.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda75()
  {
    screen.AdMobInterstitial9.TestMode(true);
    return Values.empty;
  }

  static Object lambda76()
  {
    screen.AdMobInterstitial10.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda77()
  {
    screen.AdMobInterstitial10.TestMode(true);
    return Values.empty;
  }

  static Object lambda78()
  {
    screen.AdMobInterstitial11.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda79()
  {
    screen.AdMobInterstitial11.TestMode(true);
    return Values.empty;
  }

  static Object lambda80()
  {
    screen.AdMobInterstitial12.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda81()
  {
    screen.AdMobInterstitial12.TestMode(true);
    return Values.empty;
  }

  static Object lambda82()
  {
    screen.AdMobInterstitial13.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda83()
  {
    screen.AdMobInterstitial13.TestMode(true);
    return Values.empty;
  }

  static Object lambda84()
  {
    screen.AdMobInterstitial14.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda85()
  {
    screen.AdMobInterstitial14.TestMode(true);
    return Values.empty;
  }

  static Object lambda86()
  {
    // Clock intervals are in milliseconds: NotifierClock2 refreshes the balance every 60000 ms,
    // one minute, from creation on.
    screen.NotifierClock2.TimerInterval(60000);
    return Values.empty;
  }

  static Object lambda87()
  {
    screen.NotifierClock2.TimerEnabled(true);
    return Values.empty;
  }

  static Object lambda88()
  {
    // Both Firebase components use the same URL and bucket, so the balance Earn_points writes is
    // the one FirebasePoints reads.
    screen.FirebasePoints.FirebaseURL("https://aibrowser-task.firebaseio.com/");
    return Values.empty;
  }

  static Object lambda89()
  {
    screen.FirebasePoints.ProjectBucket("points");
    return Values.empty;
  }

  static Object lambda90()
  {
    screen.Earn_points.FirebaseURL("https://aibrowser-task.firebaseio.com/");
    return Values.empty;
  }

  static Object lambda91()
  {
    screen.Earn_points.ProjectBucket("points");
    return Values.empty;
  }

  static Object lambda92()
  {
    return text(screen.Label21, "");
  }

  static Object lambda93()
  {
    return fontSize(screen.Label21, 16);
  }

  static Object lambda94()
  {
    return text(screen.Label22, "");
  }

  static Object lambda95()
  {
    return fontSize(screen.Label22, 16);
  }

  static Object lambda96()
  {
    screen.AdMobInterstitial15.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda97()
  {
    screen.AdMobInterstitial15.TestMode(true);
    return Values.empty;
  }

  static Object lambda98()
  {
    screen.AdMobInterstitial16.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda99()
  {
    screen.AdMobInterstitial16.TestMode(true);
    return Values.empty;
  }

  static Object lambda100()
  {
    screen.AdMobInterstitial17.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda101()
  {
    screen.AdMobInterstitial17.TestMode(true);
    return Values.empty;
  }

  static Object lambda102()
  {
    screen.AdMobInterstitial18.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda103()
  {
    screen.AdMobInterstitial18.TestMode(true);
    return Values.empty;
  }

  static Object lambda104()
  {
    screen.AdMobInterstitial19.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda105()
  {
    screen.AdMobInterstitial19.TestMode(true);
    return Values.empty;
  }

  static Object lambda106()
  {
    screen.AdMobInterstitial20.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda107()
  {
    screen.AdMobInterstitial20.TestMode(true);
    return Values.empty;
  }

  static Object lambda108()
  {
    screen.AdMobInterstitial21.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda109()
  {
    screen.AdMobInterstitial21.TestMode(true);
    return Values.empty;
  }

  static Object lambda110()
  {
    screen.AdMobInterstitial22.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda111()
  {
    screen.AdMobInterstitial22.TestMode(true);
    return Values.empty;
  }

  static Object lambda112()
  {
    screen.AdMobInterstitial23.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda113()
  {
    screen.AdMobInterstitial23.TestMode(true);
    return Values.empty;
  }

  static Object lambda114()
  {
    screen.AdMobInterstitial24.AdUnitID(TEST_AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda115()
  {
    screen.AdMobInterstitial24.TestMode(true);
    return Values.empty;
  }

  static Object lambda116()
  {
    // NotifierClock1 fires 30000 ms, 30 seconds, after loadAds enables it.
    screen.NotifierClock1.TimerInterval(30000);
    return Values.empty;
  }

  static Object lambda117()
  {
    // Starts off; loadAds switches it on and its Timer handler switches it off again.
    screen.NotifierClock1.TimerEnabled(false);
    return Values.empty;
  }

  public Object Task$Initialize()
  {
    // The second argument is the value reported when the tag is absent, so an empty store shows
    // Points: 0.
    FirebasePoints.GetValue("points", 0);
    return Values.empty;
  }

  public Object FirebasePoints$GotValue(Object tag, Object value)
  {
    // The raw value is stored and shown without parsing, so a non-numeric balance appears here
    // without error.
    addToGlobalVarEnvironment(Symbol.valueOf("g$points"), value);
    Label1.Text("Points: " + value);
    return Values.empty;
  }

  public Object back$Click()
  {
    // Closes only this screen; unsaved g$earned points are not written.
    finish();
    return Values.empty;
  }

  public Object Click_to_load_ads1$Click()
  {
    // The first button covers ads 1 to 8, whose paid event is AdClosed.
    return loadAds(1, 8, Click_to_load_ads1);
  }

  public Object Click_to_load_Ads2$Click()
  {
    // Ads 9 to 16, rewarded through AdLeftApplication.
    return loadAds(9, 16, Click_to_load_Ads2);
  }

  public Object Click_to_load_ads3$Click()
  {
    // Ads 17 to 24, also rewarded through AdLeftApplication.
    return loadAds(17, 24, Click_to_load_ads3);
  }

  // Loads interstitials first to last; the clicked button waits for NotifierClock1.
  private Object loadAds(int first, int last, Button button)
  {
    // Inclusive bounds, so loadAds(9, 16, ...) loads eight ads; an unbound number would come back
    // as Boolean.FALSE and the cast would throw ClassCastException.
    for (int number = first; number <= last; number++)
    {
      ((AdMobInterstitial) lookupInFormEnvironment(Symbol.valueOf("AdMobInterstitial" + number))).LoadAd();
    }
    // Only the clicked button is disabled, but NotifierClock1's handler re-enables all three.
    button.Enabled(false);
    NotifierClock1.TimerEnabled(true);
    return Values.empty;
  }

  public Object AdMobInterstitial1$AdLoaded()
  {
    // Each AdLoaded handler shows its own ad as soon as it reports loaded.
    return show(AdMobInterstitial1);
  }

  public Object AdMobInterstitial2$AdLoaded()
  {
    return show(AdMobInterstitial2);
  }

  public Object AdMobInterstitial3$AdLoaded()
  {
    return show(AdMobInterstitial3);
  }

  public Object AdMobInterstitial4$AdLoaded()
  {
    return show(AdMobInterstitial4);
  }

  public Object AdMobInterstitial5$AdLoaded()
  {
    return show(AdMobInterstitial5);
  }

  public Object AdMobInterstitial6$AdLoaded()
  {
    return show(AdMobInterstitial6);
  }

  public Object AdMobInterstitial7$AdLoaded()
  {
    return show(AdMobInterstitial7);
  }

  public Object AdMobInterstitial8$AdLoaded()
  {
    return show(AdMobInterstitial8);
  }

  public Object AdMobInterstitial9$AdLoaded()
  {
    return show(AdMobInterstitial9);
  }

  public Object AdMobInterstitial10$AdLoaded()
  {
    return show(AdMobInterstitial10);
  }

  public Object AdMobInterstitial11$AdLoaded()
  {
    return show(AdMobInterstitial11);
  }

  public Object AdMobInterstitial12$AdLoaded()
  {
    return show(AdMobInterstitial12);
  }

  public Object AdMobInterstitial13$AdLoaded()
  {
    return show(AdMobInterstitial13);
  }

  public Object AdMobInterstitial14$AdLoaded()
  {
    return show(AdMobInterstitial14);
  }

  public Object AdMobInterstitial15$AdLoaded()
  {
    return show(AdMobInterstitial15);
  }

  public Object AdMobInterstitial16$AdLoaded()
  {
    return show(AdMobInterstitial16);
  }

  public Object AdMobInterstitial17$AdLoaded()
  {
    return show(AdMobInterstitial17);
  }

  public Object AdMobInterstitial18$AdLoaded()
  {
    return show(AdMobInterstitial18);
  }

  public Object AdMobInterstitial19$AdLoaded()
  {
    return show(AdMobInterstitial19);
  }

  public Object AdMobInterstitial20$AdLoaded()
  {
    return show(AdMobInterstitial20);
  }

  public Object AdMobInterstitial21$AdLoaded()
  {
    return show(AdMobInterstitial21);
  }

  public Object AdMobInterstitial22$AdLoaded()
  {
    return show(AdMobInterstitial22);
  }

  public Object AdMobInterstitial23$AdLoaded()
  {
    return show(AdMobInterstitial23);
  }

  public Object AdMobInterstitial24$AdLoaded()
  {
    return show(AdMobInterstitial24);
  }

  private static Object show(AdMobInterstitial ad)
  {
    // Shared by all 24 AdLoaded handlers.
    ad.ShowInterstitialAd();
    return Values.empty;
  }

  public Object AdMobInterstitial1$AdClosed()
  {
    // ad() registers AdClosed only for ads 1 and 4 to 8, so only those six handlers exist for it.
    return earn("g$adPoints");
  }

  public Object AdMobInterstitial4$AdClosed()
  {
    return earn("g$adPoints");
  }

  public Object AdMobInterstitial5$AdClosed()
  {
    return earn("g$adPoints");
  }

  public Object AdMobInterstitial6$AdClosed()
  {
    return earn("g$adPoints");
  }

  public Object AdMobInterstitial7$AdClosed()
  {
    return earn("g$adPoints");
  }

  public Object AdMobInterstitial8$AdClosed()
  {
    return earn("g$adPoints");
  }

  public Object AdMobInterstitial9$AdLeftApplication()
  {
    // Ads 9 to 24 reward leaving the app from the ad with g$clickPoints.
    return earn("g$clickPoints");
  }

  public Object AdMobInterstitial10$AdLeftApplication()
  {
    return earn("g$clickPoints");
  }

  public Object AdMobInterstitial11$AdLeftApplication()
  {
    return earn("g$clickPoints");
  }

  public Object AdMobInterstitial12$AdLeftApplication()
  {
    return earn("g$clickPoints");
  }

  public Object AdMobInterstitial13$AdLeftApplication()
  {
    return earn("g$clickPoints");
  }

  public Object AdMobInterstitial14$AdLeftApplication()
  {
    return earn("g$clickPoints");
  }

  public Object AdMobInterstitial15$AdLeftApplication()
  {
    return earn("g$clickPoints");
  }

  public Object AdMobInterstitial16$AdLeftApplication()
  {
    return earn("g$clickPoints");
  }

  public Object AdMobInterstitial17$AdLeftApplication()
  {
    return earn("g$clickPoints");
  }

  public Object AdMobInterstitial18$AdLeftApplication()
  {
    return earn("g$clickPoints");
  }

  public Object AdMobInterstitial19$AdLeftApplication()
  {
    return earn("g$clickPoints");
  }

  public Object AdMobInterstitial20$AdLeftApplication()
  {
    return earn("g$clickPoints");
  }

  public Object AdMobInterstitial21$AdLeftApplication()
  {
    return earn("g$clickPoints");
  }

  public Object AdMobInterstitial22$AdLeftApplication()
  {
    return earn("g$clickPoints");
  }

  public Object AdMobInterstitial23$AdLeftApplication()
  {
    return earn("g$clickPoints");
  }

  public Object AdMobInterstitial24$AdLeftApplication()
  {
    return earn("g$clickPoints");
  }

  // Adds the global named points to g$earned.
  private Object earn(String points)
  {
    // Example from the tests: g$earned 1 plus g$clickPoints 2 gives 3, shown as Earned: 3; after
    // the first reward g$earned holds a BigDecimal.
    Object earned = add(global("g$earned"), global(points));
    addToGlobalVarEnvironment(Symbol.valueOf("g$earned"), earned);
    Label2.Text("Earned: " + earned);
    return Values.empty;
  }

  public Object Finishbtn$Click()
  {
    // Only reads the stored balance; the write happens in Earn_points$GotValue once the value
    // arrives.
    Earn_points.GetValue("points", 0);
    return Values.empty;
  }

  public Object Earn_points$GotValue(Object tag, Object value)
  {
    // Order matters: if add throws on a non-numeric stored value, the reset and reload below are
    // skipped, so g$earned keeps the unsaved points. With 10 stored and 1 earned, 11 is written
    // under the requested tag.
    Earn_points.StoreValue((String) tag, add(value, global("g$earned")));
    addToGlobalVarEnvironment(Symbol.valueOf("g$earned"), 0);
    Label2.Text("Earned: 0");
    // Reloads through FirebasePoints so the Points label shows the new total, 11 in that example.
    FirebasePoints.GetValue("points", 0);
    return Values.empty;
  }

  public Object NotifierClock1$Timer()
  {
    // All three load buttons come back whichever was clicked, and the clock then stops, so it
    // fires once per load.
    Click_to_load_ads1.Enabled(true);
    Click_to_load_Ads2.Enabled(true);
    Click_to_load_ads3.Enabled(true);
    NotifierClock1.TimerEnabled(false);
    return Values.empty;
  }

  public Object NotifierClock2$Timer()
  {
    // Picks up balance changes written anywhere in the store; a stored 7 shows as Points: 7 within
    // one interval.
    FirebasePoints.GetValue("points", 0);
    return Values.empty;
  }
}
