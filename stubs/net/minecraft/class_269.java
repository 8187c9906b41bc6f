// Stand-in for the host game's Scoreboard (intermediary class_269), written from this project's calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_269 {
    private final Map<String, class_268> teams = new HashMap<>();
    private final Map<String, class_268> teamsByPlayer = new HashMap<>();

    public class_268 method_1171(String name) {
        return teams.computeIfAbsent(name, n -> new class_268(this, n));
    }

    public boolean method_1172(String playerName, class_268 team) {
        teamsByPlayer.put(playerName, team);
        return true;
    }

    public class_268 method_1164(String playerName) {
        return teamsByPlayer.get(playerName);
    }
}
