/* Stand-in for the TopOn (ThinkUp) mediation SDK core API, named com.torvolia here, which no registry serves: only the members the app and its network adapters call. */
package com.torvolia.core.api;

public class TUShowConfig {
    private final String scenarioId;

    private TUShowConfig(String scenarioId) { this.scenarioId = scenarioId; }

    public String getScenarioId() { return scenarioId; }

    public static class Builder {
        private String scenarioId = "";

        public Builder scenarioId(String id) {
            scenarioId = id;
            return this;
        }

        public TUShowConfig build() { return new TUShowConfig(scenarioId); }
    }
}
