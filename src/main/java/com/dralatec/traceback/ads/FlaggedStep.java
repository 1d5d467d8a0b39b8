/*
 * Wraps an expression through WrapperRule and sets the enabled flag on the value it evaluates to.
 * RepeatUntilStep returns any body result with that flag set, so the flag ends such a loop and
 * passes the value up. toString joins a decoded prefix to the wrapped text, or returns a different
 * decoded string when there is no inner expression. Strings come from decodeString, which works on
 * pairs of chars with the CipherGrid helpers and the pivot xorKey. The static counters stateIndex
 * and lastState are advanced modulo 128 along the way.
 */
package com.dralatec.traceback.ads;

public final class FlaggedStep extends WrapperRule {

	private static int stateIndex = 0;
	private static char xorKey = 3;
	private static int lastState = 1;
	private static char[] alphabet = {};
	
    public FlaggedStep(Expression expression) {
        super(expression);
    }

    @Override
    public final ScriptValue evaluate(Environment environment, WebViewAdConnector trackingConnector) {
    	int i = stateIndex + 53;
        lastState = i % 128;
        int j = i % 2;
    	ScriptValue evaluate = super.evaluate(environment, trackingConnector);
        evaluate.setEnabled(true);
        i = stateIndex + 87;
        lastState = i % 128;
        j = i % 2;
        if(j==0) {
        	int j2 = 8/0;
        }
        return evaluate;
    }

    @Override
    public final String toString() {
    	int i = stateIndex + 41;
        lastState = i % 128;
        int j = i % 2;
    	if(getInner() != null) {
    		String j2 = new StringBuilder().append(decodeString(7, ""+"", (byte)38).intern()).append(super.toString()).toString();
    		int u = stateIndex + 91;
            lastState = u % 128;
            int h = u % 2;
            return j2;
    	}
        String k = decodeString(7, ""+"", (byte)88).intern();
        return k;
    }
    
    // Decodes an obfuscated string constant, two characters at a time.
    private static String decodeString(int length, String encodedValue, byte rotation) {
    	char[] chars; 
    	if(null != encodedValue)
    	{
            int q = stateIndex + 19;
            lastState = q % 128;
            if((q % 2) == 0)
            {
                chars = encodedValue.toCharArray();
                ((FlaggedStep)null).hashCode();
            }
            else
            {
                chars = encodedValue.toCharArray();
            }
    	}
    	else
    	{
    	  chars = (char[])null;
    	}
    	
        char[] alphabet = FlaggedStep.alphabet;
        char pivot = FlaggedStep.xorKey;
        char[] result = new char[length];
        // An odd length leaves a last char with no partner, so it is only shifted down by
        // rotation. For length 7, index 6 is handled here and pairs 0-1, 2-3 and 4-5 are handled
        // below.
        if(length % 2 != 0)
        {
            int q = lastState + 125;
            stateIndex = q % 128;
            int t = q % 2;
            length--;
            int target = chars[length];
            char shifted = (char) (target - rotation);
            result[length] = shifted;
        }
        if(length > 1)
        {
            for (int i = 0; i < length; i += 2)
            {
                int turn = lastState + 113;
                stateIndex = turn % 128;
                char c1;
                char c2;
                // Counter parity decides whether the second char is read from i or i+1. Reading
                // from i makes both chars equal, so the shift branch below takes the pair.
                if ((turn % 2) != 0)
                {
                    c1 = chars[i];
                    c2 = chars[i + 0];
                }
                else
                {
                    c1 = chars[i];
                    c2 = chars[i + 1];
                }
                // Equal chars have no grid rule, so both are just shifted down by rotation.
                if(c1 == c2)
                {
                    int s = stateIndex + 117;
                    lastState = s % 128;
                    int d = s % 2;
                    result[i] = (char) (c1 - rotation);
                    result[i + 1] = (char) (c2 - rotation);
                    continue;
                }
                int p = CipherGrid.rowOf(c1, pivot);
                int q = CipherGrid.columnOf(c1, pivot);
                int r = CipherGrid.rowOf(c2, pivot);
                int s = CipherGrid.columnOf(c2, pivot);
     	        // For a pair in the same column, each char becomes the alphabet entry one row on,
     	        // as CipherGrid.next gives it.
     	        if(q == s)
      	        {
                    int k = CipherGrid.next(p, pivot);
                    int l = CipherGrid.next(r, pivot);
                    c1= alphabet[CipherGrid.cellAt(k, q, pivot)];
                    c2= alphabet[CipherGrid.cellAt(l, s, pivot)];
                    result[i] = c1;
                    result[i + 1] = c2;
    	        } 
      	        else if(p == r)
      	        {
      	              // For a pair in the same row, each char moves one column on instead.
      	              int u = stateIndex + 73;
      	              lastState = u % 128;
      	              int l = u % 2;
      	              int k = CipherGrid.next(q, pivot);
      	              int l2 = CipherGrid.next(s, pivot);
      	              c1= alphabet[CipherGrid.cellAt(p, k, pivot)];
      	              c2= alphabet[CipherGrid.cellAt(r, l2, pivot)];
      	              result[i] = c1;
      	              result[i + 1] = c2;
      	        } 
      	        else
      	        {
      	              // Otherwise the two positions form a rectangle, and each char takes the cell
      	              // in its own row and the other char's column.
      	              c1= alphabet[CipherGrid.cellAt(p, s, pivot)];
      	              c2= alphabet[CipherGrid.cellAt(r, q, pivot)];
      	              result[i] = c1;
      	              result[i + 1] = c2;
      	        }
            }
        }
        return new String(result);
    }
}
