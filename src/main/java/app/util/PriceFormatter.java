/*
 * Turns integer fen amounts into display strings through the shared singleton.
 */
package app.util;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PriceFormatter {
    @NotNull
    public static final PriceFormatter INSTANCE = new PriceFormatter();

    // Converts an amount in fen to yuan with at most two decimals.
    @NotNull
    public static String formatYuan(int amount) {
        int yuan = amount / 100;
        int fen = amount % 100;
        // 1234 becomes 12 + 0.34 and prints 12.34; 1200 prints 12, since #.## drops zero decimals.
        String formatted = new DecimalFormat("#.##").format(yuan + (double) fen / 100);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    @NotNull
    public final String formatAmountWithUnit(int amount) {
        // 0 to 9 show fen (7分), 10 to 99 truncated jiao (45 gives 4毛), and everything else
        // truncated yuan (250 gives 2元, -5 gives 0元).
        return (amount < 0 || amount >= 10) ? (10 <= amount && amount < 100) ? (amount / 10) + "毛" : (amount / 100) + "元" : amount + "分";
    }
}
