/*
 * Pairs a name with a list of strings and passes both to a sink, the list as an array.
 */
package app.ui;

import java.util.List;

public class NamedArgs {
    public String name;
    public List<String> items;

    public void applyTo(ArgumentSink sink) {
        sink.accept(this.name, this.items.toArray(new String[0]));
    }

    public NamedArgs(String name, List<String> items) {
        this.name = name;
        this.items = items;
    }
}
