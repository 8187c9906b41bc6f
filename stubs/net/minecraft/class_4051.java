// Stand-in for the host game's TargetPredicate (intermediary class_4051), written from this project's calls.
package net.minecraft;

public class class_4051 {
    public static final class_4051 field_18092 = new class_4051();

    public boolean method_18419(class_1309 tester, class_1309 target) {
        return tester != target && target != null && target.method_5805();
    }
}
