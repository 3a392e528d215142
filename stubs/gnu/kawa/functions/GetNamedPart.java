// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: obj:name, here a procedure that calls obj's
// public method of that name.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Object target = args[0];
      String name = args[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(Object[] methodArgs) throws Throwable {
          return target.getClass().getMethod(name).invoke(target, methodArgs);
        }
      };
    }
  };
}
