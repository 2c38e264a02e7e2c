// Stand-in for the maker's baize Calculator: evaluates an arithmetic expression, handing on to exp4j.
package com.huawei.baize.base.math.calculator;

import java.math.BigDecimal;

import net.objecthunter.exp4j.ExpressionBuilder;

public final class Calculator {
    private Calculator() {
    }

    /**
     * The value of the expression without trailing zeros, e.g. "(1+2)*3/2" gives "4.5". A malformed expression
     * throws IllegalArgumentException, a division by zero ArithmeticException.
     */
    public static String calculate(String expression) {
        double value = new ExpressionBuilder(expression).build().evaluate();
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new ArithmeticException("no finite value: " + expression);
        }
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
