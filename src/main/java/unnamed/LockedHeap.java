/*
 * Stores delayed tasks in an array-backed binary heap where slot i has its children at 2i+1 and
 * 2i+2. Through swap, both mutating methods keep each task's heapIndex equal to its array slot, so
 * a known task can be removed directly by index. A removed task gets heapIndex -1.
 */
package unnamed;

/**
 * A min-heap of delayed tasks ordered by their time, guarded by the heap's own lock. Each task
 * knows its place in tasks through heapIndex.
 */
public class LockedHeap {
    public DelayedTask[] tasks;
    public int size;

    public final synchronized void addTask(DelayedTask task) {
        // The heap passes itself as a TaskQueue, so addTask works only on a TaskQueue subclass.
        task.setHeap((TaskQueue) this);
        if (this.tasks == null) {
            this.tasks = new DelayedTask[4];
        } else if (this.size >= this.tasks.length) {
            // A full array doubles in size, so a fifth task grows the array from 4 slots to 8.
            DelayedTask[] grown = new DelayedTask[this.size * 2];
            System.arraycopy(this.tasks, 0, grown, 0, this.size);
            this.tasks = grown;
        }
        int index = this.size++;
        this.tasks[index] = task;
        task.heapIndex = index;
        siftUp(index);
    }

    public final synchronized DelayedTask removeAtIndex(int index) {
        DelayedTask removed = this.tasks[index];
        int last = --this.size;
        if (index < last) {
            // The last task fills the hole. If it is smaller than the hole's parent it moves up,
            // otherwise down. For example, removing index 3 compares the moved task with index 1.
            swap(index, last);
            int parent = (index - 1) / 2;
            if (index > 0 && this.tasks[index].compareTo(this.tasks[parent]) < 0) {
                siftUp(index);
            } else {
                siftDown(index);
            }
        }
        // Clears the vacated slot so the array no longer references a task that has left the heap.
        this.tasks[last] = null;
        removed.heapIndex = -1;
        return removed;
    }

    private void siftUp(int index) {
        while (index > 0) {
            int parent = (index - 1) / 2;
            if (this.tasks[parent].compareTo(this.tasks[index]) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    private void siftDown(int index) {
        while (true) {
            int child = index * 2 + 1;
            if (child >= this.size) {
                return;
            }
            if (child + 1 < this.size && this.tasks[child + 1].compareTo(this.tasks[child]) < 0) {
                child++;
            }
            if (this.tasks[index].compareTo(this.tasks[child]) <= 0) {
                return;
            }
            swap(index, child);
            index = child;
        }
    }

    private void swap(int i, int j) {
        DelayedTask first = this.tasks[i];
        DelayedTask second = this.tasks[j];
        this.tasks[i] = second;
        this.tasks[j] = first;
        second.heapIndex = i;
        first.heapIndex = j;
    }
}
