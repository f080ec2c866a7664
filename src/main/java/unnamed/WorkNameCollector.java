/*
 * Callable run against the work database: it queries the names tied to workSpecId through the DAO
 * from w(), appends them to the caller's workNames list, and returns the result of database.v().b
 * for the same id. The caller reads the names from its own list and the other result from the
 * return value. A null workSpecId fails at id.getClass() before any query.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkNameCollector implements Callable {
   public final WorkRuntime workManagerImpl;

   public final ArrayList workNames;
   public final String workSpecId;

   public WorkNameCollector(WorkRuntime workManagerImpl, ArrayList workNames, String workSpecId) {
      this.workManagerImpl = workManagerImpl;
      this.workNames = workNames;
      this.workSpecId = workSpecId;
   }

   @Override
   public final Object call() {
      WorkDatabase database = this.workManagerImpl.database;
      StateHolder5 nameDao = database.w();
      nameDao.getClass();
      String id = this.workSpecId;
      id.getClass();
      List names = (List) CollectionUtil.performQuery(nameDao.owner, true, false, new QueryBlock(id, 3));
      this.workNames.addAll(names);
      return database.v().b(id);
   }
}
