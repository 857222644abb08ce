package com.mireto.rules;

/**
 * One test of a rule: the input's value under key, compared by operator with value, or with the
 * input's value under otherKey when value is null. Conditions with the same id are evaluated once
 * per input.
 */
public class Condition {

    public enum ObjectType { STRING, INT, DOUBLE, BOOLEAN }

    public enum Case { SENSITIVE, INSENSITIVE }

    public enum Operator {
        EQUALS, NOT_EQUALS, GREATER_THAN, GREATER_THAN_OR_EQUAL_TO, LESS_THAN, LESS_THAN_OR_EQUAL_TO
    }

    public String id;
    public String key;
    public String otherKey;
    public ObjectType type;
    public Object value;
    public Case caseMode = Case.SENSITIVE;
    public Operator operator;
    /**
     * A failed required condition keeps the rule's triggers from recording the input.
     */
    public boolean required;
}
