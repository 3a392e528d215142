// Stand-in for Kawa's gnu.expr.ModuleMethod: a compiled procedure, run by its frame's matchN and
// applyN under its selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;

public class ModuleMethod extends Procedure {
  /** A match code of FIRST_ARG_WRONG refuses the first argument, one more the second, and so on. */
  private static final int FIRST_ARG_WRONG = -786431;

  private final ModuleBody frame;
  public final int selector;
  private final Object name;
  private final HashMap<String, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody frame, int selector, Object name, int arity) {
    this.frame = frame;
    this.selector = selector;
    this.name = name;
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    CallContext ctx = CallContext.getInstance();
    int code;
    switch (args.length) {
      case 0:
        code = frame.match0(this, ctx);
        break;
      case 1:
        code = frame.match1(this, args[0], ctx);
        break;
      case 2:
        code = frame.match2(this, args[0], args[1], ctx);
        break;
      case 4:
        code = frame.match4(this, args[0], args[1], args[2], args[3], ctx);
        break;
      default:
        code = ModuleBody.NO_MATCH;
    }
    if (code != 0) {
      throw refused(code, args);
    }
    switch (args.length) {
      case 0:
        return frame.apply0(this);
      case 1:
        return frame.apply1(this, args[0]);
      case 2:
        return frame.apply2(this, args[0], args[1]);
      default:
        return frame.apply4(this, args[0], args[1], args[2], args[3]);
    }
  }

  /** The error for a call refused with the given match code. */
  RuntimeException refused(int code, Object[] args) {
    int position = code - FIRST_ARG_WRONG + 1;
    if (args != null && position >= 1 && position <= args.length) {
      return new WrongType(null, String.valueOf(name), position, args[position - 1]);
    }
    return new IllegalArgumentException("call to '" + name + "' refused");
  }
}
