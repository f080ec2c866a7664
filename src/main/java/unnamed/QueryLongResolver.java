/*
 * Reads a long field by name from a view reference through CollectionUtil.performQuery, creating a
 * new LongQuery on every call.
 */
package unnamed;

public final class QueryLongResolver {

    public final QueryCache cache;

    public final ViewRef source;

    public QueryLongResolver(ViewRef source) {
        this.source = source;
        this.cache = new QueryCache();
    }

    public final Long queryLong(String fieldName) {
        LongQuery resolver = new LongQuery(fieldName, 0);
        // The query result is cast to Long, so a null result comes back as null.
        return (Long) CollectionUtil.performQuery(this.source, true, false, resolver);
    }
}
