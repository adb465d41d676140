/*
 * Reads query data for a handle from the queries registry and wraps each raw element again. Flat
 * entries become QueryEntry objects, and the nested executor lists become arrays of QueryExecutor
 * lists. Above ApiLevel 13 the executor array mirrors the rows and columns from
 * QueryHelper.readAll, while 13 and below give a single row built from QueryHelper.readOld.
 */
package app.ui;

import com.app.data.QueryExecutor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class QueryListWrapper extends ObjectWrapper {


    public QueryListWrapper(Object handle) {
        super(handle);
    }



    public List<QueryEntry> getQueries() {
        List list = AppHolder.get().queries.list(handle);
        List<QueryEntry> entries = new ArrayList<>();
        for (Object entry : list) {
            entries.add(new QueryEntry(entry));
        }
        return entries;
    }

    public List<QueryExecutor>[][] getExecutors() {
        if (ApiLevel.current() > 13) {
            List[][] rows = QueryHelper.readAll(AppHolder.get().queries, handle);

            // The outer array has four slots, filled in row order. Fewer rows leave the last slots
            // null, and a fifth row would throw ArrayIndexOutOfBoundsException.
            ArrayList[][] result = new ArrayList[4][];
            int row = 0;
            for (List[] rowLists : rows) {
                // Each output row has the same length as its source row, so the number of columns
                // can differ from row to row.
                ArrayList[] resultRow = new ArrayList[rowLists.length];
                for (int column = 0; column < rowLists.length; column++) {
                    List list = rowLists[column];
                    ArrayList<QueryExecutor> wrapped = new ArrayList<>();
                    for (Object entry : list) {
                        wrapped.add(new QueryExecutor(entry));
                    }
                    resultRow[column] = wrapped;
                }
                result[row] = resultRow;
                row++;
            }
            return result;
        } else {
            // Level 13 and below yields exactly one outer row. The old helper may return at most
            // four list, and the remaining slots of that length-4 row stay null.
            ArrayList[][] result = new ArrayList[1][];
            List[] rows = QueryHelper.readOld(AppHolder.get().queries, handle);


            int row = 0;
            ArrayList[] resultRow = new ArrayList[4];
            for (int column = 0; column < rows.length; column++) {
                List list = rows[column];
                ArrayList<QueryExecutor> wrapped = new ArrayList<>();
                for (Object entry : list) {
                    wrapped.add(new QueryExecutor(entry));
                }
                resultRow[column] = wrapped;
            }
            result[row] = resultRow;
            return result;
        }
    }
}
