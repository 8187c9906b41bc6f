// Stand-in for GeckoLib 4's DataTickets, written from this project's calls.
package software.bernie.geckolib.constant;

import net.minecraft.class_1297;

import software.bernie.geckolib.core.object.DataTicket;

public final class DataTickets {
    public static final DataTicket<class_1297> ENTITY = new DataTicket<>("entity", class_1297.class);

    private DataTickets() {
    }
}
