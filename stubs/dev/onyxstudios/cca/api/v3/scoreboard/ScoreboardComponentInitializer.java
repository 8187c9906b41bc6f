// Stand-in for Cardinal Components' ScoreboardComponentInitializer (registers scoreboard component factories), as the brief fixes it.
package dev.onyxstudios.cca.api.v3.scoreboard;

public interface ScoreboardComponentInitializer {
    void registerScoreboardComponentFactories(ScoreboardComponentFactoryRegistry registry);
}
