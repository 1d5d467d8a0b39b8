/*
 * Wraps a single Expression so it can act as an Expression2 rule: evaluate delegates to it, and
 * equals, hashCode and toString are derived from it. A null inner expression evaluates to a
 * ScriptValue wrapping null and hashes to 0. decodeChars rebuilds a fixed text piece for toString
 * from byteTable or shortTable and the static decode fields. The class is not final, but equals
 * requires exactly the same runtime class, and every method advances the shared static counters.
 */
package com.dralatec.traceback.ads;

public class WrapperRule extends Expression2 {
   /**
    * Read by decodeChars only when byteTable is null.
    */
   private static short[] shortTable;
   private static int stateFlag = 1;
   private static int stateCounter;
   private static byte[] byteTable = {0};
   /**
    * decodeSeed, decodeOffset and decodeBase are added to caller arguments inside decodeChars to
    * form the first char, the length and the table positions.
    */
   private static int decodeSeed = -344021045;
   private static int decodeOffset = 94;
   private static int decodeBase = 182882538;
   private Expression inner;

   public WrapperRule(Expression inner) {
      this.inner = inner;
   }

   /**
    * Returns the wrapped expression as it is, which may be null.
    */
   final Expression getInner() {
      int step = stateFlag + 19;
      stateCounter = step % 128;
      int parity = step % 2;
      Expression value = this.inner;
      int next = stateCounter + 1;
      stateFlag = next % 128;
      int nextParity = next % 2;
      return value;
   }

   /**
    * Delegates to inner with the same environment and connector; 38 marks a non-null inner.
    * Without an inner expression, the result is a ScriptValue wrapping null and no exception is
    * thrown.
    */
   @Override
   public ScriptValue evaluate(Environment environment, WebViewAdConnector connector) {
      if ((this.inner != null ? 38 : 25) != 25) {
         int step = stateFlag + 1;
         stateCounter = step % 128;
         int parity = step % 2;
         return this.inner.evaluate(environment, connector);
      }
      ScriptValue result = new ScriptValue((Object)null);
      int step = stateCounter + 23;
      stateFlag = step % 128;
      int parity = step % 2;
      return result;
   }

   /**
    * With no inner expression, returns only the decoded piece. Otherwise returns the inner
    * expression's text followed by that same piece.
    */
   @Override
   public String toString() {
      int step = stateCounter + 123;
      stateFlag = step % 128;
      if ((step % 2 == 0 ? 36 : 97) != 36) {
         if (this.inner == null) {
            return decodeChars(-93, (short) 10, 344021104, -182882538, (byte) 0).intern();
         }
      } else {
         Expression value = this.inner;
         try {
            ((WrapperRule) null).superHashCode();
         } catch (Throwable e) {
            throw e;
         }
         if (value == null) {
            return decodeChars(-93, (short) 10, 344021104, -182882538, (byte) 0).intern();
         }
      }
      String text = new StringBuilder().append(this.inner)
            .append(decodeChars(-93, (short) 10, 344021104, -182882538, (byte) 0).intern()).toString();
      int next = stateCounter + 65;
      stateFlag = next % 128;
      if ((next % 2 == 0 ? 46 : 98) != 46) {
         return text;
      }
      try {
         ((WrapperRule) null).superHashCode();
         return text;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Uses getClass, so an instance of a subclass never equals a plain WrapperRule. Inner
    * expressions are compared with null equal only to null.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         int step = stateCounter + 121;
         stateFlag = step % 128;
         if ((step % 2 == 0 ? 82 : 48) != 48) {}
         return true;
      }
      // 39 means other is non-null. The || short-circuits on null, so getClass is never called on
      // a null object.
      if ((other != null ? 39 : 67) != 39 || this.getClass() != other.getClass()) {
         return false;
      }
      WrapperRule rule = (WrapperRule) other;
      Expression value = this.inner;
      if (value != null) {
         return value.equals(rule.inner);
      }
      if ((rule.inner == null ? 0 : 1) != 1) {
         return true;
      }
      int step = stateCounter + 113;
      stateFlag = step % 128;
      if (step % 2 == 0) {
         try {
            int unused = ((Object[]) null).length;
            return false;
         } catch (Throwable e) {
            throw e;
         }
      }
      return false;
   }

   /**
    * Consistent with equals: returns the inner hash, or 0 when inner is null.
    */
   @Override
   public int hashCode() {
      int step = stateCounter + 111;
      stateFlag = step % 128;
      int parity = step % 2;
      if ((this.inner != null ? 55 : 70) != 55) {
         return 0;
      }
      int next = stateFlag + 1;
      stateCounter = next % 128;
      int nextParity = next % 2;
      return this.inner.hashCode();
   }

   // Decodes an obfuscated string constant from the byte or short table.
   private static String decodeChars(int lengthBase, short delta, int firstChar, int indexBase, byte mask) {
      StringBuilder builder = new StringBuilder();
      // The length is lengthBase + decodeOffset. A result of -1 means the length is instead read
      // from the table at index decodeBase + indexBase, plus decodeOffset.
      int length = lengthBase + decodeOffset;
      int extra = 0;
      int index = 1;
      int useTable;
      if (length == -1) {
         int step = stateCounter + 115;
         stateFlag = step % 128;
         int parity = step % 2;
         useTable = 1;
      } else {
         int step = stateCounter + 121;
         stateFlag = step % 128;
         int parity = step % 2;
         useTable = 0;
      }
      if ((useTable != 0 ? 0 : 1) != 1) {
         byte[] bytes = byteTable;
         if (bytes != null) {
            length = (byte) (bytes[decodeBase + indexBase] + decodeOffset);
         } else {
            length = (short) (shortTable[decodeBase + indexBase] + decodeOffset);
         }
      }
      // A length of zero or less yields an empty string.
      if ((length > 0 ? 0 : 1) != 1) {
         int step = stateFlag + 85;
         stateCounter = step % 128;
         int position;
         start: {
            if (step % 2 != 0) {
               position = indexBase % length / 5 - decodeBase;
               if (useTable == 0) {
                  break start;
               }
            } else {
               position = indexBase + length - 2 + decodeBase;
               if (useTable == 0) {
                  break start;
               }
            }
            int next = stateFlag + 13;
            stateCounter = next % 128;
            int parity = next % 2;
            extra = 1;
         }
         // cursor starts at the parity-dependent position, plus one when the length came from the
         // table.
         int cursor = position + extra;
         // The first char is firstChar + decodeSeed cut to 16 bits. Each later char adds (table
         // entry + delta) XOR mask to the previous one, so the chars must be built in order.
         char current = (char) (firstChar + decodeSeed);
         builder.append(current);
         for (; index < length; index++) {
            int next = stateCounter + 63;
            stateFlag = next % 128;
            byte[] bytes;
            int following;
            short value;
            short[] shorts;
            if (next % 2 == 0) {
               // Reads byteTable when it is set and shortTable otherwise, in both parity branches.
               // The byte or short cast keeps the sum with delta signed before the XOR.
               byte[] table = byteTable;
               try {
                  int unused = ((Object[]) null).length;
               } catch (Throwable e) {
                  throw e;
               }
               if (table == null) {
                  shorts = shortTable;
                  following = cursor - 1;
                  value = (short) (shorts[cursor] + delta);
               } else {
                  bytes = byteTable;
                  following = cursor - 1;
                  value = (byte) (bytes[cursor] + delta);
               }
            } else if (byteTable == null) {
               shorts = shortTable;
               following = cursor - 1;
               value = (short) (shorts[cursor] + delta);
            } else {
               bytes = byteTable;
               following = cursor - 1;
               value = (byte) (bytes[cursor] + delta);
            }
            current += value ^ mask;
            // cursor moves down by one each step, so the table is read backwards from the start
            // position.
            cursor = following;
            builder.append(current);
         }
      }
      return builder.toString();
   }

   /**
    * Calls the superclass hashCode, bypassing this class's override.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
