// Stand-in for Kawa's gnu.kawa.functions.Format: formats text, putting each argument's text in
// place of each ~A.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int flags, Object... fmtAndArgs) {
    String[] parts = fmtAndArgs[0].toString().split("~A", -1);
    StringBuilder out = new StringBuilder(parts[0]);
    for (int i = 1; i < parts.length; i++) {
      out.append(fmtAndArgs[i]).append(parts[i]);
    }
    return out.toString();
  }
}
