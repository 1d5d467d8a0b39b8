/*
 * Turns a token list that ends in an END token, as FormatTokenizer makes, into a tree of script
 * nodes by recursive descent. parseExpression and parseBlock reset the shared cursor and enter at
 * expression or statement. From there, expression calls down through or, and, equality,
 * relational, additive, multiplicative and unary to element and primary, one method per precedence
 * level, and each binary level loops so that chains group to the left. Every method reads and
 * moves the same position field, so calls on one parser must not overlap. Each node gets
 * EvalOptions with the source and the offset of the token that produced it, and every syntax error
 * comes from FormatTokenizer.error.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the script nodes from tokens. {@link #parseExpression(List)} reads one expression (a
 * config value), {@link #parseBlock(List)} a list of statements (a function body).
 *
 * <pre>
 * statement: ";" | expr ";" | "{" statement* "}" | "if" "(" expr ")" statement ["else" statement]
 *          | "while" "(" expr ")" statement | "for" "(" [expr] ";" [expr] ";" [expr] ")" statement
 *          | "return" [expr] ";" | "break" ";" | "continue" ";"
 *          | "try" block "catch" "(" name ")" block
 * expr:      name "=" expr | primary "[" expr "]" "=" expr | expr binop expr | "!" expr | "-" expr
 *          | number | string | "true" | "false" | "null" | name | name "(" [expr ("," expr)*] ")"
 *          | "(" expr ")"
 * binop:     "||" | "&amp;&amp;" | "==" "!=" | "&lt;" "&lt;=" "&gt;" "&gt;=" | "+" "-" | "*" "/" "%"
 *            (lowest to highest precedence)
 * </pre>
 */
public final class ExpressionParser {
    /**
     * Names that primary refuses as variables or function names; true, false and null are turned
     * into values before that check, so only the other nine raise the error.
     */
    private static final List<String> KEYWORDS = Arrays.asList("if", "else", "for", "while", "return",
            "break", "continue", "try", "catch", "true", "false", "null");

    private String tag;
    private String source;
    private List<Token> tokens;
    /**
     * Index of the next unread token; next never moves it past END, so peek stays inside the list
     * as long as the list ends with END.
     */
    private int position;
    // Where the innermost assignment being read starts: only there may "a[b] =" stand.
    private int targetStart = -1;

    public ExpressionParser(String tag, String source) {
        this.tag = tag;
        this.source = source;
    }

    /**
     * Demanding END afterwards makes trailing tokens fail: for "a b" the error names "b" instead
     * of ignoring it.
     */
    public final Expression parseExpression(List<Token> tokens) {
        this.tokens = tokens;
        this.position = 0;
        Expression expression = expression();
        expect(Token.Kind.END, "");
        return expression;
    }

    public final OrRule parseBlock(List<Token> tokens) {
        this.tokens = tokens;
        this.position = 0;
        List<Expression2> statements = new ArrayList<>();
        while (peek().getKind() != Token.Kind.END) {
            statements.add(statement());
        }
        return new OrRule(statements);
    }

    /**
     * Picks the statement by its first token; keywords arrive as NAME tokens, so they are tried
     * here before the fallback to an expression statement.
     */
    private Expression2 statement() {
        Token token = peek();
        if (accept(Token.Kind.SYMBOL, ";")) {
            return new WrapperRule(null);
        }
        if (token.is(Token.Kind.SYMBOL, "{")) {
            return block();
        }
        if (accept(Token.Kind.NAME, "if")) {
            Expression condition = condition();
            Expression2 then = statement();
            // The nearest if takes the else: in "if (a) if (b) x; else y;" the else belongs to the
            // inner if.
            Expression2 otherwise = accept(Token.Kind.NAME, "else") ? statement() : null;
            return new IfRule(condition, then, otherwise);
        }
        if (accept(Token.Kind.NAME, "while")) {
            Expression condition = condition();
            return new RepeatUntilStep(condition, statement());
        }
        if (accept(Token.Kind.NAME, "for")) {
            expect(Token.Kind.SYMBOL, "(");
            Expression init = optional(";");
            // Peeked before the condition is read, so an empty condition still gets an offset: in
            // "for (;;)" it is that of the second ";", and the condition becomes the constant
            // true.
            Token conditionToken = peek();
            Expression condition = optional(";");
            if (condition == null) {
                condition = new ConstantExpression<>(Boolean.TRUE, options(conditionToken));
            }
            Expression update = optional(")");
            return new LoopNode(init, condition, update, statement());
        }
        if (accept(Token.Kind.NAME, "return")) {
            // A bare "return;" gives a FlaggedStep with a null expression.
            return new FlaggedStep(optional(";"));
        }
        if (accept(Token.Kind.NAME, "break")) {
            expect(Token.Kind.SYMBOL, ";");
            return new NullResult();
        }
        if (accept(Token.Kind.NAME, "continue")) {
            expect(Token.Kind.SYMBOL, ";");
            return new EmptyExpression();
        }
        if (accept(Token.Kind.NAME, "try")) {
            OrRule body = block();
            expect(Token.Kind.NAME, "catch");
            expect(Token.Kind.SYMBOL, "(");
            Token name = expect(Token.Kind.NAME, null);
            expect(Token.Kind.SYMBOL, ")");
            // The catch variable becomes a PathLookup placed at its name token.
            return new FallbackStep(body, block(), new PathLookup(name.getText(), options(name)));
        }
        Expression expression = expression();
        expect(Token.Kind.SYMBOL, ";");
        return new WrapperRule(expression);
    }

    private OrRule block() {
        expect(Token.Kind.SYMBOL, "{");
        List<Expression2> statements = new ArrayList<>();
        // An unclosed "{" reaches END inside statement, where primary throws, so this loop cannot
        // run forever.
        while (!accept(Token.Kind.SYMBOL, "}")) {
            statements.add(statement());
        }
        return new OrRule(statements);
    }

    private Expression condition() {
        expect(Token.Kind.SYMBOL, "(");
        Expression condition = expression();
        expect(Token.Kind.SYMBOL, ")");
        return condition;
    }

    // An expression up to the closing symbol, or null when the symbol follows at once.
    private Expression optional(String close) {
        if (accept(Token.Kind.SYMBOL, close)) {
            return null;
        }
        Expression expression = expression();
        expect(Token.Kind.SYMBOL, close);
        return expression;
    }

    /**
     * Assignment is the lowest level and right-associative: "a = b = 1" reads a, sees "=", and
     * recurses for "b = 1". Only a PathLookup may stand left of "=", so "1 = 2" and "a + b = c"
     * fail at the "=", while "(a) = 1" passes because parentheses return the inner node unchanged.
     * Indexed targets never reach this check, since element consumes their "=".
     */
    private Expression expression() {
        int outer = this.targetStart;
        // Marks where this expression starts; element allows "[" only at exactly this position.
        this.targetStart = this.position;
        Expression left = or();
        Token token = peek();
        if (accept(Token.Kind.SYMBOL, "=")) {
            if (!(left instanceof PathLookup)) {
                throw error(token);
            }
            left = new Assignment((PathLookup) left, expression(), options(token));
        }
        // Restores the enclosing expression's start once a nested one, such as a call argument or
        // an index, is done.
        this.targetStart = outer;
        return left;
    }

    private Expression or() {
        Expression left = and();
        Token token = peek();
        // Each pass wraps the tree so far: "a || b || c" becomes NorExpression(NorExpression(a,
        // b), c), and re-peeking gives each node the offset of its own operator.
        while (accept(Token.Kind.SYMBOL, "||")) {
            left = new NorExpression(left, and(), options(token));
            token = peek();
        }
        return left;
    }

    private Expression and() {
        Expression left = equality();
        Token token = peek();
        while (accept(Token.Kind.SYMBOL, "&&")) {
            left = new AndExpression(left, equality(), options(token));
            token = peek();
        }
        return left;
    }

    private Expression equality() {
        Expression left = relational();
        // == builds a ByteStringDecoder and != an EqualityExpression; "a == b != c" groups as (a
        // == b) != c.
        while (true) {
            Token token = peek();
            if (accept(Token.Kind.SYMBOL, "==")) {
                left = new ByteStringDecoder(left, relational(), options(token));
            } else if (accept(Token.Kind.SYMBOL, "!=")) {
                left = new EqualityExpression(left, relational(), options(token));
            } else {
                return left;
            }
        }
    }

    private Expression relational() {
        Expression left = additive();
        while (true) {
            Token token = peek();
            // Testing "<" before "<=" is fine: the tokenizer already makes "<=" one token, so "<"
            // never matches half of it.
            if (accept(Token.Kind.SYMBOL, "<")) {
                left = new PairStringDecoder(left, additive(), options(token));
            } else if (accept(Token.Kind.SYMBOL, "<=")) {
                left = new CharKeyStringDecoder(left, additive(), options(token));
            } else if (accept(Token.Kind.SYMBOL, ">")) {
                left = new XorIntStringDecoder(left, additive(), options(token));
            } else if (accept(Token.Kind.SYMBOL, ">=")) {
                left = new IntArrayStringDecoder(left, additive(), options(token));
            } else {
                return left;
            }
        }
    }

    private Expression additive() {
        Expression left = multiplicative();
        while (true) {
            Token token = peek();
            if (accept(Token.Kind.SYMBOL, "+")) {
                left = new AddExpression(left, multiplicative(), options(token));
            } else if (accept(Token.Kind.SYMBOL, "-")) {
                left = new NumberSubtractor(left, multiplicative(), options(token));
            } else {
                return left;
            }
        }
    }

    private Expression multiplicative() {
        Expression left = unary();
        while (true) {
            Token token = peek();
            if (accept(Token.Kind.SYMBOL, "*")) {
                left = new MultiplyOperator(left, unary(), options(token));
            } else if (accept(Token.Kind.SYMBOL, "/")) {
                left = new NumberDivider(left, unary(), options(token));
            } else if (accept(Token.Kind.SYMBOL, "%")) {
                left = new ModuloOperator(left, unary(), options(token));
            } else {
                return left;
            }
        }
    }

    private Expression unary() {
        Token token = peek();
        if (accept(Token.Kind.SYMBOL, "!")) {
            return new NotExpression(unary(), options(token));
        }
        if (accept(Token.Kind.SYMBOL, "-")) {
            Token number = peek();
            // A minus right before a number literal is folded into a negative constant: "-5" gives
            // ConstantExpression(-5). "-2147483648" stays Long, since the tokenizer made
            // 2147483648 a Long.
            if (number.getKind() == Token.Kind.NUMBER) {
                this.position++;
                Object value = number.getValue();
                if (value instanceof Integer) {
                    value = -(Integer) value;
                } else if (value instanceof Long) {
                    value = -(Long) value;
                } else {
                    // The tokenizer yields only Integer, Long or Double values, so the remaining
                    // case is Double.
                    value = -(Double) value;
                }
                return new ConstantExpression<>(value, options(token));
            }
            // Otherwise "-x" becomes 0 - x, with both nodes placed at the "-"; the operand is
            // unary, so "-a * b" is (0 - a) * b.
            return new NumberSubtractor(new ConstantExpression<>(0, options(token)), unary(), options(token));
        }
        return element();
    }

    // A primary; followed by "[", it must be the target of an element assignment.
    private Expression element() {
        // Compared with targetStart: in "a[i] = v" the element starts where the expression does,
        // but in "x + a[i] = v" it starts later and the "[" is an error.
        int start = this.position;
        Expression primary = primary();
        Token token = peek();
        if (!accept(Token.Kind.SYMBOL, "[")) {
            return primary;
        }
        if (start != this.targetStart) {
            throw error(token);
        }
        Expression key = expression();
        expect(Token.Kind.SYMBOL, "]");
        // An indexed read without "=" is not part of this grammar, so "a[i]" alone fails here.
        Token assign = expect(Token.Kind.SYMBOL, "=");
        return new AssignExpression(primary, key, expression(), options(assign));
    }

    private Expression primary() {
        // Consumes the token before checking it; at END it stays put, so the error names END with
        // empty text at the source length.
        Token token = next();
        switch (token.getKind()) {
            case NUMBER:
                return new ConstantExpression<>(token.getValue(), options(token));
            case STRING:
                return new StringLiteral((String) token.getValue(), options(token));
            case NAME:
                String name = token.getText();
                if (name.equals("true") || name.equals("false")) {
                    return new ConstantExpression<>(Boolean.valueOf(name), options(token));
                }
                if (name.equals("null")) {
                    return DefaultHandler.getInstance();
                }
                if (KEYWORDS.contains(name)) {
                    throw error(token);
                }
                if (!accept(Token.Kind.SYMBOL, "(")) {
                    return new PathLookup(name, options(token));
                }
                List<Expression> arguments = new ArrayList<>();
                // "f()" gives an empty argument list; a trailing comma, as in "f(a,)", fails when
                // expression meets ")".
                if (!accept(Token.Kind.SYMBOL, ")")) {
                    do {
                        arguments.add(expression());
                    } while (accept(Token.Kind.SYMBOL, ","));
                    expect(Token.Kind.SYMBOL, ")");
                }
                return new FunctionCall(name, arguments, options(token));
            default:
                if (token.is(Token.Kind.SYMBOL, "(")) {
                    Expression inner = expression();
                    expect(Token.Kind.SYMBOL, ")");
                    return inner;
                }
                throw error(token);
        }
    }

    private EvalOptions options(Token token) {
        return EvalOptions.create(this.source, token.getOffset());
    }

    private Token peek() {
        return this.tokens.get(this.position);
    }

    private Token next() {
        Token token = peek();
        if (token.getKind() != Token.Kind.END) {
            this.position++;
        }
        return token;
    }

    private boolean accept(Token.Kind kind, String text) {
        if (peek().is(kind, text)) {
            this.position++;
            return true;
        }
        return false;
    }

    // The next token, which must be of this kind and, unless text is null, have this text.
    private Token expect(Token.Kind kind, String text) {
        Token token = peek();
        if (token.getKind() != kind || (text != null && !token.getText().equals(text))) {
            throw error(token);
        }
        return next();
    }

    /**
     * Puts the script tag, the source and the token's offset and text into one message through
     * FormatTokenizer.error.
     */
    private IllegalArgumentException error(Token token) {
        return FormatTokenizer.error(this.tag, this.source, token.getOffset(), token.getText());
    }
}
