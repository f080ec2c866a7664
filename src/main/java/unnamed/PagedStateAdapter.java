package unnamed;

public final class PagedStateAdapter extends eg3 {

    public final int kind;
    public final ArrayMap3 map;

    /**
     * Both branches keep the same map. Only kind decides the access: kind 0 reads keys, any
     * other kind values.
     */
    public PagedStateAdapter(ArrayMap3 map, int i) {
        super(map.size);
        this.kind = i;
        if (i != 1) {
            this.map = map;
        } else {
            this.map = map;
        }
    }

    @Override
    public final Object a(int i) {
        switch (this.kind) {
            case 0:
                return this.map.keyAt(i);
            default:
                return this.map.valueAt(i);
        }
    }

    @Override
    public final void b(int index) {
        switch (this.kind) {
            case 0:
                this.map.removeAt(index);
                break;
            default:
                this.map.removeAt(index);
                break;
        }
    }
}
