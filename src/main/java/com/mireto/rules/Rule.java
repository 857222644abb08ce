package com.mireto.rules;

import java.util.ArrayList;
import java.util.List;

import unnamed.TriggerCondition;

/**
 * A rule of one module: its conditions are tested against each input, its triggers count the
 * outcomes, and its fallback runs once every trigger has fired.
 */
public class Rule {

    public enum Module { REQUEST, PROBE }

    public Module module;
    public List<Condition> conditions = new ArrayList<>();
    public List<TriggerCondition> triggers = new ArrayList<>();
    public Runnable fallback;

    public void executeFallback() {
        if (fallback != null) {
            fallback.run();
        }
    }
}
