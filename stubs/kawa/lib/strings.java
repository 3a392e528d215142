// Stand-in for Kawa's kawa.lib.strings: string-append.
package kawa.lib;

import gnu.lists.FString;
import gnu.mapping.Procedure;

public class strings {
  public static final Procedure string$Mnappend = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return stringAppend(args);
    }
  };

  public static FString stringAppend(Object... args) {
    StringBuilder out = new StringBuilder();
    // Any argument is taken by its toString here, while Kawa's string-append accepts only strings.
    for (Object arg : args) {
      out.append(arg);
    }
    return new FString(out.toString());
  }
}
