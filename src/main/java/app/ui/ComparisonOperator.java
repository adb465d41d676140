package app.ui;

import java.util.List;

/**
 * How a rule compares a name with its list of values.
 */
public enum ComparisonOperator {
    EQUALS,
    DOES_NOT_EQUAL,
    MATCH_REGEX,
    DOES_NOT_MATCH_REGEX,
    CONTAINS,
    IS_IN,
    DOES_NOT_CONTAIN,
    IS_NOT_IN;

    public boolean test(String name, List<String> values) {
        switch (this) {
            case EQUALS:
                // name must not be null, because the bound references name::equals, name::matches
                // and name::contains throw on a null receiver. An empty values list fails every
                // positive test and passes every negated one.
                return values.stream().anyMatch(name::equals);
            case DOES_NOT_EQUAL:
                return !EQUALS.test(name, values);
            case MATCH_REGEX:
                // String.matches needs the whole name to match. An invalid pattern throws.
                return values.stream().anyMatch(name::matches);
            case DOES_NOT_MATCH_REGEX:
                return !MATCH_REGEX.test(name, values);
            case CONTAINS:
                return values.stream().anyMatch(name::contains);
            case IS_IN:
                // This is the reverse of CONTAINS: here some value holds name as a substring.
                return values.stream().anyMatch(v -> v.contains(name));
            case DOES_NOT_CONTAIN:
                return !CONTAINS.test(name, values);
            default:
                // default covers only IS_NOT_IN.
                return !IS_IN.test(name, values);
        }
    }
}
