/*
 * Holds an ordered array of rules and evaluates them in turn inside one child Environment,
 * stopping at the first result that is enabled, requested or hidden. toString wraps each rule's
 * text in fixed pieces produced by decodeText. equals and hashCode compare and hash the rule array
 * element by element. Like the other rule classes, it advances shared static counters whose parity
 * picks between branch copies.
 */
package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.List;

public final class OrRule extends Expression2 {
   private static int stateFlag = 1;
   /**
    * decodeKey, decodeMask and decodeSeed are folded into every character that decodeText
    * produces.
    */
   private static char decodeKey = '\u8051';
   private static int decodeMask;
   private static int stateCounter;
   private static long decodeSeed;
   /**
    * Fixed at construction. Its order is both the evaluation order and the comparison order.
    */
   private Expression2[] rules;

   /**
    * Copies the list into an array of the list's size, so later changes to the list do not alter
    * this rule. A null list throws on size().
    */
   public OrRule(List<Expression2> list) {
      this.rules = new Expression2[list.size()];
      list.toArray(this.rules);
   }

   /**
    * Evaluates the rules in order inside one new Environment built from the caller's, so all rules
    * of this call share it. Returns the first enabled result. A requested or hidden result also
    * ends the loop and is returned as it is. If no rule stops the loop, the last rule's result is
    * returned; an empty rule array returns a ScriptValue wrapping null.
    */
   @Override
   public final ScriptValue evaluate(Environment environment, WebViewAdConnector connector) {
      ScriptValue result = new ScriptValue((Object)null);
      Environment scope = new Environment(environment);
      Expression2[] rules = this.rules;
      int length = rules.length;
      int index = 0;
      while (true) {
         if ((index < length ? 1 : 0) != 0) {
            int step = stateCounter + 119;
            stateFlag = step % 128;
            if ((step % 2 == 0 ? 58 : 75) != 75) {
               result = rules[index].evaluate(scope, connector);
               boolean enabled = result.isEnabled();
               int notEnabled;
               try {
                  int unused = ((Object[]) null).length;
                  notEnabled = !enabled ? 1 : 0;
               } catch (Throwable e) {
                  throw e;
               }
               if (notEnabled != 1) {
                  return result;
               }
            } else {
               result = rules[index].evaluate(scope, connector);
               if (result.isEnabled()) {
                  return result;
               }
            }
            // Moves on to the next rule only while this one is neither requested nor hidden.
            if (!result.isRequested() && (result.isHidden() ? 12 : 29) == 29) {
               index++;
               int next = stateCounter + 15;
               stateFlag = next % 128;
               int nextParity = next % 2;
               continue;
            }
         }
         // Reached when the rules run out, or when a result is requested or hidden.
         return result;
      }
   }

   /**
    * Produces an opening piece, then for each rule a prefix piece, the rule's own text and a
    * suffix piece, and finally a closing piece.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(decodeText("", '\ue0bd', "\0\0\0\0", "", 0).intern());
      Expression2[] rules = this.rules;
      int length = rules.length;
      int index = 0;
      while ((index < length ? 0 : 1) != 1) {
         int step = stateCounter + 47;
         stateFlag = step % 128;
         int parity = step % 2;
         Expression2 rule = rules[index];
         builder.append(decodeText("", '\u760b', "\0\0\0\0", "", 0).intern());
         builder.append(rule.toString());
         builder.append(decodeText("", '\u207b', "\0\0\0\0", "", 1597049479).intern());
         index++;
         int next = stateFlag + 101;
         stateCounter = next % 128;
         int nextParity = next % 2;
      }
      return builder.append(decodeText("", '\u540f', "\0\0\0\0", "", 1999044035).intern())
            .toString();
   }

   /**
    * Equal when the runtime classes match and both arrays hold equal rules in the same order, as
    * Arrays.equals checks. Two null arrays also count as equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         int step = stateFlag + 33;
         stateCounter = step % 128;
         int parity = step % 2;
         return true;
      }
      if (other != null) {
         int step = stateCounter + 53;
         stateFlag = step % 128;
         int parity = step % 2;
         if ((getClass() != other.getClass() ? 0 : 1) == 1) {
            OrRule rule = (OrRule) other;
            Expression2[] rules = this.rules;
            if (rules != null) {
               return Arrays.equals(rules, rule.rules);
            }
            if ((rule.rules == null ? 32 : 59) != 32) {
               return false;
            }
            int next = stateCounter + 65;
            stateFlag = next % 128;
            int nextParity = next % 2;
            int last = stateCounter + 43;
            stateFlag = last % 128;
            if (last % 2 == 0) {
               try {
                  int unused = 45 / 0;
                  return true;
               } catch (Throwable e) {
                  throw e;
               }
            }
            return true;
         }
      }
      return false;
   }

   /**
    * Arrays.hashCode combines the element hashes with the factor 31, so it agrees with equals. A
    * null array hashes to 0.
    */
   @Override
   public final int hashCode() {
      int step = stateCounter + 81;
      stateFlag = step % 128;
      int parity = step % 2;
      if ((this.rules != null ? 74 : 96) != 96) {
         int next = stateCounter + 89;
         stateFlag = next % 128;
         int nextParity = next % 2;
         return Arrays.hashCode(this.rules);
      }
      return 0;
   }

   // Decodes an obfuscated string constant.
   private static String decodeText(String seedText, char key, String keyText, String payload, int offset) {
      // Turns payload, key text and seed text into char arrays. A clone of the seed becomes the
      // running state and a clone of the key becomes the counter. The output has one char for each
      // payload char.
      Object payloadChars = payload;
      Object keyChars = keyText;
      Object seedChars = seedText;
      int step = stateFlag + 53;
      stateCounter = step % 128;
      if (step % 2 != 0) {
         int marker;
         try {
            int unused = 90 / 0;
            marker = payload != null ? 61 : 83;
         } catch (Throwable e) {
            throw e;
         }
         if (marker != 83) {
            payloadChars = payload.toCharArray();
         }
      } else if ((payload != null ? 40 : 36) != 36) {
         payloadChars = payload.toCharArray();
      }
      char[] input = (char[]) payloadChars;
      char[] keyArray = (char[]) (keyText != null ? keyText.toCharArray() : keyChars);
      char[] state = (char[]) ((char[]) (seedText != null ? seedText.toCharArray() : seedChars)).clone();
      char[] counter = (char[]) keyArray.clone();
      // The key char is XORed into the first state char and offset is added to counter[2], so the
      // seed needs at least one char and the key text at least three.
      state[0] = (char) (key ^ state[0]);
      counter[2] += (char) offset;
      int length = input.length;
      char[] output = new char[length];
      int index = 0;
      while (index < length) {
         int next = stateFlag + 93;
         stateCounter = next % 128;
         if ((next % 2 != 0 ? 0 : 1) != 1) {
            ArrayMixer.mix(state, counter, index);
            output[index] = (char) (int) ((input[index] ^ state[index + 4 >> 4] ^ decodeSeed | decodeMask) + decodeKey);
            index += 108;
            continue;
         }
         // ArrayMixer.mix updates the state for this index before it is read. The payload char is
         // then XORed with state[(index + 3) % 4] and with the static key fields.
         ArrayMixer.mix(state, counter, index);
         output[index] = (char) (int) (input[index] ^ state[(index + 3) % 4] ^ decodeSeed ^ decodeMask ^ decodeKey);
         index++;
      }
      return new String(output);
   }
}
