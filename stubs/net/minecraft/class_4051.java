// Stand-in for the host game's TargetPredicate (intermediary class_4051), written from this project's calls.
package net.minecraft;

public class class_4051 {
    public static final class_4051 field_18092 = new class_4051();
    private boolean attackable = true;

    /** A predicate that also accepts the tester's teammates. */
    public static class_4051 method_36626() {
        class_4051 predicate = new class_4051();
        predicate.attackable = false;
        return predicate;
    }

    public boolean method_18419(class_1309 tester, class_1309 target) {
        return tester != target && target != null && target.method_5805()
                && !(attackable && tester != null && tester.method_5781() != null && tester.method_5781() == target.method_5781());
    }
}
