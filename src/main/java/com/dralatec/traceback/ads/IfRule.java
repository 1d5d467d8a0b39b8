/*
 * Represents a conditional rule: evaluate tests a condition expression and runs one of two
 * Expression2 branches, while toString, equals and hashCode treat the three parts together as the
 * rule's value. The static decodeText rebuilds fixed text pieces for toString from charTable, and
 * rethrow lets it pass checked exceptions on unchanged. Every method also advances the static
 * counters stateFlag and stateCounter, which all instances share, and the parity of each new value
 * picks which of two branch copies a step takes.
 */
package com.dralatec.traceback.ads;

public final class IfRule extends Expression2 {
   /**
    * Shared by every IfRule instance and read or written by each method. Each update adds a
    * positive constant and keeps the result modulo 128, so from its start value of 1 it stays
    * within 0 to 127.
    */
   private static int stateFlag = 1;
   private static int stateCounter;
   /**
    * Source characters for decodeText, which copies layout[1] of them starting at index layout[0].
    */
   private static char[] charTable = {};
   /**
    * Tested once per evaluate call. equals and hashCode treat a null condition as a value that is
    * equal only to another null.
    */
   private Expression condition;
   private Expression2 whenTrue;
   /**
    * May be null. evaluate then yields a FALSE ScriptValue, and toString leaves out the else part.
    */
   private Expression2 whenFalse;

   public IfRule(Expression condition, Expression2 whenTrue, Expression2 whenFalse) {
      this.condition = condition;
      this.whenTrue = whenTrue;
      this.whenFalse = whenFalse;
   }

   /**
    * Evaluates condition exactly once. If its value is truthy, returns whenTrue's result;
    * otherwise returns whenFalse's result, or a ScriptValue wrapping Boolean.FALSE when there is
    * no else branch.
    */
   @Override
   public final ScriptValue evaluate(Environment environment, WebViewAdConnector connector) {
      // With stateFlag at its start value 1, step is 24 and marker is 93, so the else-if branch
      // below runs. An odd step takes the first branch instead.
      int step = stateFlag + 23;
      stateCounter = step % 128;
      int marker = step % 2 != 0 ? 99 : 93;
      int one = 1;
      if (marker != 93) {
         boolean truthy = this.condition.evaluate(environment, connector).isTruthy();
         int falsy;
         try {
            ((IfRule) null).superHashCode();
            falsy = truthy ? 0 : 1;
         } catch (Throwable e) {
            throw e;
         }
         // falsy is 0 only for a truthy condition, so the then-branch is returned only in that
         // case.
         if (falsy != 1) {
            return this.whenTrue.evaluate(environment, connector);
         }
      } else if ((this.condition.evaluate(environment, connector).isTruthy() ? 14 : 62) != 62) {
         return this.whenTrue.evaluate(environment, connector);
      }
      // Reached only when the condition was not truthy.
      Expression2 otherwise = this.whenFalse;
      if (otherwise != null) {
         int next = stateFlag + 51;
         stateCounter = next % 128;
         ScriptValue result;
         if (next % 2 != 0) {
            result = otherwise.evaluate(environment, connector);
            try {
               int unused = ((Object[]) null).length;
            } catch (Throwable e) {
               throw e;
            }
         } else {
            result = otherwise.evaluate(environment, connector);
         }
         int last = stateFlag + 39;
         stateCounter = last % 128;
         if ((last % 2 != 0 ? 0 : one) != 0) {
            return result;
         }
         try {
            int unused = 11 / 0;
            return result;
         } catch (Throwable e) {
            throw e;
         }
      }
      // No else branch: a false condition yields an explicit FALSE value, never null.
      return new ScriptValue(Boolean.FALSE);
   }

   /**
    * Joins decoded fixed pieces with the condition, the then-branch and, when present, the
    * else-branch, in that order. A branch that is an OrRule is preceded by a piece decoded with a
    * non-null mask. Any other branch gets a piece decoded with a null mask, which copies table
    * characters without the chained transform.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(decodeText("", new int[]{}, false).intern());
      builder.append(this.condition);
      builder.append(decodeText("", new int[]{}, false).intern());
      if (this.whenTrue instanceof OrRule) {
         builder.append(decodeText("", new int[]{}, true).intern());
      } else {
         builder.append(decodeText(null, new int[]{}, true).intern());
      }
      builder.append(this.whenTrue);
      // The else part is appended only when whenFalse is set. The labelled block picks its first
      // separator piece by the same OrRule test used for the then-branch.
      if ((this.whenFalse != null ? 81 : 64) == 81) {
         int step = stateFlag + 43;
         stateCounter = step % 128;
         separator: {
            if (step % 2 != 0) {
               boolean nested = this.whenFalse instanceof OrRule;
               try {
                  ((IfRule) null).superHashCode();
               } catch (Throwable e) {
                  throw e;
               }
               if (nested) {
                  builder.append(decodeText("", new int[]{}, true).intern());
                  break separator;
               }
            } else if ((this.whenFalse instanceof OrRule ? 1 : 0) != 0) {
               builder.append(decodeText("", new int[]{}, true).intern());
               break separator;
            }
            builder.append(decodeText(null, new int[]{}, true).intern());
            int next = stateFlag + 95;
            stateCounter = next % 128;
            if (next % 2 != 0) {}
         }
         // Second separator of the else part, followed by the same OrRule-dependent piece as for
         // the then-branch.
         builder.append(decodeText("", new int[]{}, false).intern());
         if (this.whenFalse instanceof OrRule) {
            int next = stateFlag + 113;
            stateCounter = next % 128;
            int nextParity = next % 2;
            builder.append(decodeText("", new int[]{}, true).intern());
         } else {
            builder.append(decodeText(null, new int[]{}, true).intern());
         }
         builder.append(this.whenFalse);
      }
      String text = builder.toString();
      int last = stateFlag + 35;
      stateCounter = last % 128;
      if (last % 2 != 0) {
         try {
            int unused = 65 / 0;
            return text;
         } catch (Throwable e) {
            throw e;
         }
      }
      return text;
   }

   /**
    * Two rules are equal when they have the same runtime class and their condition, whenTrue and
    * whenFalse are pairwise equal, with null equal only to null. Identity returns true at once.
    * This agrees with hashCode, which combines the same three fields.
    */
   @Override
   public final boolean equals(Object other) {
      // 62 marks identity. Any other object goes through the field comparison.
      if ((this == other ? 62 : 67) != 62) {
         if (other != null) {
            int step = stateFlag + 123;
            stateCounter = step % 128;
            int parity = step % 2;
            if (getClass() == other.getClass()) {
               IfRule rule = (IfRule) other;
               Expression ownCondition = this.condition;
               if (ownCondition != null) {
                  int next = stateCounter + 13;
                  stateFlag = next % 128;
                  if (next % 2 == 0) {
                     boolean equals = ownCondition.equals(rule.condition);
                     try {
                        ((IfRule) null).superHashCode();
                     } catch (Throwable e) {
                        throw e;
                     }
                     if (!equals) {
                        return false;
                     }
                  } else if (!ownCondition.equals(rule.condition)) {
                     return false;
                  }
               } else if (rule.condition != null) {
                  return false;
               }
               // 38 means whenTrue is non-null. The 48 path requires the other rule's whenTrue to
               // be null as well.
               if ((this.whenTrue != null ? 38 : 48) != 38) {
                  if (rule.whenTrue != null) {
                     return false;
                  }
               } else {
                  int next = stateFlag + 49;
                  stateCounter = next % 128;
                  int nextParity = next % 2;
                  if (!this.whenTrue.equals(rule.whenTrue)) {
                     return false;
                  }
               }
               // Last field: its comparison becomes the result, so no later check follows.
               Expression2 otherwise = this.whenFalse;
               if (otherwise != null) {
                  int next = stateCounter + 65;
                  stateFlag = next % 128;
                  if (next % 2 == 0) {
                     boolean equals = otherwise.equals(rule.whenFalse);
                     try {
                        int unused = 3 / 0;
                        return equals;
                     } catch (Throwable e) {
                        throw e;
                     }
                  }
                  return otherwise.equals(rule.whenFalse);
               }
               // Both else branches are null, so every field matched.
               if (rule.whenFalse == null) {
                  int next = stateFlag + 19;
                  stateCounter = next % 128;
                  int nextParity = next % 2;
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   /**
    * Computes 31 * (31 * h(condition) + h(whenTrue)) + h(whenFalse), using 0 for a null field. For
    * example, hashes 2 and 3 with no else branch give (2 * 31 + 3) * 31 + 0 = 2015. The int
    * arithmetic may overflow and wrap, which is allowed for hash codes.
    */
   @Override
   public final int hashCode() {
      int step = stateFlag + 65;
      stateCounter = step % 128;
      int parity = step % 2;
      int elseHash = 0;
      int conditionHash;
      if (parity != 0) {
         Expression ownCondition = this.condition;
         try {
            int unused = 38 / 0;
         } catch (Throwable e) {
            throw e;
         }
         if (ownCondition == null) {
            conditionHash = 0;
         } else {
            conditionHash = this.condition.hashCode();
         }
      } else if (this.condition == null) {
         conditionHash = 0;
      } else {
         conditionHash = this.condition.hashCode();
      }
      int partial = conditionHash * 31;
      int combined = (partial + ((this.whenTrue != null ? 43 : 47) != 47 ? this.whenTrue.hashCode() : 0)) * 31;
      // 47 means whenFalse is null, which leaves elseHash at 0.
      if ((this.whenFalse != null ? 48 : 47) != 48) {
         int next = stateCounter + 85;
         stateFlag = next % 128;
         if (next % 2 == 0) {}
      } else {
         int next = stateCounter + 13;
         stateFlag = next % 128;
         if (next % 2 == 0) {
            elseHash = 1;
         }
         if (elseHash != 1) {
            elseHash = this.whenFalse.hashCode();
         } else {
            elseHash = this.whenFalse.hashCode();
            try {
               int unused = ((Object[]) null).length;
            } catch (Throwable e) {
               throw e;
            }
         }
      }
      return combined + elseHash;
   }

   // Decodes an obfuscated string constant from the character table.
   private static String decodeText(String mask, int[] layout, boolean reverse) {
      // Steps in order: read the mask bytes, copy a slice of charTable, undo the chained
      // per-character transform, rotate, optionally reverse, then subtract a shift. layout must
      // hold at least four ints: start, length, shift and rotation.
      try {
         Object maskBytes = mask;
         int step = stateFlag + 95;
         stateCounter = step % 128;
         int parity = step % 2;
         if (mask != null) {
            int next = stateCounter + 75;
            stateFlag = next % 128;
            if ((next % 2 == 0 ? 40 : 87) != 40) {
               // ISO-8859-1 maps each char below 256 to one byte, so mask byte i lines up with
               // character i. The loop below reads length bytes, so the mask must be at least that
               // long.
               maskBytes = mask.getBytes("ISO-8859-1");
            } else {
               maskBytes = mask.getBytes("ISO-8859-1");
               try {
                  ((IfRule) null).superHashCode();
               } catch (Throwable e) {
                  throw e;
               }
            }
         }
         byte[] bytes = (byte[]) maskBytes;
         int index = 0;
         int start = layout[0];
         int length = layout[1];
         int shift = layout[2];
         int rotation = layout[3];
         char[] table = charTable;
         char[] chars = new char[length];
         System.arraycopy(table, start, chars, 0, length);
         char[] decoded;
         // A null mask skips this transform and uses the copied slice as it is.
         if ((bytes != null ? 0 : 1) != 0) {
            decoded = chars;
         } else {
            decoded = new char[length];
            char previous = '\0';
            // Each output char depends on the previously decoded char, so chars must be produced
            // in order. A mask byte of 1 selects a separate formula.
            for (int i = 0; i < length; i++) {
               if (bytes[i] == 1) {
                  int next = stateFlag + 11;
                  stateCounter = next % 128;
                  if (next % 2 != 0) {
                     decoded[i] = (char) ((chars[i] >>> 1) - 1 >>> previous);
                  } else {
                     decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                  }
               } else {
                  // Default formula: double the source char and subtract the previous result. For
                  // example, source 50 after previous 30 gives 100 - 30 = 70.
                  decoded[i] = (char) ((chars[i] << 1) - previous);
               }
               previous = decoded[i];
            }
         }
         // The even branch rotates left by rotation places, using split = length - rotation. With
         // length 5 and rotation 2, the result is copy[2], copy[3], copy[4], copy[0], copy[1].
         if ((rotation > 0 ? 1 : 0) == 1) {
            int next = stateFlag + 53;
            stateCounter = next % 128;
            char[] copy;
            int split;
            if (next % 2 != 0) {
               copy = new char[length];
               System.arraycopy(decoded, 0, copy, 0, length);
               split = length % rotation;
            } else {
               copy = new char[length];
               System.arraycopy(decoded, 0, copy, 0, length);
               split = length - rotation;
            }
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
         }
         char[] result;
         // 62 means reverse was requested. The array is then copied back to front into a new
         // buffer.
         if ((reverse ? 62 : 72) != 62) {
            result = decoded;
         } else {
            result = new char[length];
            for (int i = 0; i < length; i++) {
               result[i] = decoded[length - i - 1];
            }
         }
         // Subtracts layout[2] from each char after rotation and reversal, so the shift is always
         // the final step.
         if ((shift > 0 ? 1 : 0) != 0) {
            int next = stateCounter + 27;
            stateFlag = next % 128;
            if (next % 2 == 0) {}
            for (; index < length; index++) {
               result[index] -= layout[2];
            }
         }
         return new String(result);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type variable T is erased, so it cannot fail and the original throwable
      // propagates. The method never returns normally, which is why the caller writes throw
      // rethrow(...).
      throw (T) thrown;
   }

   /**
    * Calls the superclass hashCode, bypassing this class's override.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
