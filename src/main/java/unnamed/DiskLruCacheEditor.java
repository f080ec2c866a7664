/*
 * Edits one CacheEntry of GlideDiskLruCache. newFile hands out the entry's first dirty file under
 * the cache lock, and commit passes the edit back to the cache.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class DiskLruCacheEditor
{

	public final CacheEntry entry;
	public boolean hasErrors;
	public final boolean written[];
	public final GlideDiskLruCache cache;

	public DiskLruCacheEditor(GlideDiskLruCache cache, CacheEntry cacheentry)
	{
		this.cache = cache;
		entry = cacheentry;
		// Per-value write flags exist only for entries that are not yet readable; readable entries
		// get null.
		written = cacheentry.readable ? null : new boolean[cache.valueCount];
	}

	public final void commit()
		throws IOException
	{
		GlideDiskLruCache.completeEdit(cache, this, false);
	}

	public final File newFile()
	{
		synchronized (cache)
		{
			// Throws once another editor owns the entry, so a stale editor cannot obtain a file.
			if (entry.currentEditor != this)
			{
				throw new IllegalStateException();
			}
			if (!entry.readable)
			{
				written[0] = true;
			}
			CacheEntry cacheentry = entry;
			File file = cacheentry.dirtyFiles[0];
			if (!cache.directory.exists())
			{
				cache.directory.mkdirs();
			}
			return file;
		}
	}

}
