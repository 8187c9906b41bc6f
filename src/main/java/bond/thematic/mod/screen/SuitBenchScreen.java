/*
 * Client screen for the suit bench: it lists every registered suit and its alts as text rows to
 * the left of the handler's area. On a click, it sends the server that row's suit index and alt
 * index.
 */
package bond.thematic.mod.screen;

import bond.thematic.api.network.packet.C2SSelectBench;
import bond.thematic.api.registries.armors.armor.ArmorRegistry;
import bond.thematic.mod.Thematic;
import bond.thematic.mod.screen.handler.SuitBenchScreenHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;

/** Rows left of the bench: each suit, then its alts; a click selects that suit and alt (0: the suit itself). */
public class SuitBenchScreen extends class_465<SuitBenchScreenHandler> {
    /**
     * Each entry is {suit index, alt}, built once in the constructor from the registry as it
     * stands then.
     */
    private final List<int[]> rows = new ArrayList<>();

    public SuitBenchScreen(SuitBenchScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        for (int i = 0; i < ArmorRegistry.getArmors().size(); i++) {
            // alt runs from 0 to alts.size() inclusive, so a suit with 2 alts gives the rows
            // {i,0}, {i,1} and {i,2}.
            for (int alt = 0; alt <= ArmorRegistry.getArmors().get(i).getAlts().size(); alt++) rows.add(new int[]{i, alt});
        }
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        for (int row = 0; row < rows.size(); row++) {
            var suit = ArmorRegistry.getArmors().get(rows.get(row)[0]);
            int alt = rows.get(row)[1];
            // Rows are drawn 100 px left of field_2776, 10 px apart, going down from field_2800.
            context.method_27535(class_310.method_1551().field_1772, (alt > 0 ? suit.getAlts().get(alt - 1) : suit).method_7848(), field_2776 - 100, field_2800 + row * 10, 0xFFFFFF);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // A mouseY 25 px below field_2800 gives row 2; clicks above field_2800 give a negative row
        // and fall through to super.
        int row = (int) Math.floor((mouseY - field_2800) / 10);
        if (mouseX < field_2776 - 100 || mouseX >= field_2776 || row < 0 || row >= rows.size()) return super.method_25402(mouseX, mouseY, button);
        // Two packets go out in a row: the false one carries the suit index, the true one the alt.
        Thematic.THEMATIC_NETWORK.clientHandle().send(new C2SSelectBench(false, rows.get(row)[0]));
        Thematic.THEMATIC_NETWORK.clientHandle().send(new C2SSelectBench(true, rows.get(row)[1]));
        return true;
    }
}
