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
        List list = AppHolder.app().queries.list(handle);
        List<QueryEntry> entries = new ArrayList<>();
        for (Object object : list) {
            entries.add(new QueryEntry(object));
        }
        return entries;
    }

    public List<QueryExecutor>[][] getExecutors() {
        // Above level 13 the helper's outer array may have at most four rows. Each row fills one
        // slot of the fixed length-4 result, and unused slots stay null.
        if (ApiLevel.current() > 13) {
            List[][] executors = QueryHelper.readAll(AppHolder.app().queries, handle);

            ArrayList[][] executor = new ArrayList[4][];
            int in = 0;
            for (List[] res : executors) {
                // Inner lengths follow the helper's rows exactly, and every list is rewrapped as
                // QueryExecutor.
                ArrayList[] execute = new ArrayList[res.length];
                for (int ij = 0; ij < res.length; ij++) {
                    List re = res[ij];
                    ArrayList<QueryExecutor> wrapped = new ArrayList<>();
                    for (Object object : re) {
                        wrapped.add(new QueryExecutor(object));
                    }
                    execute[ij] = wrapped;
                }
                executor[in] = execute;
                in++;
            }
            return executor;
        } else {
            // Level 13 and below yields exactly one outer row. The old helper may return at most
            // four lists, and the remaining slots of that length-4 row stay null.
            ArrayList[][] executor = new ArrayList[1][];
            List[] executors = QueryHelper.readOld(AppHolder.app().queries, handle);


            int in = 0;
            ArrayList[] execute = new ArrayList[4];
            for (int ij = 0; ij < executors.length; ij++) {
                List re = executors[ij];
                ArrayList<QueryExecutor> wrapped = new ArrayList<>();
                for (Object object : re) {
                    wrapped.add(new QueryExecutor(object));
                }
                execute[ij] = wrapped;
            }
            executor[in] = execute;
            return executor;
        }
    }
}
