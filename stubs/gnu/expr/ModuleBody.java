// Stand-in for Kawa's gnu.expr.ModuleBody: the procedure entry points that Task$frame overrides.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Every apply method here throws IllegalArgumentException naming the selector, and every match
 * method returns NO_MATCH, so a subclass must override each entry point it serves.
 */
public abstract class ModuleBody
{
  // A match code that refuses a call without naming one of its arguments.
  static final int NO_MATCH = -786432;

  public Object apply0(ModuleMethod proc) throws Throwable
  {
    throw new IllegalArgumentException("no procedure " + proc.selector);
  }

  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable
  {
    throw new IllegalArgumentException("no procedure " + proc.selector);
  }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable
  {
    throw new IllegalArgumentException("no procedure " + proc.selector);
  }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    throw new IllegalArgumentException("no procedure " + proc.selector);
  }

  public int match0(ModuleMethod proc, CallContext ctx)
  {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx)
  {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
  {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    return NO_MATCH;
  }
}
