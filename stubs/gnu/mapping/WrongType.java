// Stand-in for Kawa's gnu.mapping.WrongType: an argument of the wrong type refused by a procedure.
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procName, int argNumber, Object argValue) {
    super("Argument #" + argNumber + " (" + argValue + ") to '" + procName + "' has wrong type", cause);
  }
}
