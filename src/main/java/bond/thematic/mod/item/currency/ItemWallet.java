/*
 * An item whose stack keeps an integer balance under the key Balance, clamped to zero or more on
 * every write.
 */
package bond.thematic.mod.item.currency;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public class ItemWallet extends class_1792 {
    public static final String BALANCE = "Balance";

    public ItemWallet(class_1792.class_1793 settings) {
        super(settings);
    }

    public int getBalance(class_1799 stack) {
        return stack.method_7948().method_10550(BALANCE);
    }

    public void setBalance(class_1799 stack, int balance) {
        stack.method_7948().method_10569(BALANCE, Math.max(0, balance));
    }

    public int withdrawalBalance(class_3222 player, class_1799 stack, int amount) {
        // The withdrawal is clamped to 0..balance: a balance of 30 and an amount of 50 take 30 and
        // leave 0, and a negative amount takes nothing.
        int withdrawn = Math.min(Math.max(0, amount), getBalance(stack));
        setBalance(stack, getBalance(stack) - withdrawn);
        return withdrawn;
    }
}
