/*
 * Value type holding one list of log requests; equality, hash code and string form are all
 * computed from that list, so two instances with equal lists compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends LogBatch {

    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList list) {
        this.logRequests = list;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogBatch) {
            List list = this.logRequests;
            List list2 = ((BatchedLogRequest) (LogBatch) obj).logRequests;
            return list.equals(list2);
        }
        return false;
    }

    public final int hashCode() {
        // XORs the list hash with a fixed constant; equal lists still give equal hashes, which
        // keeps this consistent with equals.
        return this.logRequests.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
