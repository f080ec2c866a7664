/*
 * Interface for a store keyed by CacheKey, where get returns a File and put records a
 * ResourceHolder2.
 */
package unnamed;

import java.io.File;

public interface BackupStore
{
    File get(CacheKey cacheKey);

    void put(CacheKey cacheKey, ResourceHolder2 resourceHolder2);
}
