/*
 * Holds two operand expressions for subclasses, which supply the operator text through
 * getOperator. toString renders the left operand, a one-char decoded spacer, the operator, the
 * same spacer again, and then the right operand. Equality requires the same runtime class and
 * null-aware equal operands, and hashCode combines the operands as 31*left + right. decodeBlocks
 * unpacks pairs of ints into four-char blocks and runs each block through BlockCipher with a copy
 * of decodeKeys. The static int fields are counters shared by all instances and advanced modulo
 * 128 as methods run.
 */
package com.dralatec.traceback.ads;

/**
 * Represents a binary operation between two expressions.
 * {@link #toString()} is implemented for any producing derived class that
 * should override {@link #getOperator}.
 */
public abstract class BinaryExpression extends Expression {
    private static int stateBin = 1;
    private static int stateExpr = 0;

    /**
     * Key array for BlockCipher. decodeBlocks clones it before each use, so changes that apply
     * makes to its keys argument never reach this shared array.
     */
    private static int[] decodeKeys = {};
    private Expression left;
    private Expression right;

    /**
     * Constructs an expression according to the specified operands.
     *
     * @param left  the left operand
     * @param right the right operand
     * @param options the source options document
     */
    public BinaryExpression(Expression left, Expression right, EvalOptions options) {
        super(options);
        this.left = left;
        this.right = right;
    }

    /**
     * Returns the left operand.
     */
    public final Expression getLeft() {
        int stateFlag = stateBin + 49;
        stateExpr = stateFlag % 128;
        stateFlag %= 2;
        Expression result = left;
        stateFlag = stateExpr + 69;
        stateBin = stateFlag % 128;
        stateFlag %= 2;
        return result;
    }

    /**
     * Returns the right operand.
     */
    public final Expression getRight() {
        int stateFlag = stateBin + 13;
        stateExpr = stateFlag % 128;
        Expression result;
        if (stateFlag % 2 == 0) {
            result = right;
        } else {
            result = right;
            int temp = 64 / 0;
        }

        return result;
    }

    /**
     * Returns the operator that is used when constructing the node
     * string representation in {@link #toString()}.
     */
    public abstract String getOperator();

    @Override
    public String toString() {
        // Both spacers are decoded from the same words with a length of 1, so the operator is
        // surrounded by the same single char on each side.
        String str = new StringBuilder().append(left).append(decodeBlocks(new int[]{-1704109927, -1415597443}, 1).intern())
                .append(getOperator()).append(decodeBlocks(new int[]{-1704109927, -1415597443}, 1).intern()).append(right).toString();
        int stateFlag = stateBin + 85;
        stateExpr = stateFlag % 128;
        if (stateFlag % 2 != 0) {
            int length = ((Object[]) null).length;
            return str;
        }

        return str;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj != null) {
            int stateFlag = stateBin + 45;
            stateExpr = stateFlag % 128;
            stateFlag %= 2;
            // Comparing exact classes keeps two different subclasses with equal operands from
            // being equal, for example two nodes that use different operators.
            if (this.getClass() == obj.getClass()) {
                BinaryExpression that = (BinaryExpression) obj;
                // A null left operand matches only a null left operand. The right operand follows
                // the same rule below.
                if (this.left != null) {
                    if (!this.left.equals(that.left)) {
                        stateFlag = stateBin + 25;
                        stateExpr = stateFlag % 128;
                        stateFlag %= 2;
                        return false;
                    }
                } else if (that.left != null) {
                    return false;
                }

                if (this.right == null) {
                    if (that.right == null) {
                        stateFlag = stateBin + 51;
                        stateExpr = stateFlag % 128;
                        return stateFlag % 2 == 0;
                    }
                    return false;
                }
                return this.right.equals(that.right);
            }
        }

        int stateFlag = stateBin + 29;
        stateExpr = stateFlag % 128;
        stateFlag %= 2;
        return false;
    }

    @Override
    public int hashCode() {
        int stateFlag = stateExpr + 43;
        stateBin = stateFlag % 128;
        if (stateFlag % 2 == 0) {
            ((BinaryExpression) null).baseHashCode();
        }

        // Builds the hash as 31*leftHash + rightHash, using 0 for a null operand. For example,
        // operand hashes of 3 and 4 give 97.
        int result = this.left != null ? this.left.hashCode() : 0;
        result *= 31;

        int rightHashCode = 0;
        if (this.right != null) {
            stateFlag = stateExpr + 115;
            stateBin = stateFlag % 128;
            stateFlag %= 2;
            rightHashCode = this.right.hashCode();
        }

        return result + rightHashCode;
    }

    /**
     * Decodes words into a string of the first length chars. words must have an even count,
     * because each pair of ints becomes one four-char block; the output buffer holds twice as many
     * chars as there are ints.
     */
    private static String decodeBlocks(int[] words, final int length) {
        int stateFlag = stateExpr + 29;
        stateBin = stateFlag % 128;
        stateFlag %= 2;
        char[] stream = new char[4];
        char[] decoded = new char[words.length << 1];
        int[] keys = (int[]) decodeKeys.clone();

        // each pair of ints holds one block of four chars
        for (int i = 0; i < words.length; i += 2) {
            stateFlag = stateExpr + 111;
            stateBin = stateFlag % 128;
            stateFlag %= 2;
            // The shift moves the high 16 bits down, and the char cast keeps only those bits. The
            // next line's cast keeps the low 16 bits.
            stream[0] = (char) (words[i] >> 16);
            stream[1] = (char) words[i];
            stream[2] = (char) (words[i + 1] >> 16);
            stream[3] = (char) words[i + 1];

            BlockCipher.apply(stream, keys, false);
            // Because i steps by 2, i << 1 is the start of the block's four output slots. For
            // example, the pair at i = 2 fills slots 4 to 7.
            decoded[i << 1] = stream[0];
            decoded[(i << 1) + 1] = stream[1];
            decoded[(i << 1) + 2] = stream[2];
            decoded[(i << 1) + 3] = stream[3];
            stateFlag = stateBin + 75;
            stateExpr = stateFlag % 128;
            stateFlag %= 2;
        }

        return new String(decoded, 0, length);
    }

    /**
     * Returns the hash of the superclass instead of the operand-based hashCode.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
