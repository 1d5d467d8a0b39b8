/*
 * Holds the two operand subexpressions of a two-operand node and gives it a text form, structural
 * equality and hashing built from both sides. Subclasses read the operands through the
 * package-private getters.
 */
package com.dralatec.traceback.ads;

public abstract class PairExpression extends Expression {
    private Expression left;
    private Expression right;

    PairExpression(Expression left, Expression right, EvalOptions options) {
        super(options);
        this.left = left;
        this.right = right;
    }

    final Expression getLeft() {
        return this.left;
    }

    final Expression getRight() {
        return this.right;
    }

    @Override
    public String toString() {
        // The text is the left side, a decoded separator, the right side and a decoded trailing
        // piece, in that order.
        return this.left.toString() + decodeString("").intern() + this.right.toString() + decodeString("").intern();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
           return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PairExpression other = (PairExpression) o;

        // Operands are compared with null tolerated on either side; two null lefts count as equal.
        if (this.left == null ? other.left != null : !this.left.equals(other.left)) {
            return false;
        }

        return this.right != null ? this.right.equals(other.right) : (other.right == null);
    }

    @Override
    public int hashCode() {
        // A left hash of 2 and a right hash of 3 give 2*31+3 = 65.
        return ((this.left != null ? this.left.hashCode() : 0) * 31) + (this.right != null ? this.right.hashCode() : 0);
    }

    private static String decodeString(String str) {
        long key = 5497855678697215885L;
        char[] charArray = str != null ? str.toCharArray() : null;
        char[] shuffle = CharShuffler.shuffle(key, charArray);
        // the first four chars are the seed for the rest
        for (int i = 4; i < shuffle.length; i++) {
            // Each char is XORed with one of the four seed chars, chosen by i % 4, and with (i -
            // 4) times the key, truncated to 16 bits.
            shuffle[i] = (char) (int) (shuffle[i] ^ shuffle[i % 4] ^ (i - 4) * key);
        }
        // The four seed chars are dropped, so the result is four chars shorter than the input.
        return new String(shuffle, 4, shuffle.length - 4);
    }
}
