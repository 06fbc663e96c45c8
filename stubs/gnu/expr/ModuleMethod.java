// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that a module body runs by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
  final ModuleBody module;
  public int selector;
  final Object name;

  public ModuleMethod(ModuleBody module, int selector, Object name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object apply0() throws Throwable
  {
    return applyN(new Object[0]);
  }

  // Matches the arguments, refusing a bad one with WrongType, then runs the matched procedure.
  public Object applyN(Object[] args) throws Throwable
  {
    CallContext ctx = new CallContext();
    int code;
    switch (args.length)
    {
    case 0:
      code = module.match0(this, ctx);
      break;
    case 1:
      code = module.match1(this, args[0], ctx);
      break;
    case 2:
      code = module.match2(this, args[0], args[1], ctx);
      break;
    case 4:
      code = module.match4(this, args[0], args[1], args[2], args[3], ctx);
      break;
    // Only zero, one, two or four arguments can match in this stub, while Kawa's ModuleMethod also
    // handles three or more through match3 and matchN.
    default:
      code = ModuleBody.NO_MATCH;
      break;
    }
    if (code != 0)
    {
      int argument = code - ModuleBody.NO_MATCH;
      throw new WrongType(null, String.valueOf(name), argument, argument > 0 ? args[argument - 1] : null);
    }
    switch (ctx.pc)
    {
    case 0:
      return module.apply0(this);
    case 1:
      return module.apply1(this, ctx.value1);
    case 2:
      return module.apply2(this, ctx.value1, ctx.value2);
    default:
      return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }
}
