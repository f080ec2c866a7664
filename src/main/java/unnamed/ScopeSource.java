/*
 * Contract for a named holder of id sets: setters take HashSet, getters return Set, and allowed
 * has a setter but no getter.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public interface ScopeSource {
  Set getIds();
  String getName();
  void setAllowed(HashSet allowed);
  Set getBlocked();
  void setBlocked(HashSet blocked);
  void setName(String name);
  void setPending(HashSet pending);
  void setRemoved(HashSet removed);
  Set getPending();
  Set getRemoved();

}
