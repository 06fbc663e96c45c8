/*
 * Connects numbered Kawa module procedures to the methods of one Task form instance, so the Scheme
 * runtime can call form code through a single ModuleBody object. Each call runs in two stages. A
 * matchN method checks the argument count and types for a selector, stores the arguments in the
 * CallContext and sets its pc to the number of values stored. The applyN method with that arity
 * then switches on the same selector and calls either a static Task lambda or a method on the
 * shared $main form. Methods with no Scheme-side result return Values.empty, and boolean results
 * are boxed to Boolean.TRUE or Boolean.FALSE.
 */
package com.calsanix.farhad4g.AIbrowser;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Routes the form's module procedures to the Task form by their selector number.
public class Task$frame extends ModuleBody
{
  /**
   * The form instance that every instance-method case calls. It must be assigned before any
   * selector that dereferences it is applied, or that call fails with a NullPointerException; the
   * selectors that go to static Task lambdas do not touch it.
   */
  Task $main;

  /**
   * Runs zero-argument procedures. The selectors handled here are exactly those that match0
   * accepts, 15 to 187 without 137 and 140, which are two-argument handlers in apply2. So every
   * call that match0 approves finds a case below.
   */
  @Override
  public Object apply0(ModuleMethod proc) throws Throwable
  {
    Object obj;
    // Most selectors go to static lambdas on Task, while event handlers and setup go through
    // $main. Renumbering a selector needs the same change in match0, or the call is matched but
    // then falls through to the superclass.
    switch (proc.selector)
    {
    case 15:
      obj = Task.lambda2();
      break;
    case 16:
      // $define returns nothing, so Values.empty is supplied as the Scheme result, the same
      // pattern used for every void call in this class.
      this.$main.$define();
      obj = Values.empty;
      break;
    case 17:
      obj = Task.lambda3();
      break;
    case 18:
      obj = Task.lambda5();
      break;
    case 19:
      obj = Task.lambda4();
      break;
    case 20:
      obj = Task.lambda6();
      break;
    case 21:
      obj = Task.lambda7();
      break;
    case 22:
      // The form's Initialize handler. Its return value is passed back unchanged as the procedure
      // result.
      obj = this.$main.Task$Initialize();
      break;
    case 23:
      obj = Task.lambda8();
      break;
    case 24:
      obj = Task.lambda9();
      break;
    case 25:
      obj = Task.lambda10();
      break;
    case 26:
      obj = Task.lambda11();
      break;
    case 27:
      obj = Task.lambda12();
      break;
    case 28:
      obj = Task.lambda13();
      break;
    case 29:
      obj = this.$main.back$Click();
      break;
    case 30:
      obj = Task.lambda14();
      break;
    case 31:
      obj = Task.lambda15();
      break;
    case 32:
      obj = Task.lambda16();
      break;
    case 33:
      obj = Task.lambda17();
      break;
    case 34:
      obj = Task.lambda18();
      break;
    case 35:
      obj = Task.lambda19();
      break;
    case 36:
      obj = Task.lambda20();
      break;
    case 37:
      obj = Task.lambda21();
      break;
    case 38:
      obj = Task.lambda22();
      break;
    case 39:
      obj = Task.lambda23();
      break;
    case 40:
      obj = Task.lambda24();
      break;
    case 41:
      obj = Task.lambda25();
      break;
    case 42:
      obj = Task.lambda26();
      break;
    case 43:
      obj = Task.lambda27();
      break;
    case 44:
      obj = Task.lambda28();
      break;
    case 45:
      obj = Task.lambda29();
      break;
    case 46:
      obj = Task.lambda30();
      break;
    case 47:
      obj = Task.lambda31();
      break;
    case 48:
      obj = this.$main.Click_to_load_ads1$Click();
      break;
    case 49:
      obj = Task.lambda32();
      break;
    case 50:
      obj = Task.lambda33();
      break;
    case 51:
      obj = Task.lambda34();
      break;
    case 52:
      obj = Task.lambda35();
      break;
    case 53:
      obj = Task.lambda36();
      break;
    case 54:
      obj = Task.lambda37();
      break;
    case 55:
      obj = Task.lambda38();
      break;
    case 56:
      obj = Task.lambda39();
      break;
    case 57:
      obj = Task.lambda40();
      break;
    case 58:
      obj = Task.lambda41();
      break;
    case 59:
      obj = this.$main.Click_to_load_Ads2$Click();
      break;
    case 60:
      obj = Task.lambda42();
      break;
    case 61:
      obj = Task.lambda43();
      break;
    case 62:
      obj = Task.lambda44();
      break;
    case 63:
      obj = Task.lambda45();
      break;
    case 64:
      obj = Task.lambda46();
      break;
    case 65:
      obj = Task.lambda47();
      break;
    case 66:
      obj = Task.lambda48();
      break;
    case 67:
      obj = Task.lambda49();
      break;
    case 68:
      obj = Task.lambda50();
      break;
    case 69:
      obj = Task.lambda51();
      break;
    case 70:
      obj = this.$main.Click_to_load_ads3$Click();
      break;
    case 71:
      obj = Task.lambda52();
      break;
    case 72:
      obj = Task.lambda53();
      break;
    case 73:
      obj = this.$main.Finishbtn$Click();
      break;
    case 74:
      obj = Task.lambda54();
      break;
    case 75:
      obj = Task.lambda55();
      break;
    case 76:
      obj = Task.lambda56();
      break;
    case 77:
      obj = Task.lambda57();
      break;
    case 78:
      obj = Task.lambda58();
      break;
    case 79:
      obj = Task.lambda59();
      break;
    case 80:
      obj = this.$main.AdMobInterstitial1$AdClosed();
      break;
    case 81:
      obj = this.$main.AdMobInterstitial1$AdLoaded();
      break;
    case 82:
      obj = Task.lambda60();
      break;
    case 83:
      obj = Task.lambda61();
      break;
    case 84:
      obj = this.$main.AdMobInterstitial2$AdLoaded();
      break;
    case 85:
      obj = Task.lambda62();
      break;
    case 86:
      obj = Task.lambda63();
      break;
    case 87:
      obj = this.$main.AdMobInterstitial3$AdLoaded();
      break;
    case 88:
      obj = Task.lambda64();
      break;
    case 89:
      obj = Task.lambda65();
      break;
    case 90:
      obj = this.$main.AdMobInterstitial4$AdClosed();
      break;
    case 91:
      obj = this.$main.AdMobInterstitial4$AdLoaded();
      break;
    case 92:
      obj = Task.lambda66();
      break;
    case 93:
      obj = Task.lambda67();
      break;
    case 94:
      obj = this.$main.AdMobInterstitial5$AdClosed();
      break;
    case 95:
      obj = this.$main.AdMobInterstitial5$AdLoaded();
      break;
    case 96:
      obj = Task.lambda68();
      break;
    case 97:
      obj = Task.lambda69();
      break;
    case 98:
      obj = this.$main.AdMobInterstitial6$AdClosed();
      break;
    case 99:
      obj = this.$main.AdMobInterstitial6$AdLoaded();
      break;
    case 100:
      obj = Task.lambda70();
      break;
    case 101:
      obj = Task.lambda71();
      break;
    case 102:
      obj = this.$main.AdMobInterstitial7$AdClosed();
      break;
    case 103:
      obj = this.$main.AdMobInterstitial7$AdLoaded();
      break;
    case 104:
      obj = Task.lambda72();
      break;
    case 105:
      obj = Task.lambda73();
      break;
    case 106:
      obj = this.$main.AdMobInterstitial8$AdClosed();
      break;
    case 107:
      obj = this.$main.AdMobInterstitial8$AdLoaded();
      break;
    case 108:
      obj = Task.lambda74();
      break;
    case 109:
      obj = Task.lambda75();
      break;
    case 110:
      obj = this.$main.AdMobInterstitial9$AdLeftApplication();
      break;
    case 111:
      obj = this.$main.AdMobInterstitial9$AdLoaded();
      break;
    case 112:
      obj = Task.lambda76();
      break;
    case 113:
      obj = Task.lambda77();
      break;
    case 114:
      obj = this.$main.AdMobInterstitial10$AdLeftApplication();
      break;
    case 115:
      obj = this.$main.AdMobInterstitial10$AdLoaded();
      break;
    case 116:
      obj = Task.lambda78();
      break;
    case 117:
      obj = Task.lambda79();
      break;
    case 118:
      obj = this.$main.AdMobInterstitial11$AdLeftApplication();
      break;
    case 119:
      obj = this.$main.AdMobInterstitial11$AdLoaded();
      break;
    case 120:
      obj = Task.lambda80();
      break;
    case 121:
      obj = Task.lambda81();
      break;
    case 122:
      obj = this.$main.AdMobInterstitial12$AdLeftApplication();
      break;
    case 123:
      obj = this.$main.AdMobInterstitial12$AdLoaded();
      break;
    case 124:
      obj = Task.lambda82();
      break;
    case 125:
      obj = Task.lambda83();
      break;
    case 126:
      obj = this.$main.AdMobInterstitial13$AdLeftApplication();
      break;
    case 127:
      obj = this.$main.AdMobInterstitial13$AdLoaded();
      break;
    case 128:
      obj = Task.lambda84();
      break;
    case 129:
      obj = Task.lambda85();
      break;
    case 130:
      obj = this.$main.AdMobInterstitial14$AdLeftApplication();
      break;
    case 131:
      obj = this.$main.AdMobInterstitial14$AdLoaded();
      break;
    case 132:
      obj = Task.lambda86();
      break;
    case 133:
      obj = Task.lambda87();
      break;
    case 134:
      // Selector 134 is the last handler before the gap. Selector 137 is absent here because it
      // takes two arguments; see apply2.
      obj = this.$main.NotifierClock2$Timer();
      break;
    case 135:
      obj = Task.lambda88();
      break;
    case 136:
      obj = Task.lambda89();
      break;
    // Numbering skips 137 and, after 139, skips 140. Both are two-argument GotValue handlers
    // dispatched in apply2.
    case 138:
      obj = Task.lambda90();
      break;
    case 139:
      obj = Task.lambda91();
      break;
    case 141:
      obj = Task.lambda92();
      break;
    case 142:
      obj = Task.lambda93();
      break;
    case 143:
      obj = Task.lambda94();
      break;
    case 144:
      obj = Task.lambda95();
      break;
    case 145:
      obj = Task.lambda96();
      break;
    case 146:
      obj = Task.lambda97();
      break;
    case 147:
      obj = this.$main.AdMobInterstitial15$AdLeftApplication();
      break;
    case 148:
      obj = this.$main.AdMobInterstitial15$AdLoaded();
      break;
    case 149:
      obj = Task.lambda98();
      break;
    case 150:
      obj = Task.lambda99();
      break;
    case 151:
      obj = this.$main.AdMobInterstitial16$AdLeftApplication();
      break;
    case 152:
      obj = this.$main.AdMobInterstitial16$AdLoaded();
      break;
    case 153:
      obj = Task.lambda100();
      break;
    case 154:
      obj = Task.lambda101();
      break;
    case 155:
      obj = this.$main.AdMobInterstitial17$AdLeftApplication();
      break;
    case 156:
      obj = this.$main.AdMobInterstitial17$AdLoaded();
      break;
    case 157:
      obj = Task.lambda102();
      break;
    case 158:
      obj = Task.lambda103();
      break;
    case 159:
      obj = this.$main.AdMobInterstitial18$AdLeftApplication();
      break;
    case 160:
      obj = this.$main.AdMobInterstitial18$AdLoaded();
      break;
    case 161:
      obj = Task.lambda104();
      break;
    case 162:
      obj = Task.lambda105();
      break;
    case 163:
      obj = this.$main.AdMobInterstitial19$AdLeftApplication();
      break;
    case 164:
      obj = this.$main.AdMobInterstitial19$AdLoaded();
      break;
    case 165:
      obj = Task.lambda106();
      break;
    case 166:
      obj = Task.lambda107();
      break;
    case 167:
      obj = this.$main.AdMobInterstitial20$AdLeftApplication();
      break;
    case 168:
      obj = this.$main.AdMobInterstitial20$AdLoaded();
      break;
    case 169:
      obj = Task.lambda108();
      break;
    case 170:
      obj = Task.lambda109();
      break;
    case 171:
      obj = this.$main.AdMobInterstitial21$AdLeftApplication();
      break;
    case 172:
      obj = this.$main.AdMobInterstitial21$AdLoaded();
      break;
    case 173:
      obj = Task.lambda110();
      break;
    case 174:
      obj = Task.lambda111();
      break;
    case 175:
      obj = this.$main.AdMobInterstitial22$AdLeftApplication();
      break;
    case 176:
      obj = this.$main.AdMobInterstitial22$AdLoaded();
      break;
    case 177:
      obj = Task.lambda112();
      break;
    case 178:
      obj = Task.lambda113();
      break;
    case 179:
      obj = this.$main.AdMobInterstitial23$AdLeftApplication();
      break;
    case 180:
      obj = this.$main.AdMobInterstitial23$AdLoaded();
      break;
    case 181:
      obj = Task.lambda114();
      break;
    case 182:
      obj = Task.lambda115();
      break;
    case 183:
      obj = this.$main.AdMobInterstitial24$AdLeftApplication();
      break;
    case 184:
      obj = this.$main.AdMobInterstitial24$AdLoaded();
      break;
    case 185:
      obj = Task.lambda116();
      break;
    case 186:
      obj = Task.lambda117();
      break;
    case 187:
      obj = this.$main.NotifierClock1$Timer();
      break;
    default:
      // A selector that is not listed, such as one of the one-, two- or four-argument procedures
      // called with no arguments, is handed to ModuleBody's default handling.
      obj = super.apply0(proc);
      break;
    }
    return obj;
  }

  /**
   * Approves zero-argument calls. It returns 0 for every listed selector and records the procedure
   * with pc 0, meaning no argument values are stored. Any other selector is left to the
   * superclass.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext ctx)
  {
    int code = 0;
    switch (proc.selector)
    {
    case 15:
    case 16:
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
    case 42:
    case 43:
    case 44:
    case 45:
    case 46:
    case 47:
    case 48:
    case 49:
    case 50:
    case 51:
    case 52:
    case 53:
    case 54:
    case 55:
    case 56:
    case 57:
    case 58:
    case 59:
    case 60:
    case 61:
    case 62:
    case 63:
    case 64:
    case 65:
    case 66:
    case 67:
    case 68:
    case 69:
    case 70:
    case 71:
    case 72:
    case 73:
    case 74:
    case 75:
    case 76:
    case 77:
    case 78:
    case 79:
    case 80:
    case 81:
    case 82:
    case 83:
    case 84:
    case 85:
    case 86:
    case 87:
    case 88:
    case 89:
    case 90:
    case 91:
    case 92:
    case 93:
    case 94:
    case 95:
    case 96:
    case 97:
    case 98:
    case 99:
    case 100:
    case 101:
    case 102:
    case 103:
    case 104:
    case 105:
    case 106:
    case 107:
    case 108:
    case 109:
    case 110:
    case 111:
    case 112:
    case 113:
    case 114:
    case 115:
    case 116:
    case 117:
    case 118:
    case 119:
    case 120:
    case 121:
    case 122:
    case 123:
    case 124:
    case 125:
    case 126:
    case 127:
    case 128:
    case 129:
    case 130:
    case 131:
    case 132:
    case 133:
    case 134:
    case 135:
    case 136:
    case 138:
    case 139:
    case 141:
    case 142:
    case 143:
    case 144:
    case 145:
    case 146:
    case 147:
    case 148:
    case 149:
    case 150:
    case 151:
    case 152:
    case 153:
    case 154:
    case 155:
    case 156:
    case 157:
    case 158:
    case 159:
    case 160:
    case 161:
    case 162:
    case 163:
    case 164:
    case 165:
    case 166:
    case 167:
    case 168:
    case 169:
    case 170:
    case 171:
    case 172:
    case 173:
    case 174:
    case 175:
    case 176:
    case 177:
    case 178:
    case 179:
    case 180:
    case 181:
    case 182:
    case 183:
    case 184:
    case 185:
    case 186:
    case 187:
      // Storing proc lets the later apply step recover the selector. pc 0 records that no
      // ctx.value fields carry arguments for this call.
      ctx.proc = proc;
      ctx.pc = 0;
      break;
    default:
      code = super.match0(proc, ctx);
      break;
    }
    return code;
  }

  /**
   * Approves one-argument calls for selectors 1, 3, 5, 10, 11 and 12. On success it stores the
   * argument in value1, sets pc to 1 and returns 0. Selector 3 is also accepted by match2, so a
   * one-argument call reaches the one-argument lookup overload and a two-argument call reaches the
   * two-argument one.
   */
  @Override
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx)
  {
    // Here code starts as the rejection value and is set to 0 only when a case accepts, unlike
    // match2 and match4, which start at 0 and assign a rejection code on failure.
    int code = -786431;
    switch (proc.selector)
    {
    // Selectors 1, 10 and 11 accept any value, including null, because their targets take Object.
    case 1:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      code = 0;
      break;
    case 3:
      // Selectors 3 and 5 take a symbol. Any other value leaves code at the first-argument
      // rejection code.
      if (arg1 instanceof Symbol)
      {
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        code = 0;
      }
      break;
    case 5:
      if (arg1 instanceof Symbol)
      {
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        code = 0;
      }
      break;
    case 10:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      code = 0;
      break;
    case 11:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      code = 0;
      break;
    // Only a Task instance passes. A null or other object leaves the rejection code and never
    // reaches processException in apply1.
    case 12:
      if (arg1 instanceof Task)
      {
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        code = 0;
      }
      break;
    default:
      // Unlisted selectors get the superclass's answer instead of the preset rejection code.
      code = super.match1(proc, arg1, ctx);
      break;
    }
    return code;
  }

  /**
   * Runs one-argument procedures after match1 has stored the argument. The Symbol casts below
   * produce a Kawa WrongType error naming the Scheme procedure and argument position 1 when the
   * cast fails.
   */
  @Override
  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable
  {
    Object obj;
    switch (proc.selector)
    {
    case 1:
      this.$main.androidLogForm(arg1);
      obj = Values.empty;
      break;
    case 3:
    {
      Symbol symbol;
      try
      {
        // A null arg1 passes this cast without a ClassCastException. Only match1's instanceof
        // check keeps null out on the matched path.
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "lookup-in-form-environment", 1, arg1);
      }
      // One-argument form of the lookup; the two-argument form is in apply2 under the same
      // selector.
      obj = this.$main.lookupInFormEnvironment(symbol);
      break;
    }
    case 5:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "is-bound-in-form-environment", 1, arg1);
      }
      // The Java boolean is boxed as Boolean.TRUE or Boolean.FALSE so the Scheme caller receives a
      // boolean object.
      obj = this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      break;
    }
    case 10:
      this.$main.addToFormDoAfterCreation(arg1);
      obj = Values.empty;
      break;
    case 11:
      this.$main.sendError(arg1);
      obj = Values.empty;
      break;
    case 12:
      this.$main.processException(arg1);
      obj = Values.empty;
      break;
    default:
      obj = super.apply1(proc, arg1);
      break;
    }
    return obj;
  }

  /**
   * Runs two-argument procedures. Selectors 2, 3 and 6 require a Symbol first argument and raise
   * WrongType at position 1 otherwise. The rest pass both arguments through unchanged.
   */
  @Override
  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable
  {
    Object obj;
    switch (proc.selector)
    {
    case 2:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      obj = Values.empty;
      break;
    }
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "lookup-in-form-environment", 1, arg1);
      }
      // This overload receives arg2 in addition to the symbol, while selector 3 in apply1 calls
      // the single-argument lookup.
      obj = this.$main.lookupInFormEnvironment(symbol, arg2);
      break;
    }
    case 6:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      obj = Values.empty;
      break;
    }
    // Selectors 7, 9 and 14 forward both arguments untyped, so any type checks belong to the Task
    // methods they call.
    case 7:
      this.$main.addToEvents(arg1, arg2);
      obj = Values.empty;
      break;
    case 9:
      this.$main.addToGlobalVars(arg1, arg2);
      obj = Values.empty;
      break;
    case 14:
      obj = this.$main.lookupHandler(arg1, arg2);
      break;
    // Two-argument GotValue handlers. They are numbered inside the zero-argument range, but the
    // arity split keeps them out of apply0 and match0.
    case 137:
      obj = this.$main.FirebasePoints$GotValue(arg1, arg2);
      break;
    case 140:
      obj = this.$main.Earn_points$GotValue(arg1, arg2);
      break;
    default:
      obj = super.apply2(proc, arg1, arg2);
      break;
    }
    return obj;
  }

  /**
   * Approves two-argument calls. For selectors 2, 3 and 6 a non-Symbol first argument, null
   * included, returns the first-position rejection code before anything is stored. Other listed
   * selectors store both values, set pc to 2 and return 0.
   */
  @Override
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
  {
    int code = 0;
    switch (proc.selector)
    {
    case 2:
      // The rejection breaks out before ctx is touched, so a failed match leaves value1, value2
      // and proc as they were.
      if (!(arg1 instanceof Symbol))
      {
        code = -786431;
        break;
      }
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      break;
    case 3:
      if (!(arg1 instanceof Symbol))
      {
        code = -786431;
        break;
      }
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      break;
    case 6:
      if (!(arg1 instanceof Symbol))
      {
        code = -786431;
        break;
      }
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      break;
    // These selectors accept any pair of values, matching the untyped forwarding in apply2.
    case 7:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      break;
    case 9:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      break;
    case 14:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      break;
    case 137:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      break;
    case 140:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      break;
    default:
      // Selectors with another arity, such as the one-argument selectors 1 or 12, end here when
      // called with two arguments.
      code = super.match2(proc, arg1, arg2, ctx);
      break;
    }
    return code;
  }

  /**
   * Runs four-argument procedures. Selector 8 forwards its arguments untouched, while selector 13
   * casts each one in order and reports the first failing position, 1 to 4, in a WrongType error.
   */
  @Override
  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    Object obj;
    switch (proc.selector)
    {
    case 8:
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      obj = Values.empty;
      break;
    case 13:
    {
      Component component;
      try
      {
        // Each cast sits in its own try so the error names the exact argument position. For
        // example, a non-String third argument reports position 3 after the first two casts
        // succeed.
        component = (Component)arg1;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        // The fourth argument must already be a Java Object array; a Scheme list or other sequence
        // fails this cast.
        args = (Object[])arg4;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "dispatchEvent", 4, arg4);
      }
      // The dispatch result is boxed as Boolean.TRUE or Boolean.FALSE.
      obj = this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      break;
    }
    default:
      obj = super.apply4(proc, arg1, arg2, arg3, arg4);
      break;
    }
    return obj;
  }

  /**
   * Approves four-argument calls for selectors 8 and 13, storing all four values and setting pc to
   * 4 on success.
   */
  @Override
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    int code = 0;
    switch (proc.selector)
    {
    case 8:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = proc;
      ctx.pc = 4;
      break;
    // The checks run left to right, and each rejection code is one higher than the last: -786431
    // for position 1 up to -786428 for position 4. Trace (component, "name", 5, array): arg1 and
    // arg2 pass and are stored in value1 and value2, arg3 is not a String, so -786429 is returned.
    // proc and pc stay unset even though two values were already written.
    case 13:
      if (!(arg1 instanceof Component))
      {
        code = -786431;
        break;
      }
      ctx.value1 = arg1;
      if (!(arg2 instanceof String))
      {
        code = -786430;
        break;
      }
      ctx.value2 = arg2;
      if (!(arg3 instanceof String))
      {
        code = -786429;
        break;
      }
      ctx.value3 = arg3;
      if (!(arg4 instanceof Object[]))
      {
        code = -786428;
        break;
      }
      ctx.value4 = arg4;
      ctx.proc = proc;
      // pc 4 pairs this match with apply4, which reads the four stored values back in the same
      // positions.
      ctx.pc = 4;
      break;
    default:
      // Any selector other than 8 and 13 called with four arguments is resolved by the superclass.
      code = super.match4(proc, arg1, arg2, arg3, arg4, ctx);
      break;
    }
    return code;
  }
}
