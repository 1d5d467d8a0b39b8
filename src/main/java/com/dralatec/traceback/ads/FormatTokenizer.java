package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a script into tokens: names, numbers, double-quoted strings, operators and punctuation.
 * Whitespace and comments are skipped; the list ends with an END token.
 */
public final class FormatTokenizer {
    /**
     * Tried before SINGLES so that "<=" becomes one token and not "<" followed by "=".
     */
    private static final String[] PAIRS = {"==", "!=", "<=", ">=", "&&", "||"};
    private static final String SINGLES = "(){}[],;=<>+-*/%!";

    private FormatTokenizer() {
    }

    public static List<Token> tokenize(String tag, String source, String text) {
        List<Token> tokens = new ArrayList<>();
        int length = text.length();
        int index = 0;
        scan:
        while (index < length) {
            char c = text.charAt(index);
            int start = index;
            if (Character.isWhitespace(c)) {
                index++;
            } else if (text.startsWith("//", index)) {
                while (index < length && text.charAt(index) != '\n') {
                    index++;
                }
            } else if (text.startsWith("/*", index)) {
                index = text.indexOf("*/", index + 2);
                if (index < 0) {
                    throw error(tag, source, start, "/*");
                }
                index += 2;
            } else if (Character.isJavaIdentifierStart(c)) {
                while (index < length && Character.isJavaIdentifierPart(text.charAt(index))) {
                    index++;
                }
                tokens.add(new Token(Token.Kind.NAME, text.substring(start, index), null, start));
            } else if (Character.isDigit(c)) {
                index = scanNumber(tokens, text, start);
            } else if (c == '"') {
                index = scanString(tag, source, tokens, text, start);
            } else {
                for (String pair : PAIRS) {
                    if (text.startsWith(pair, index)) {
                        tokens.add(new Token(Token.Kind.SYMBOL, pair, null, start));
                        index += 2;
                        // Skips the single-character check for this position.
                        continue scan;
                    }
                }
                if (SINGLES.indexOf(c) < 0) {
                    throw error(tag, source, start, String.valueOf(c));
                }
                tokens.add(new Token(Token.Kind.SYMBOL, String.valueOf(c), null, start));
                index++;
            }
        }
        tokens.add(new Token(Token.Kind.END, "", null, length));
        return tokens;
    }

    // Integer when it fits, else Long; Double when it has a fraction or an exponent.
    private static int scanNumber(List<Token> tokens, String text, int start) {
        int index = digits(text, start);
        boolean decimal = false;
        // A fraction needs a digit after the dot, so "1." stops at "1" and leaves "." to fail as
        // an unknown symbol.
        if (index + 1 < text.length() && text.charAt(index) == '.' && Character.isDigit(text.charAt(index + 1))) {
            index = digits(text, index + 1);
            decimal = true;
        }
        if (index < text.length() && (text.charAt(index) == 'e' || text.charAt(index) == 'E')) {
            int exponent = index + 1;
            if (exponent < text.length() && (text.charAt(exponent) == '+' || text.charAt(exponent) == '-')) {
                exponent++;
            }
            // Without a digit after the e and optional sign, no exponent is taken: "2e" ends at
            // "2" and "e" then scans as a name.
            if (exponent < text.length() && Character.isDigit(text.charAt(exponent))) {
                index = digits(text, exponent);
                decimal = true;
            }
        }
        String number = text.substring(start, index);
        Object value;
        if (decimal) {
            value = Double.valueOf(number);
        } else {
            long whole = Long.parseLong(number);
            // Only digits were read, so whole is never negative: "42" gives Integer 42 and
            // "3000000000" gives a Long, while a literal beyond Long.MAX_VALUE makes parseLong
            // throw.
            value = whole <= Integer.MAX_VALUE ? (Object) (int) whole : (Object) whole;
        }
        tokens.add(new Token(Token.Kind.NUMBER, number, value, start));
        return index;
    }

    private static int digits(String text, int index) {
        while (index < text.length() && Character.isDigit(text.charAt(index))) {
            index++;
        }
        return index;
    }

    private static int scanString(String tag, String source, List<Token> tokens, String text, int start) {
        StringBuilder value = new StringBuilder();
        // Starts after the opening quote; the token text keeps both quotes while the value holds
        // the unescaped characters.
        int index = start + 1;
        while (true) {
            if (index >= text.length()) {
                throw error(tag, source, start, "\"");
            }
            char c = text.charAt(index++);
            if (c == '"') {
                break;
            }
            if (c == '\\') {
                if (index >= text.length()) {
                    throw error(tag, source, start, "\"");
                }
                char escaped = text.charAt(index++);
                switch (escaped) {
                    case 'n':
                        c = '\n';
                        break;
                    case 't':
                        c = '\t';
                        break;
                    case 'r':
                        c = '\r';
                        break;
                    case 'u':
                        if (index + 4 > text.length()) {
                            throw error(tag, source, index - 2, "\\u");
                        }
                        c = (char) Integer.parseInt(text.substring(index, index + 4), 16);
                        index += 4;
                        break;
                    default:
                        c = escaped;
                }
            }
            value.append(c);
        }
        // index is past the closing quote here.
        tokens.add(new Token(Token.Kind.STRING, text.substring(start, index), value.toString(), start));
        return index;
    }

    // Also the parser's: a script error names the script, its source and the offset.
    static IllegalArgumentException error(String tag, String source, int offset, String text) {
        return new IllegalArgumentException(tag + ": " + source + " @" + offset + ": " + text);
    }
}
